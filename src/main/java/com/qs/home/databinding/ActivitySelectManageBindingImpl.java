/*
 * Keeps the select-manage screen in step with a SelectManageViewModel: the search EditText both
 * ways, the RecyclerView's adapter and list, and two click commands. Changes arrive through
 * setViewModel or through listeners on the model's observable list and search text. Each change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and refreshes only the views whose bits are set. Text typed into the EditText
 * flows the other way, through mboundView1androidTextAttrChanged into viewModel.mSearchText.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.selectmanage.SelectManageItemViewModel;
import com.qs.home.ui.appointment.selectmanage.SelectManageViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySelectManageBindingImpl extends ActivitySelectManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is found by id, into slot 5 of the six-slot bindings array; slots 0
        // to 4 are filled from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.mSearchText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.mSearchText
            ObservableField<String> viewModelMSearchText = null;
            // viewModel.mSearchText != null
            boolean viewModelMSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SelectManageViewModel viewModel = mViewModel;



            // Both null checks must pass before the write, so an edit made while no model or no
            // search field is set is read and then dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSearchText = viewModel.mSearchText;

                viewModelMSearchTextJavaLangObjectNull = (viewModelMSearchText) != (null);
                if (viewModelMSearchTextJavaLangObjectNull) {




                    viewModelMSearchText.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The constructor's invalidateAll replaces this starting value. Bits: 0x1 means the observable
     * list changed, 0x2 the search text changed, 0x4 the view model was replaced, and 0x8 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array, which the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item list and 1 for the search text, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (QSTitleNavigationView) bindings[5]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from the view, so the tag is free for
        // ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // A full rebind is the only pass that attaches the text watcher and the layout manager, so
        // the first executeBindings must see bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, and 0x8 alone is enough, because every
                // mask tested in executeBindings includes that bit.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xe and 0xc masks, so a new model causes its list, search
            // text and commands to be read again.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding's viewModel property about the
        // swap, and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means the
        // change dirtied the binding, and the base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<SelectManageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<SelectManageItemViewModel> ViewModelObservableList, int fieldId) {
        // Only whole-object notifications (BR._all) count; any other field id returns false and
        // leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSearchText(ObservableField<String> ViewModelMSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // update sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<SelectManageItemViewModel> viewModelObservableList = null;
        BindingRecyclerViewAdapter<SelectManageItemViewModel> viewModelAdapter = null;
        SelectManageViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMSearchText = null;
        BindingCommand viewModelOnNextStepClickAndroidViewViewOnClickListenerCommand = null;
        String viewModelMSearchTextGet = null;
        BindingCommand viewModelOnQRScanClickAndroidViewViewOnClickListenerCommand = null;
        ItemBinding<SelectManageItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers a list change, a model swap or a full rebind. For example, after
                // setViewModel the flags are 0x4, and 0x4 & 0xd is nonzero, so the adapter, list
                // and item binding are read again.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // This moves the slot 0 listener to the current list, or drops it when the
                        // list is null, so later list changes set bit 0x1.
                        updateRegistration(0, viewModelObservableList);
                }
                // 0xe covers a search text change, a model swap or a full rebind. A list change
                // alone (0x1) gives 0x1 & 0xe = 0, so this block is skipped.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mSearchText
                            viewModelMSearchText = viewModel.mSearchText;
                        }
                        // With slot 1 registered on the field, a set from the model side raises
                        // bit 0x2 and refreshes the EditText.
                        updateRegistration(1, viewModelMSearchText);

                        if (viewModelMSearchText != null) {
                            // read viewModel.mSearchText.get()
                            viewModelMSearchTextGet = viewModelMSearchText.get();
                        }
                }
                // The click commands are not observed, so they are read again only when the model
                // is swapped or on a full rebind.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onNextStepClick
                            viewModelOnNextStepClickAndroidViewViewOnClickListenerCommand = viewModel.onNextStepClick;
                            // read viewModel.onQRScanClick
                            viewModelOnQRScanClickAndroidViewViewOnClickListenerCommand = viewModel.onQRScanClick;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the model's text into the EditText; the inverse listener writes the user's
            // typing back into the same field.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMSearchTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full rebind, so text or model changes do not add
            // it again.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The QR-scan command goes to the mboundView2 row and the next-step command to
            // mboundView4; with a null model both receive null commands.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnQRScanClickAndroidViewViewOnClickListenerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnNextStepClickAndroidViewViewOnClickListenerCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The RecyclerView gets the model's own adapter, its item list and its item binding
            // together, so all three always come from the same model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
