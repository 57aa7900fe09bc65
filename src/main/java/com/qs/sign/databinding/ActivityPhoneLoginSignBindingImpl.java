/*
 * Keeps the phone-login screen's twelve views in step with a PhoneLoginViewModel. Changes arrive
 * in three ways: setViewModel and invalidateAll set bits in mDirtyFlags directly, and the four
 * observable fields reach onFieldChange through the registrations made in executeBindings; each
 * path then asks for a rebind. executeBindings takes and clears the bits under the object lock and
 * updates only the views whose mask overlaps them. The two EditTexts push user edits back into
 * phone and mSMSAuthCode through the inverse listeners, which a full rebind attaches.
 */
package com.qs.sign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.sign.BR;
import com.qs.sign.ui.phonelogin.PhoneLoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 phone, 0x2 mSMSAuthCode, 0x4 msmHint, 0x8 mLoginText, 0x10 the view
 * model itself, 0x20 everything.
 */
public class ActivityPhoneLoginSignBindingImpl extends ActivityPhoneLoginSignBinding {

  /**
   * Both are null, so mapBindings looks for no included layouts and no extra id-only views; all
   * twelve views are found through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Each suffix is the view's index in the bindings array. executeBindings gives views 1, 3, 5, 6,
   * 8, 9, 10 and 11 click commands, and gives views 2, 4, 5 and 7 text; view 5 takes both the
   * send-code command and the msmHint text.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView10;
  @NonNull
  private final android.widget.ImageView mboundView11;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.EditText mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.RelativeLayout mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.ImageView mboundView9;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes mboundView2's text back to viewModel.phone
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // The view model is read at the moment of the edit; with no view model or a null phone field
      // the typed text is dropped. A set here fires onFieldChange for local id 0, bit 0x1, and the
      // rebind writes the same text back, which the text adapter skips when it matches what the
      // view already shows.
      PhoneLoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          viewModelPhone.set(callbackArg_0);
        }
      }
    }
  };
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes mboundView4's text back to viewModel.mSMSAuthCode
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      // Same path as the phone listener, for local id 1 and bit 0x2.
      PhoneLoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
        if (viewModelMSMSAuthCode != null) {
          viewModelMSMSAuthCode.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before the
   * first pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPhoneLoginSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the number of views to collect, indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneLoginSignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 local fields: ids 0 to 3 are phone, mSMSAuthCode, msmHint and mLoginText, the same ids
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings found the view by its tag; the tag is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    // Lets a later lookup from the root view return this binding.
    setRootTag(root);
    // Without this no view would be bound until some field changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: 0x20 lies in every mask executeBindings tests, so one full pass covers
      // all views and attaches the text watchers.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, even one from a single field change, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // viewModel is the only variable; any other id returns false so the caller knows nothing was
    // set.
    if (BR.viewModel == variableId) {
      setViewModel((com.qs.sign.ui.phonelogin.PhoneLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.qs.sign.ui.phonelogin.PhoneLoginViewModel ViewModel) {
    // Bit 0x10 is in the masks for the commands and all four text fields but not in the 0x20 mask,
    // so a new view model does not reattach the text watchers.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField.set reports its change with BR._all; a notice for any other property id is
    // not treated as a change.
    if (fieldId != BR._all) {
      return false;
    }
    // Example: typing a code sets mSMSAuthCode, which reports local id 1, so bit 0x2 is set and
    // the next pass rewrites view 4 alone.
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1 :
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      case 2 :
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      case 3 :
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    // An id outside 0 to 3 is not one of this binding's fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one locked step means a change that arrives during the pass sets
      // fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass uses one view model; if it is null every local below stays null
    // and those nulls are what the views receive.
    PhoneLoginViewModel viewModel = mViewModel;
    BindingCommand viewModelOnFinishClick = null;
    BindingCommand viewModelOnClearPhoneClick = null;
    BindingCommand viewModelOnSendSMSAuthCodeClick = null;
    BindingCommand viewModelOnLoginClick = null;
    BindingCommand viewModelOnAccountLoginClick = null;
    BindingCommand viewModelOnWechatClick = null;
    BindingCommand viewModelOnQQClick = null;
    BindingCommand viewModelOnWeiboClick = null;
    ObservableField<String> viewModelPhone = null;
    String viewModelPhoneGet = null;
    ObservableField<String> viewModelMSMSAuthCode = null;
    String viewModelMSMSAuthCodeGet = null;
    ObservableField<String> viewModelMsmHint = null;
    String viewModelMsmHintGet = null;
    ObservableField<String> viewModelMLoginText = null;
    String viewModelMLoginTextGet = null;

    // Mask 0x30 is the view-model bit or the full-rebind bit. The commands are plain fields, not
    // observables, so they are read only then and get no registration.
    if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
        viewModelOnFinishClick = viewModel.onFinishClick;
        viewModelOnClearPhoneClick = viewModel.onClearPhoneClick;
        viewModelOnSendSMSAuthCodeClick = viewModel.onSendSMSAuthCodeClick;
        viewModelOnLoginClick = viewModel.onLoginClick;
        viewModelOnAccountLoginClick = viewModel.onAccountLoginClick;
        viewModelOnWechatClick = viewModel.onWechatClick;
        viewModelOnQQClick = viewModel.onQQClick;
        viewModelOnWeiboClick = viewModel.onWeiboClick;
    }
    // Mask 0x31 adds the phone bit. updateRegistration runs even with a null field, so local id 0
    // always follows the current view model's field and not an older one.
    if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
            viewModelPhone = viewModel.phone;
        }
        updateRegistration(0, viewModelPhone);
        if (viewModelPhone != null) {
            viewModelPhoneGet = viewModelPhone.get();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
            viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
        }
        updateRegistration(1, viewModelMSMSAuthCode);
        if (viewModelMSMSAuthCode != null) {
            viewModelMSMSAuthCodeGet = viewModelMSMSAuthCode.get();
        }
    }
    // Example: only msmHint changes, bit 0x4; 0x4 & 0x34 is nonzero while 0x4 & 0x31, 0x32 and
    // 0x38 are zero, so only view 5's text is rewritten.
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
            viewModelMsmHint = viewModel.msmHint;
        }
        updateRegistration(2, viewModelMsmHint);
        if (viewModelMsmHint != null) {
            viewModelMsmHintGet = viewModelMsmHint.get();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
            viewModelMLoginText = viewModel.mLoginText;
        }
        updateRegistration(3, viewModelMLoginText);
        if (viewModelMLoginText != null) {
            viewModelMLoginTextGet = viewModelMLoginText.get();
        }
    }
    // Views are written only after every value is read, each under the same mask that read it.
    if ((dirtyFlags & 0x30L) != 0) {
        ViewAdapter.onClickCommand(this.mboundView1, viewModelOnFinishClick, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClearPhoneClick, false);
        ViewAdapter.onClickCommand(this.mboundView5, viewModelOnSendSMSAuthCodeClick, false);
        ViewAdapter.onClickCommand(this.mboundView6, viewModelOnLoginClick, false);
        ViewAdapter.onClickCommand(this.mboundView8, viewModelOnAccountLoginClick, false);
        ViewAdapter.onClickCommand(this.mboundView9, viewModelOnWechatClick, false);
        ViewAdapter.onClickCommand(this.mboundView10, viewModelOnQQClick, false);
        ViewAdapter.onClickCommand(this.mboundView11, viewModelOnWeiboClick, false);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, viewModelMSMSAuthCodeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, viewModelMsmHintGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView7, viewModelMLoginTextGet);
    }
    // Only a full pass attaches the listeners; they are fields of this object and never change, so
    // one attach per invalidateAll is enough.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
    }
  }
}
