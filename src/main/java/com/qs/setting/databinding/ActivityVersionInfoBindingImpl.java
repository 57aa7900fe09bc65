/*
 * Binds the version-info screen: it keeps a view model, watches that model's observable version
 * entity, and writes the entity's content text into the one bound TextView. Each change path (a
 * new view model, the entity field firing, or a full invalidation) ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later snapshots and clears those bits, re-registers the
 * observer and pushes the text. The flags are guarded by the instance lock because notifications
 * and binding passes can come from different threads.
 */
package com.qs.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.base.contract.VersionEntity;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.version.VersionInfoViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public class ActivityVersionInfoBindingImpl extends ActivityVersionInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title navigation view is looked up by id and lands in slot 2 of the bindings
        // array; slots 0 and 1 hold the root layout and the TextView, which have no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ActivityVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is how many observable slots this binding can register; slot 0 is used
        // for the version entity field.
        super(bindingComponent, root, 1
            , (QSTitleNavigationView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the TextView is filled before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the catch-all flag, and under the 0x7 mask in
                // executeBindings it forces every expression to be read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VersionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VersionInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model reference as changed; e.g. mDirtyFlags becomes 0x2, and
            // 0x2 & 0x7 is non-zero, so the next pass re-reads the whole chain.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVersionEntity((ObservableField<VersionEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVersionEntity(ObservableField<VersionEntity> ViewModelMVersionEntity, int fieldId) {
        // Only whole-object notifications count, which is what a set on an ObservableField
        // reports; other ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives while views are updating
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        VersionInfoViewModel viewModel = mViewModel;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelMVersionEntityGetContent = null;
        ObservableField<VersionEntity> viewModelMVersionEntity = null;
        VersionEntity viewModelMVersionEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mVersionEntity
                    viewModelMVersionEntity = viewModel.mVersionEntity;
                }
                // Registering again on each pass moves the listener to the current field, or drops
                // it when the view model is null, so an old field stops triggering rebinds.
                updateRegistration(0, viewModelMVersionEntity);


                if (viewModelMVersionEntity != null) {
                    // read viewModel.mVersionEntity.get()
                    viewModelMVersionEntityGet = viewModelMVersionEntity.get();
                }

                // A null anywhere in the chain (no view model, no field, no entity) leaves the
                // text null, which clears the TextView instead of throwing.
                if ((viewModelMVersionEntityGet) != null) {
                    // read viewModel.mVersionEntity.get().getContent()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMVersionEntityGetContent = viewModelMVersionEntityGet.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelMVersionEntityGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mVersionEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
