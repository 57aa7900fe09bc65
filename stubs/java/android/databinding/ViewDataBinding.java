/*
 * Stand-in for the data binding runtime's ViewDataBinding (the 3.x API that the generated
 * *Binding classes of this app call; the served 1.3.1 library has an older one). Written from the
 * generated classes' calls: it maps the tagged views of a processed layout, keeps one listener
 * per observable slot and re-runs executeBindings on the main thread when something changed.
 */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Included layouts; no layout of this app includes another, so it only has to exist. */
    protected static class IncludedLayouts {
    }

    protected final Object mBindingComponent;
    private final View mRoot;
    private final Slot[] mSlots;
    private boolean mPendingRebind;
    private final java.util.List<OnRebindCallback> mRebindCallbacks = new java.util.ArrayList<>();

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * Unlike the library, which throws IllegalStateException when the creating thread has no
     * Looper, this constructor checks nothing.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mSlots = new Slot[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Called around each rebind: onPreBind may cancel it (onCanceled), onBound follows it. */
    public void addOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.add(listener);
    }

    public void executePendingBindings() {
        if (!hasPendingBindings()) {
            return;
        }
        // Stops at the first onPreBind that returns false, so later callbacks are never asked. The
        // library asks every callback and then sends onCanceled to all of them.
        for (OnRebindCallback callback : mRebindCallbacks) {
            if (!callback.onPreBind(this)) {
                for (OnRebindCallback canceled : mRebindCallbacks) {
                    canceled.onCanceled(this);
                }
                return;
            }
        }
        executeBindings();
        for (OnRebindCallback callback : mRebindCallbacks) {
            callback.onBound(this);
        }
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-looper Handler. From API 16 the library waits for the next Choreographer
        // frame instead.
        MAIN.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        // Uses the view's plain tag. The library keeps the binding under its own tag key
        // (R.id.dataBinding), leaving the plain tag to the app. getBinding here reads the plain
        // tag.
        view.setTag(this);
    }

    public static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Collects the views of a processed layout: the root, "binding_N" tags and the ids given. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored here. The library uses it to bind each included layout.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return register(localFieldId, observable);
    }

    private boolean register(int localFieldId, Object observable) {
        Slot slot = mSlots[localFieldId];
        if (slot != null && slot.target == observable) {
            return false;
        }
        if (slot != null) {
            slot.detach();
            mSlots[localFieldId] = null;
        }
        if (observable == null) {
            return slot != null;
        }
        mSlots[localFieldId] = new Slot(localFieldId, observable);
        return true;
    }

    private void onChanged(int localFieldId, Object observable, int fieldId) {
        if (onFieldChange(localFieldId, observable, fieldId)) {
            requestRebind();
        }
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        // Context.getDrawable exists only from API 21. The library falls back to the Resources
        // method on older versions.
        return view.getContext().getDrawable(resourceId);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23. The library falls back to the Resources method
        // on older versions.
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** The listener of one observable slot. */
    private class Slot {
        final int localFieldId;
        final Object target;
        Observable.OnPropertyChangedCallback propertyCallback;
        ObservableList.OnListChangedCallback listCallback;
        ObservableMap.OnMapChangedCallback mapCallback;

        /**
         * These callbacks hold the binding strongly, so a registered observable keeps it alive.
         * The library registers through weak references to the binding.
         */
        Slot(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
            if (target instanceof Observable) {
                propertyCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        onChanged(Slot.this.localFieldId, sender, propertyId);
                    }
                };
                ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
            } else if (target instanceof ObservableList) {
                listCallback = new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        ViewDataBinding.this.onChanged(Slot.this.localFieldId, sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }
                };
                ((ObservableList) target).addOnListChangedCallback(listCallback);
            } else if (target instanceof ObservableMap) {
                mapCallback = new ObservableMap.OnMapChangedCallback() {
                    @Override
                    public void onMapChanged(ObservableMap sender, Object key) {
                        onChanged(Slot.this.localFieldId, sender, 0);
                    }
                };
                ((ObservableMap) target).addOnMapChangedCallback(mapCallback);
            }
        }

        void detach() {
            if (propertyCallback != null) {
                ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
            } else if (listCallback != null) {
                ((ObservableList) target).removeOnListChangedCallback(listCallback);
            } else if (mapCallback != null) {
                ((ObservableMap) target).removeOnMapChangedCallback(mapCallback);
            }
        }
    }
}
