/*
 * Keeps the password-login views in step with a PasswordLoginViewModel in both directions. Each
 * observable on the model owns one bit of mDirtyFlags. setViewModel, the onChangeViewModel
 * handlers and invalidateAll set bits and request a rebind. executeBindings later takes the bits,
 * reads only the values whose bits are set and pushes them into the views. Two
 * InverseBindingListeners carry typed phone and password text back into the model's
 * ObservableFields, and those fields then set dirty bits again.
 */
package com.qs.sign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.entity.OtherLoginEntity;
import com.qs.sign.ui.passwordlogin.PasswordLoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPasswordLoginSignBindingImpl extends ActivityPasswordLoginSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the three views that have ids but no expressions the slots 13 to 15 of the bindings
   * array. The constructor reads the title bar from slot 13, the phone-code text from 14 and the
   * agreement text from 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.qsTitleNavi, 13);
    sViewsWithIds.put(R.id.tvPhoneCode, 14);
    sViewsWithIds.put(R.id.tvLoginAgreement, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Shown or hidden from the length of mLoginText in executeBindings.
   */
  @NonNull
  private final com.luck.picture.lib.dialog.PictureSpinView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  /**
   * A row whose visibility follows mOtherLoginEntity and whose click runs onWechatClick.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView12;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.FrameLayout mboundView7;
  @NonNull
  private final android.widget.ImageView mboundView8;
  @NonNull
  private final android.widget.RelativeLayout mboundView9;
  // Inverse Binding Event Handlers
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on every change to the password field's text. It reads mViewModel when it fires, so a
    // later setViewModel needs no new watcher. With a null model or a null password field, the
    // text is not stored.
    @Override
    public void onChange() {
      // writes etPassword's text back to viewModel.password
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      PasswordLoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPassword = viewModel.password;
        if (viewModelPassword != null) {
          viewModelPassword.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * The same write-back for the phone field held in mboundView2. Setting phone marks bit 0x4
   * through onChangeViewModelPhone. The rebind's TextViewBindingAdapter.setText leaves the field
   * alone when its text already matches, so typing does not loop.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes mboundView2's text back to viewModel.phone
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      PasswordLoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          viewModelPhone.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * Bits: 0x1 isChecked, 0x2 isPwdShow, 0x4 phone, 0x8 mLoginText, 0x10 password, 0x20
   * mOtherLoginEntity, 0x40 the model reference, 0x80 full refresh. Higher bits are set only on
   * the local copy inside executeBindings, to record which branch an expression took. After
   * construction, every write happens under synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPasswordLoginSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 16 view references, slots 0 to 15, from the inflated tree. Tagged views are found
    // by their binding tags, and the three id-only views through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityPasswordLoginSignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable slots, matching registration ids 0 to 5 in onFieldChange and
    // executeBindings. Slot 4 holds the password EditText, passed up as etPassword.
    super(bindingComponent, root, 6
        , (android.widget.EditText) bindings[4]
        , (com.qs.widget.widget.QSTitleNavigationView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the tags that mapBindings used to find each bound view.
    this.etPassword.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (com.luck.picture.lib.dialog.PictureSpinView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Starts with a full refresh, so the first executeBindings attaches both text watchers and
    // evaluates every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Every top-level mask in executeBindings includes 0x80; for
      // example 0xc1 = 0x80 | 0x40 | 0x1, so this one bit selects every block.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a full refresh that has not run yet, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted. For any other id nothing is stored, and false tells the
    // caller this layout has no such variable. A value of the wrong type fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.qs.sign.ui.passwordlogin.PasswordLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.qs.sign.ui.passwordlogin.PasswordLoginViewModel ViewModel) {
    // The field is written before the bit is set, so the rebind reads the new model. Null is
    // allowed: executeBindings then reads no model values and passes null to every
    // updateRegistration, which unregisters each slot.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so case 2 is
    // viewModel.phone. Returning true makes the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsChecked((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsPwdShow((android.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelMLoginText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelMOtherLoginEntity((android.databinding.ObservableField<com.qs.sign.entity.OtherLoginEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsChecked(android.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
    // Only a whole-value change (BR._all, the id ObservableBoolean.set reports) marks bit 0x1.
    // Other field ids return false, and no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPwdShow(android.databinding.ObservableBoolean ViewModelIsPwdShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x4, which drives setText on the phone field.
   */
  private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x8, which drives both mboundView11's text and mboundView10's visibility.
   */
  private boolean onChangeViewModelMLoginText(android.databinding.ObservableField<java.lang.String> ViewModelMLoginText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x20, which drives mboundView12's visibility.
   */
  private boolean onChangeViewModelMOtherLoginEntity(android.databinding.ObservableField<com.qs.sign.entity.OtherLoginEntity> ViewModelMOtherLoginEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the pending bits under one lock. A change that arrives while views are
    // being written sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PasswordLoginViewModel viewModel = mViewModel;
    // Values start as null, false or 0. A view whose block runs while the model or its observable
    // is null receives these defaults.
    BindingCommand viewModelOnPasswordClick = null;
    BindingCommand viewModelOnWechatClick = null;
    BindingCommand viewModelOnClearPhoneClick = null;
    BindingCommand viewModelOnFinishClick = null;
    BindingCommand viewModelOnForgetPwdClick = null;
    BindingCommand viewModelOnLoginClick = null;
    BindingCommand viewModelOnAgreementClick = null;
    ObservableBoolean viewModelIsChecked = null;
    boolean viewModelIsCheckedGet = false;
    Drawable mboundView8Background = null;
    ObservableBoolean viewModelIsPwdShow = null;
    boolean viewModelIsPwdShowGet = false;
    Drawable mboundView5Background = null;
    ObservableField<String> viewModelPhone = null;
    String viewModelPhoneGet = null;
    ObservableField<String> viewModelMLoginText = null;
    String viewModelMLoginTextGet = null;
    boolean viewModelMLoginTextGetLength2 = false;
    String mboundView11Text = null;
    int mboundView10Visibility = 0;
    ObservableField<String> viewModelPassword = null;
    String viewModelPasswordGet = null;
    ObservableField<OtherLoginEntity> viewModelMOtherLoginEntity = null;
    OtherLoginEntity viewModelMOtherLoginEntityGet = null;
    boolean viewModelMOtherLoginEntityGetNotNull = false;
    boolean viewModelMOtherLoginEntityGetOther1 = false;
    int mboundView12Visibility = 0;

    // Nothing is read from the model unless at least one of the low eight bits is set.
    if ((dirtyFlags & 0xffL) != 0) {


        // Commands are plain fields, read only when the model reference changed or on a full
        // refresh. A null model leaves all seven commands null.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read viewModel.onPasswordClick
            viewModelOnPasswordClick = viewModel.onPasswordClick;
            // read viewModel.onWechatClick
            viewModelOnWechatClick = viewModel.onWechatClick;
            // read viewModel.onFinishClick
            viewModelOnFinishClick = viewModel.onFinishClick;
            // read viewModel.onForgetPwdClick
            viewModelOnForgetPwdClick = viewModel.onForgetPwdClick;
            // read viewModel.onAgreementClick
            viewModelOnAgreementClick = viewModel.onAgreementClick;
            // read viewModel.onLoginClick
            viewModelOnLoginClick = viewModel.onLoginClick;
            // read viewModel.onClearPhoneClick
            viewModelOnClearPhoneClick = viewModel.onClearPhoneClick;
        }


        // Runs on a full refresh, a new model or an isChecked change. A true value gives
        // mboundView8 the icon_login_choose_yes drawable. False gives icon_login_choose_no, and so
        // does a null model or null isChecked, since the value then stays false.
        if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked;
                    }
                    // Moves the listener in slot 0 onto the current isChecked, dropping any
                    // listener on a previous model's observable. Passing null just unregisters.
                    updateRegistration(0, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsCheckedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isChecked.get() ? @drawable/icon_login_choose_yes : @drawable/icon_login_choose_no
                    mboundView8Background = viewModelIsCheckedGet ? getDrawableFromResource(mboundView8, R.drawable.icon_login_choose_yes) : getDrawableFromResource(mboundView8, R.drawable.icon_login_choose_no);
        }
        // The same pattern for isPwdShow in slot 1. True picks icon_register_eye_green for
        // mboundView5; false or null picks icon_register_closeeye_green.
        if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPwdShow
                        viewModelIsPwdShow = viewModel.isPwdShow;
                    }
                    updateRegistration(1, viewModelIsPwdShow);


                    if (viewModelIsPwdShow != null) {
                        // read viewModel.isPwdShow.get()
                        viewModelIsPwdShowGet = viewModelIsPwdShow.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsPwdShowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isPwdShow.get() ? @drawable/icon_register_eye_green : @drawable/icon_register_closeeye_green
                    mboundView5Background = viewModelIsPwdShowGet ? getDrawableFromResource(mboundView5, R.drawable.icon_register_eye_green) : getDrawableFromResource(mboundView5, R.drawable.icon_register_closeeye_green);
        }
        // Reads the phone text with slot 2. The value is applied to mboundView2 further down.
        if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
        }
        // Only the length of mLoginText matters. A two-character value gives mboundView11
        // R.string.sign_login and sets mboundView10 to 8 (View.GONE). Null counts as length 0, so
        // null, empty or any other length gives R.string.sign_logging_in with mboundView10 at 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mLoginText
                        viewModelMLoginText = viewModel.mLoginText;
                    }
                    updateRegistration(3, viewModelMLoginText);


                    if (viewModelMLoginText != null) {
                        // read viewModel.mLoginText.get()
                        viewModelMLoginTextGet = viewModelMLoginText.get();
                    }


                    // read viewModel.mLoginText.get().length() == 2
                    viewModelMLoginTextGetLength2 = (viewModelMLoginTextGet != null ? viewModelMLoginTextGet.length() : 0) == 2;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelMLoginTextGetLength2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.mLoginText.get().length() == 2 ? @string/sign_login : @string/sign_logging_in
                    mboundView11Text = viewModelMLoginTextGetLength2 ? mboundView11.getResources().getString(R.string.sign_login) : mboundView11.getResources().getString(R.string.sign_logging_in);
                    // read viewModel.mLoginText.get().length() == 2 ? (8) : (0)
                    mboundView10Visibility = ((viewModelMLoginTextGetLength2) ? (8) : (0));
        }
        // Reads the password with slot 4. It is written into etPassword further down.
        if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
        }
        // Only the null check on mOtherLoginEntity's value happens here. getOther() is read in a
        // later block gated by 0x20000, a bit set here only for a non-null entity, so getOther()
        // is never called on null.
        if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mOtherLoginEntity
                        viewModelMOtherLoginEntity = viewModel.mOtherLoginEntity;
                    }
                    updateRegistration(5, viewModelMOtherLoginEntity);


                    if (viewModelMOtherLoginEntity != null) {
                        // read viewModel.mOtherLoginEntity.get()
                        viewModelMOtherLoginEntityGet = viewModelMOtherLoginEntity.get();
                    }


                    // read viewModel.mOtherLoginEntity.get() != null
                    viewModelMOtherLoginEntityGetNotNull = (viewModelMOtherLoginEntityGet) != (null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelMOtherLoginEntityGetNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
    }

        // Sits outside the low-bit check because only the block above sets 0x20000. Without that
        // bit, viewModelMOtherLoginEntityGetOther1 stays false.
        if ((dirtyFlags & 0x20000L) != 0) {

                int viewModelMOtherLoginEntityGetOther = 0;
                if (viewModelMOtherLoginEntityGet != null) {
                    // read viewModel.mOtherLoginEntity.get().getOther()
                    viewModelMOtherLoginEntityGetOther = viewModelMOtherLoginEntityGet.getOther();
                }
                // read viewModel.mOtherLoginEntity.get().getOther() == 1
                viewModelMOtherLoginEntityGetOther1 = (viewModelMOtherLoginEntityGetOther) == (1);
        }
        // Example: an entity whose getOther() returns 1 shows mboundView12 (0, View.VISIBLE). An
        // entity returning 2, or no entity at all, gives 4 (View.INVISIBLE), so the row still
        // takes up its space.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.mOtherLoginEntity.get() != null ? viewModel.mOtherLoginEntity.get().getOther() == 1 : false
                boolean mboundView12Shown = viewModelMOtherLoginEntityGetNotNull ? viewModelMOtherLoginEntityGetOther1 : false;
            if((dirtyFlags & 0xe0L) != 0) {
                if(mboundView12Shown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // shown ? View.VISIBLE : View.INVISIBLE
                mboundView12Visibility = ((mboundView12Shown) ? (0) : (4));
        }
        // From here the views are written, each under the mask that computed its value. A block
        // that did not run never overwrites a view with a default.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Attached only when bit 0x80 is set, which the constructor arranges. The null callbacks
        // mean only the inverse listener is notified of text changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Click commands are rebound on a new model or a full refresh. With a null model, each of
        // the seven views receives a null command.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnFinishClick, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnWechatClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClearPhoneClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnPasswordClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnForgetPwdClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnAgreementClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnLoginClick, false);
        }
        // mboundView10's visibility and mboundView11's text change together because both come from
        // the length of mLoginText.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView10.setVisibility(mboundView10Visibility);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
        }
    }
}
