/*
 * Drives the about screen from an AboutUSViewModel. Three string fields (the current version, the
 * offered version and the cache size) go into text views. A boolean field shows or hides a marker
 * view, and five commands are attached to rows. setViewModel, invalidateAll and onFieldChange set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes the bits under the lock,
 * re-reads only the affected groups, registers each field on local ids 0 to 3, and writes the
 * views whose masks matched.
 */
package com.qs.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.aboutus.AboutUSViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the about screen: the running version, the version on offer with its new-version mark,
 * the cache size, and the rows' commands.
 */
public class ActivitySettingAboutUsBindingImpl extends ActivitySettingAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is slot 10 of the 11-slot bindings array; slots 0 to 9 are the views found
        // by their binding tags.
        sViewsWithIds.put(R.id.qs_title_navi, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivitySettingAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: mCurVersion, mVersion, isNewVersion and mCache, registered as ids 0 to
        // 3.
        super(bindingComponent, root, 4
            , (QSTitleNavigationView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 and mboundView7 are rows that only receive click commands (the version and
        // clear-cache commands).
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. It is in every mask (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so the
                // first pass binds every view.
                mDirtyFlags = 0x20L;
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
            setViewModel((AboutUSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutUSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x10 is also in every branch mask, so a new model re-reads all
            // four fields and all five commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..3 are mCurVersion, mVersion, isNewVersion and mCache; each marks its own
        // dirty flag (1 << localFieldId).
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
            synchronized(this) {
                    // Worked case: isNewVersion is id 2 and sets 0x4. Only the 0x34 mask contains
                    // it, so only mboundView3's visibility is recomputed. Notifications other than
                    // BR._all return false.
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
            // Copying and zeroing under the lock means changes arriving during the writes set
            // fresh bits for another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUSViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMCurVersion = null;
        ObservableField<String> viewModelMVersion = null;
        ObservableBoolean viewModelIsNewVersion = null;
        ObservableField<String> viewModelMCache = null;
        String viewModelMCurVersionGet = null;
        String viewModelMVersionGet = null;
        int viewModelIsNewVersionViewVISIBLEViewGONE = 0;
        String viewModelMCacheGet = null;
        BindingCommand viewModelOnVersionClick = null;
        BindingCommand viewModelOnVersionIntroductionClick = null;
        BindingCommand viewModelOnIntroductionClick = null;
        BindingCommand viewModelOnClearCacheClick = null;
        BindingCommand viewModelOnLogoutClick = null;

        // 0x3f covers all six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the current-version field (0x1) plus the view model (0x10) plus the full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurVersion
                        viewModelMCurVersion = viewModel.mCurVersion;
                    }
                    // Called even when the field is null, so each local id follows the current
                    // model's field.
                    updateRegistration(0, viewModelMCurVersion);

                    if (viewModelMCurVersion != null) {
                        // read viewModel.mCurVersion.get()
                        viewModelMCurVersionGet = viewModelMCurVersion.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVersion
                        viewModelMVersion = viewModel.mVersion;
                    }
                    updateRegistration(1, viewModelMVersion);

                    if (viewModelMVersion != null) {
                        // read viewModel.mVersion.get()
                        viewModelMVersionGet = viewModelMVersion.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewVersion
                        viewModelIsNewVersion = viewModel.isNewVersion;
                    }
                    updateRegistration(2, viewModelIsNewVersion);

                    // read viewModel.isNewVersion.get() ? View.VISIBLE : View.GONE
                    viewModelIsNewVersionViewVISIBLEViewGONE = viewModelIsNewVersion != null && viewModelIsNewVersion.get() ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCache
                        viewModelMCache = viewModel.mCache;
                    }
                    updateRegistration(3, viewModelMCache);

                    if (viewModelMCache != null) {
                        // read viewModel.mCache.get()
                        viewModelMCacheGet = viewModelMCache.get();
                    }
            }
            // 0x30 holds only the model and invalidation bits, so field changes never reattach the
            // click commands.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelOnVersionClick = viewModel.onVersionClick;
                        viewModelOnVersionIntroductionClick = viewModel.onVersionIntroductionClick;
                        viewModelOnIntroductionClick = viewModel.onIntroductionClick;
                        viewModelOnClearCacheClick = viewModel.onClearCacheClick;
                        viewModelOnLogoutClick = viewModel.onLogoutClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMCurVersionGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The five commands go to mboundView2, 5, 6, 7 and 9; with no view model, all five are
            // null.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnVersionClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnVersionIntroductionClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnIntroductionClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClearCacheClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnLogoutClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView3 only has its visibility driven, never its text.
            this.mboundView3.setVisibility(viewModelIsNewVersionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelMVersionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView8 shows the cache string; a missing field or model passes null.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMCacheGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurVersion
        flag 1 (0x2L): viewModel.mVersion
        flag 2 (0x4L): viewModel.isNewVersion
        flag 3 (0x8L): viewModel.mCache
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
