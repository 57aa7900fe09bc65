/*
 * Keeps the agreement screen in step with a MainAgreementViewModel. Three observable fields (a
 * version string and two OtherEntity values) and two click commands are written into three text
 * views. setViewModel, invalidateAll and onFieldChange only set bits in the shared mDirtyFlags
 * word and ask for a rebind. executeBindings then takes and clears that word under the lock,
 * re-reads only the groups whose bits are set, and writes the matching views. updateRegistration
 * ties each observable field to a local id, so its later changes come back through onFieldChange.
 */
package com.qs.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.base.contract.OtherEntity;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.agreement.main.MainAgreementViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the agreement list: the app version and the titles of the user agreement and privacy
 * policy from the backend, each row opening its page.
 */
public class ActivityMainAgreementBindingImpl extends ActivityMainAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by id and lands in slot 4 of the bindings array; slots 0 to 3 are
        // the root layout and the three text views found by their binding tags.
        sViewsWithIds.put(R.id.qs_title_navi, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityMainAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 5-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding can register, matching ids 0, 1
        // and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (QSTitleNavigationView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view; once the view is captured,
        // the marker is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs before any view model is set, so the first pass writes every view, with null values
        // at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It is part of every mask tested in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c, 0x18), so after this call each read and each view write runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; zero means the views match the
            // last read values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((MainAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every branch mask, so a new view model re-reads all three fields
            // and both commands.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of the @Bindable viewModel property are told first; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..2 are mVersion, mUserAgreementEntity and mPrivacyEntity; each marks its
        // own dirty flag (1 << localFieldId).
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    // Worked case: a change in mUserAgreementEntity (local id 1) sets 0x2. Only
                    // the 0x1a mask matches it, so only mboundView2's title is recomputed. A
                    // notification for any property other than BR._all returns false and sets
                    // nothing.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainAgreementViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMVersion = null;
        ObservableField<OtherEntity> viewModelMUserAgreementEntity = null;
        ObservableField<OtherEntity> viewModelMPrivacyEntity = null;
        String viewModelMVersionGet = null;
        OtherEntity viewModelMUserAgreementEntityGet = null;
        OtherEntity viewModelMPrivacyEntityGet = null;
        String viewModelMUserAgreementEntityTitle = null;
        String viewModelMPrivacyEntityTitle = null;
        BindingCommand viewModelOnUserAgreementClick = null;
        BindingCommand viewModelOnPrivacyClick = null;

        // 0x1f covers all five flags; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the version field (0x1) plus the view model (0x8) plus the full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVersion
                        viewModelMVersion = viewModel.mVersion;
                    }
                    // Called even when the field is null, so local id 0 always follows the current
                    // view model's field rather than an earlier one.
                    updateRegistration(0, viewModelMVersion);

                    if (viewModelMVersion != null) {
                        // read viewModel.mVersion.get()
                        viewModelMVersionGet = viewModelMVersion.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserAgreementEntity
                        viewModelMUserAgreementEntity = viewModel.mUserAgreementEntity;
                    }
                    updateRegistration(1, viewModelMUserAgreementEntity);

                    if (viewModelMUserAgreementEntity != null) {
                        // read viewModel.mUserAgreementEntity.get()
                        viewModelMUserAgreementEntityGet = viewModelMUserAgreementEntity.get();
                    }
                    // A missing view model, field or entity leaves the title null, which then
                    // reaches setText.
                    if (viewModelMUserAgreementEntityGet != null) {
                        // read viewModel.mUserAgreementEntity.get().getTitle()
                        viewModelMUserAgreementEntityTitle = viewModelMUserAgreementEntityGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPrivacyEntity
                        viewModelMPrivacyEntity = viewModel.mPrivacyEntity;
                    }
                    updateRegistration(2, viewModelMPrivacyEntity);

                    if (viewModelMPrivacyEntity != null) {
                        // read viewModel.mPrivacyEntity.get()
                        viewModelMPrivacyEntityGet = viewModelMPrivacyEntity.get();
                    }
                    if (viewModelMPrivacyEntityGet != null) {
                        // read viewModel.mPrivacyEntity.get().getTitle()
                        viewModelMPrivacyEntityTitle = viewModelMPrivacyEntityGet.getTitle();
                    }
            }
            // 0x18 holds only the view-model and invalidation bits, so a change to an observable
            // field never rebinds the click commands.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelOnUserAgreementClick = viewModel.onUserAgreementClick;
                        viewModelOnPrivacyClick = viewModel.onPrivacyClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes happen only after all reads, and each view is written only when its own mask
            // matched, using the values computed above.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMVersionGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both rows get their commands in one step; with no view model both commands are null.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnUserAgreementClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPrivacyClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 receives both a click command and the user-agreement title, under
            // different masks, so changing one does not rewrite the other.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserAgreementEntityTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMPrivacyEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mVersion
        flag 1 (0x2L): viewModel.mUserAgreementEntity
        flag 2 (0x4L): viewModel.mPrivacyEntity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
