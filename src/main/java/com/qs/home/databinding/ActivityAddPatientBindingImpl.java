/*
 * Keeps the add-patient form and AddPatientViewModel in step through a ten-bit dirty mask: bits 0
 * to 7 mark the eight observed fields, bit 8 a new view model, bit 9 the full bind that also
 * attaches text watchers. Field changes and setViewModel set bits and request a rebind;
 * executeBindings takes and clears the mask under the lock, re-reads and re-registers only the
 * fields whose bits are set, writes their values to the views and rebinds click commands when the
 * model changes. Edits in the four EditTexts flow back through the inverse listeners into the
 * model's fields.
 */
package com.qs.home.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.addpatient.AddPatientViewModel;

/**
 * Binds the member form to AddPatientViewModel. Name, phone, id card and address are two-way bound
 * to their fields; gender, birthday and relation show the picked texts and open their pickers.
 */
public class ActivityAddPatientBindingImpl extends ActivityAddPatientBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title bar is found by id; it gets slot 11, after the ten tag-found views in
        // slots 0 to 10, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Roles set in executeBindings: 1 takes the avatar click, 2 shows the avatar image, 3 the
     * name, 4 to 6 the gender, birthday and relation texts, 7 to 9 phone, id card and address, and
     * 10 takes the submit click.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.EditText mboundView7;
    private final android.widget.EditText mboundView8;
    private final android.widget.EditText mboundView9;
    private final android.widget.TextView mboundView10;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher after each edit of the name field and copies the current text
        // into viewModel.truename.
        @Override
        public void onChange() {
            // Inverse of viewModel.truename.get()
            //         is viewModel.truename.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // mViewModel is read at edit time, so an edit made before a model is set, or while
            // truename is null, is dropped.
            AddPatientViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelTruename = viewModel.truename;
                if (viewModelTruename != null) {
                    // The set marks bit 0x2 through onFieldChange, so the following rebind writes
                    // the same text back into this field.
                    viewModelTruename.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, for the phone field mboundView7 and viewModel.phone (bit 0x20).
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            AddPatientViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same for the id card field mboundView8 and viewModel.idcard (bit 0x40).
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idcard.get()
            //         is viewModel.idcard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            AddPatientViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelIdcard = viewModel.idcard;
                if (viewModelIdcard != null) {
                    viewModelIdcard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same for the address field mboundView9 and viewModel.address (bit 0x80).
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            AddPatientViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddPatientBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the 12 slots from view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddPatientBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed fields, slots 0 to 7, in the order of the flag mapping below.
        super(bindingComponent, root, 8
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[11]
            );
        // The binding tags were needed only to place each view in bindings, so each is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x200 replaces any pending bits, e.g. 0x104 becomes 0x200, without losing work,
        // since it alone still passes every test.
        synchronized(this) {
                // 0x200 is in every mask of executeBindings, and alone attaches the text watchers.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any dirty bit until executeBindings takes and clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel (1) belongs to this layout; any other id returns false and is left
        // unset.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.addpatient.AddPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model without unregistering the old fields here; their registrations are moved
     * by updateRegistration in the next executeBindings.
     */
    @Override
    public void setViewModel(com.qs.home.ui.appointment.addpatient.AddPatientViewModel ViewModel) {
        // The model is stored before bit 0x100 is set, so the rebind reads the new one; 0x100 is
        // part of every field mask, so all eight fields are re-read and re-registered and the
        // commands rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Matches @Bindable on mViewModel, so property observers hear of the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for the
        // avatar URL through 7 for the address in flag-mapping order; true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAvatarUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTruename((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSexText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRelationText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIdcard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAvatarUrl(android.databinding.ObservableField<java.lang.String> ViewModelMAvatarUrl, int fieldId) {
        // Only BR._all (0), which an ObservableField sends when set, marks the bit; any other id
        // is ignored and returns false. The seven handlers below differ only in the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTruename(android.databinding.ObservableField<java.lang.String> ViewModelTruename, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexText(android.databinding.ObservableField<java.lang.String> ViewModelSexText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationText(android.databinding.ObservableField<java.lang.String> ViewModelRelationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdcard(android.databinding.ObservableField<java.lang.String> ViewModelIdcard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change arriving during the run sets
        // fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here rather than at the end lets hasPendingBindings turn false as soon as
            // the run starts.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelMAvatarUrl = null;
        java.lang.String viewModelMAvatarUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTruename = null;
        java.lang.String viewModelTruenameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSexText = null;
        java.lang.String viewModelSexTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelBirthdayGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRelationText = null;
        java.lang.String viewModelRelationTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdcard = null;
        java.lang.String viewModelIdcardGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAvatarClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGenderClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBirthdayClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRelationClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSubmitClick = null;
        int viewModelMAvatarUrlDefaultLoadImageCircle = 0;
        // Read once, so every block of this pass sees the same model even if setViewModel runs
        // meanwhile.
        com.qs.home.ui.appointment.addpatient.AddPatientViewModel viewModel = mViewModel;

        // 0x3ff is all ten bits; each later test is a subset, so an empty mask skips everything.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Example: a new avatar URL sets 0x1, so only this block and the image update
                // below match 0x301; a new model (0x100) or the full bind (0x200) matches every
                // block.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mAvatarUrl
                            viewModelMAvatarUrl = viewModel.mAvatarUrl;
                        }
                        // Moves slot 0's listener to the current field object, or drops it when
                        // the model or field is null, so the old model's field no longer marks
                        // this binding.
                        updateRegistration(0, viewModelMAvatarUrl);


                        if (viewModelMAvatarUrl != null) {
                            // read viewModel.mAvatarUrl.get()
                            viewModelMAvatarUrlGet = viewModelMAvatarUrl.get();
                        }
                        // Set whenever this block runs, so the image update below always gets a
                        // drawable, even when the URL is null.
                        viewModelMAvatarUrlDefaultLoadImageCircle = R.drawable.default_load_image_circle;
                }

                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.truename
                            viewModelTruename = viewModel.truename;
                        }
                        // Slot 1 matches case 1 in onFieldChange; the slots used here and the bits
                        // tested must stay in flag-mapping order.
                        updateRegistration(1, viewModelTruename);


                        if (viewModelTruename != null) {
                            // read viewModel.truename.get()
                            viewModelTruenameGet = viewModelTruename.get();
                        }
                }

                // sexText, birthday and relationText have no inverse listener, so their views
                // change only when the model's fields are set.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sexText
                            viewModelSexText = viewModel.sexText;
                        }
                        updateRegistration(2, viewModelSexText);


                        if (viewModelSexText != null) {
                            // read viewModel.sexText.get()
                            viewModelSexTextGet = viewModelSexText.get();
                        }
                }

                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthday
                            viewModelBirthday = viewModel.birthday;
                        }
                        updateRegistration(3, viewModelBirthday);


                        if (viewModelBirthday != null) {
                            // read viewModel.birthday.get()
                            viewModelBirthdayGet = viewModelBirthday.get();
                        }
                }

                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.relationText
                            viewModelRelationText = viewModel.relationText;
                        }
                        updateRegistration(4, viewModelRelationText);


                        if (viewModelRelationText != null) {
                            // read viewModel.relationText.get()
                            viewModelRelationTextGet = viewModelRelationText.get();
                        }
                }

                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(5, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }

                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.idcard
                            viewModelIdcard = viewModel.idcard;
                        }
                        updateRegistration(6, viewModelIdcard);


                        if (viewModelIdcard != null) {
                            // read viewModel.idcard.get()
                            viewModelIdcardGet = viewModelIdcard.get();
                        }
                }

                // Address is the last observed field, slot 7 and bit 0x80, the highest of the
                // eight counted in the constructor's super call.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        updateRegistration(7, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                // The commands are plain fields, not observable, so they are read only when the
                // model changes or at the full bind; replacing one on the same model is not seen.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onAvatarClick
                            viewModelOnAvatarClick = viewModel.onAvatarClick;
                            // read viewModel.onGenderClick
                            viewModelOnGenderClick = viewModel.onGenderClick;
                            // read viewModel.onBirthdayClick
                            viewModelOnBirthdayClick = viewModel.onBirthdayClick;
                            // read viewModel.onRelationClick
                            viewModelOnRelationClick = viewModel.onRelationClick;
                            // read viewModel.onSubmitClick
                            viewModelOnSubmitClick = viewModel.onSubmitClick;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // The default circle drawable is passed with the URL, which is null when the model or
            // its field is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView2, viewModelMAvatarUrlGet, viewModelMAvatarUrlDefaultLoadImageCircle, viewModelMAvatarUrlDefaultLoadImageCircle);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Text values left null by a missing model or field are passed as null here and below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTruenameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSexTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRelationTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Phone, id card and address are written here and read back by the inverse listeners,
            // so both directions use the same ObservableField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIdcardGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddressGet);
        }
        // Only the pass after invalidateAll attaches the watchers; setViewModel alone doesn't, and
        // need not, because the listeners read mViewModel at each edit.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // View 1 gets onAvatarClick, 4 to 6 the gender, birthday and relation commands, and 10
        // onSubmitClick; with no model all five get null.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAvatarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnGenderClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnBirthdayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnRelationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnSubmitClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAvatarUrl
        flag 1 (0x2L): viewModel.truename
        flag 2 (0x4L): viewModel.sexText
        flag 3 (0x8L): viewModel.birthday
        flag 4 (0x10L): viewModel.relationText
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.idcard
        flag 7 (0x80L): viewModel.address
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
