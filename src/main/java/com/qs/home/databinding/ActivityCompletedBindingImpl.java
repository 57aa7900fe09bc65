/*
 * Connects a CompletedViewModel to the ActivityCompletedBinding views; its one dynamic binding is
 * the model's onBackClick command, set on the TextView mboundView1. There are no observable slots,
 * so only setViewModel (bit 0x1) or invalidateAll (bit 0x2) give executeBindings work to do.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.complete.CompletedViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

// 服务完成二维码
public class ActivityCompletedBindingImpl extends ActivityCompletedBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * ivQR and qs_title_navi are found by id and land in slots 3 and 2; the root and mboundView1
     * come from slots 0 and 1 through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.qs_title_navi, 2);
        sViewsWithIds.put(R.id.ivQR, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Starts with all bits set; the constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompletedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (QSTitleNavigationView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the initial bind, so the click binding runs once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in mask 0x3, so a full invalidation re-reads onBackClick just as a new
            // model does.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is refused with false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CompletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change during binding triggers a
            // further pass instead of being lost.
            mDirtyFlags = 0;
        }
        CompletedViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBackClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the command stays null, and that null is what mboundView1's
                // click binding receives.
                if (viewModel != null) {
                    // read viewModel.onBackClick
                    viewModelOnBackClick = viewModel.onBackClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackClick, false);
        }
    }
    // flag mapping
        //    flag 0 (0x1L): viewModel
        //  flag mapping end
}
