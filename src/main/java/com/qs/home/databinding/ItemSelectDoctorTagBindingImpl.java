/*
 * Binds a SelectDoctorItemViewModel to a two-view layout, putting the text of the view model's
 * observable tag field into a TextView. Updates travel through a dirty-flag word. setViewModel,
 * invalidateAll and change notices from the tag field each set a bit and request a rebind.
 * executeBindings later takes and clears the bits under the instance lock and pushes fresh values.
 * The tag field is watched through local observable slot 0, which is re-registered on every
 * rebind, so a swapped view model or field is followed from then on.
 */
package com.qs.home.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.home.BR;

public class ItemSelectDoctorTagBindingImpl extends ItemSelectDoctorTagBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout tagLayout;
    private final TextView tagText;

    // Dirty Flag
    private  long mDirtyFlags = -1L;
    /**
     * Maps two bound views out of root, indexes 0 and 1, and hands them to the private
     * constructor.
     */
    public ItemSelectDoctorTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Declares one local observable slot (the 1 passed up), used for viewModel.tag. It clears the
     * tags that mapBindings used to find the views, and invalidateAll queues the first full bind.
     */
    private ItemSelectDoctorTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.tagLayout = (LinearLayout) bindings[0];
        this.tagLayout.setTag(null);
        this.tagText = (TextView) bindings[1];
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits are 0x1 for a tag field change, 0x2 for a replaced view model and 0x4 for a
            // full invalidate. Assigning 0x4 drops other pending bits, which loses nothing because
            // the only mask in executeBindings, 0x7, contains 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the starting value -1, before the constructor's invalidateAll replaces
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read viewModel.tag even when the tag field
            // itself has not fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTag((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTag(ObservableField<String> ViewModelTag, int fieldId) {
        // Only whole-object notices (BR._all) set bit 0x1; a notice with any other field id
        // returns false and causes no rebind.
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
            // The flags are read and cleared under one lock, so a notice arriving during the
            // rebind sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagGet = null;
        com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTag = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.tag;
                }
                // Runs even when the view model is null, pointing slot 0 at whatever field this
                // pass read (possibly null), so listening follows the current field.
                updateRegistration(0, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.tag.get()
                    viewModelTagGet = viewModelTag.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel alone leaves 0x2, and 0x2 & 0x7 is non-zero, so the text is
            // set; it is set to null when the view model or its tag is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTagGet);
        }
    }
}
