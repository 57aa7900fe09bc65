/*
 * Maps the documents result layout's views without writing any of them: the constructor hands the
 * four views that have IDs to the superclass and tags the root. It has no observable fields,
 * setViewModel only stores the reference, and executeBindings just clears the pending bits, so no
 * view is filled from the view model here.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.diagnose.facediagnose.documents.DocumentsResultViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public class ActivityDocumentsResultBindingImpl extends ActivityDocumentsResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 1);
        sViewsWithIds.put(R.id.llTime, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityDocumentsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 5-slot array: slot 0 is the root LinearLayout, slots 1 to 4 follow
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange, which rejects every change.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (QSTitleNavigationView) bindings[1]
                , (VerticalRecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set; it makes hasPendingBindings report true until the next pass
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.diagnose.facediagnose.documents.DocumentsResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentsResultViewModel ViewModel) {
        // No dirty bit is set and no rebind requested, so the view model's values reach no view
        // through this binding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock; nothing is then applied to views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
