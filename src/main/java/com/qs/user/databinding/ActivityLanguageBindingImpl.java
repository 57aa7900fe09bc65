/*
 * Gives each language row its click command from LanguageViewModel and a text colour chosen by
 * comparing mCheckedLanguage with "zh-CN" for the first row and "en" for the second. Changes are
 * collected as bits in mDirtyFlags: 0x1 when the observed mCheckedLanguage fires, 0x2 when a new
 * view model is set, 0x4 from invalidateAll. executeBindings copies and clears those bits under
 * the lock, then rereads and reapplies only the parts they cover. Each pass re-registers local
 * field slot 0 on the current model's mCheckedLanguage, which is how onFieldChange later learns of
 * language changes.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.language.LanguageViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the two language rows: each click checks its language, and the checked one is shown in
 * green.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no expression but still need a slot; the title bar takes slot 3 of the
        // array mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: 0 is the root LinearLayout, 1 and 2 the language rows, 3 the title
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, slot 0, used for viewModel.mCheckedLanguage.
        super(bindingComponent, root, 1
            , (QSTitleNavigationView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a first binding pass even before a view model is set, so both rows start in
        // textColor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // invalidate bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false to tell the caller
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        // The field is written before the dirty bit so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under both the 0x7 and 0x6 masks, so a new model rereads the language and
            // both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with
                // viewModel.mCheckedLanguage.
                return onChangeViewModelMCheckedLanguage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCheckedLanguage(ObservableField<String> ViewModelMCheckedLanguage, int fieldId) {
        // Only a whole-field notification counts; any other fieldId returns false and is ignored.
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
            // Copy-and-clear under the lock means a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMCheckedLanguage = null;
        String viewModelMCheckedLanguageGet = null;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        BindingCommand viewModelOnChineseClick = null;
        BindingCommand viewModelOnEnglishClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCheckedLanguage
                    viewModelMCheckedLanguage = viewModel.mCheckedLanguage;
                }
                // Runs on every pass; with a null view model it registers null, which drops the
                // listener on the previous model's field.
                updateRegistration(0, viewModelMCheckedLanguage);

                // Example: if mCheckedLanguage holds "en", row 1 gets textColor and row 2 gets
                // viewBgColorGreen229F8E; a null model or null value leaves both in textColor.
                if (viewModelMCheckedLanguage != null) {
                    // read viewModel.mCheckedLanguage.get()
                    viewModelMCheckedLanguageGet = viewModelMCheckedLanguage.get();
                }
                // read "zh-CN".equals(viewModel.mCheckedLanguage.get()) ? @color/viewBgColorGreen229F8E : @color/textColor
                mboundView1TextColor = getColorFromResource(mboundView1, "zh-CN".equals(viewModelMCheckedLanguageGet) ? R.color.viewBgColorGreen229F8E : R.color.textColor);
                // read "en".equals(viewModel.mCheckedLanguage.get()) ? @color/viewBgColorGreen229F8E : @color/textColor
                mboundView2TextColor = getColorFromResource(mboundView2, "en".equals(viewModelMCheckedLanguageGet) ? R.color.viewBgColorGreen229F8E : R.color.textColor);
            // Commands are reread only for 0x2 or 0x4, since a language change alone (0x1) does
            // not replace them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChineseClick
                        viewModelOnChineseClick = viewModel.onChineseClick;
                        // read viewModel.onEnglishClick
                        viewModelOnEnglishClick = viewModel.onEnglishClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Guarded by the same 0x6 mask as the read above, so the commands applied come from
            // the current model, or are null when it is null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnChineseClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnEnglishClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on any dirty bit, including a language change alone.
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckedLanguage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
