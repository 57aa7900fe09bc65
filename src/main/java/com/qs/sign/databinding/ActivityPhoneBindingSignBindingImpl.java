/*
 * Connects the phone-binding screen's views to a PhoneBindingViewModel in both directions. Five
 * views run commands on click, mboundView3 and mboundView5 show and write back phone and
 * mSMSAuthCode, and mboundView6 shows msmHint. invalidateAll, setViewModel and onFieldChange raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and redoes only
 * the matching work. The tvLoginAgreement view is found by id, not by binding tag, and is passed
 * to the base class without any binding here.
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
import com.qs.sign.R;
import com.qs.sign.ui.phonebinding.PhoneBindingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 phone, 0x2 mSMSAuthCode, 0x4 msmHint, 0x8 the view model itself, 0x10
 * everything.
 */
public class ActivityPhoneBindingSignBindingImpl extends ActivityPhoneBindingSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the id-only view to slot 8, one past the tagged views 0 to 7, which is why mapBindings
    // is asked for 9 slots.
    sViewsWithIds.put(R.id.tvLoginAgreement, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.EditText mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.EditText mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes mboundView3's text back to viewModel.phone
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // Looks up mViewModel at each edit, so text goes to whichever model is current; when the
      // model or its phone field is null, the text is not stored.
      PhoneBindingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          viewModelPhone.set(callbackArg_0);
        }
      }
    }
  };
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes mboundView5's text back to viewModel.mSMSAuthCode
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
      // Same write-back for the SMS code field, again through the model current at the time of the
      // edit.
      PhoneBindingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
        if (viewModelMSMSAuthCode != null) {
          viewModelMSMSAuthCode.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * All bits start set, but the constructor's invalidateAll replaces them with 0x10 before the
   * first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPhoneBindingSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneBindingSignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot count 3 covers phone, mSMSAuthCode and msmHint (ids 0 to 2); bindings[8] is the
    // tvLoginAgreement view from sViewsWithIds.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[8]
        );
    // Tags are cleared only on views 0 to 7, which were found through binding tags; the id-only
    // view at index 8 is left as it is.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which attaches both text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x10 outright, since every mask in executeBindings contains it.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only BR.viewModel; any other id returns false so the caller knows the variable does
    // not belong here.
    if (BR.viewModel == variableId) {
      setViewModel((com.qs.sign.ui.phonebinding.PhoneBindingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The 0x8 bit matches all four masks, so the next pass rebinds every command and text without
   * reattaching the watchers. Passing null leaves every click command null and every text empty.
   */
  public void setViewModel(@Nullable com.qs.sign.ui.phonebinding.PhoneBindingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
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
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes made during this pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneBindingViewModel viewModel = mViewModel;
    BindingCommand viewModelOnFinishClick = null;
    BindingCommand viewModelOnSkipClick = null;
    BindingCommand viewModelOnClearPhoneClick = null;
    BindingCommand viewModelOnSendSMSAuthCodeClick = null;
    BindingCommand viewModelOnBindingClick = null;
    ObservableField<String> viewModelPhone = null;
    String viewModelPhoneGet = null;
    ObservableField<String> viewModelMSMSAuthCode = null;
    String viewModelMSMSAuthCodeGet = null;
    ObservableField<String> viewModelMsmHint = null;
    String viewModelMsmHintGet = null;

    // Commands are reread only when the view model is replaced or everything is invalidated, never
    // on a field change.
    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
        viewModelOnFinishClick = viewModel.onFinishClick;
        viewModelOnSkipClick = viewModel.onSkipClick;
        viewModelOnClearPhoneClick = viewModel.onClearPhoneClick;
        viewModelOnSendSMSAuthCodeClick = viewModel.onSendSMSAuthCodeClick;
        viewModelOnBindingClick = viewModel.onBindingClick;
    }
    // Example: typing a digit in mboundView3 sets phone, and onFieldChange(0) adds 0x1. Because
    // 0x1 & 0x19 is nonzero, phone is reloaded into mboundView3, while the 0x18, 0x1a and 0x1c
    // blocks skip.
    if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
            viewModelPhone = viewModel.phone;
        }
        updateRegistration(0, viewModelPhone);
        if (viewModelPhone != null) {
            viewModelPhoneGet = viewModelPhone.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
            viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
        }
        updateRegistration(1, viewModelMSMSAuthCode);
        if (viewModelMSMSAuthCode != null) {
            viewModelMSMSAuthCodeGet = viewModelMSMSAuthCode.get();
        }
    }
    // msmHint only sets mboundView6's text, but the same view also gets the send-code command, so
    // replacing the model redoes both.
    if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
            viewModelMsmHint = viewModel.msmHint;
        }
        updateRegistration(2, viewModelMsmHint);
        if (viewModelMsmHint != null) {
            viewModelMsmHintGet = viewModelMsmHint.get();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ViewAdapter.onClickCommand(this.mboundView1, viewModelOnFinishClick, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSkipClick, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClearPhoneClick, false);
        ViewAdapter.onClickCommand(this.mboundView6, viewModelOnSendSMSAuthCodeClick, false);
        ViewAdapter.onClickCommand(this.mboundView7, viewModelOnBindingClick, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, viewModelMSMSAuthCodeGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, viewModelMsmHintGet);
    }
    // Attached only on a full pass, so each edit text gets its watcher once after construction.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
    }
  }
}
