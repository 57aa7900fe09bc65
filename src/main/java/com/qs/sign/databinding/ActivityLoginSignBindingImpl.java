/*
 * Keeps the login screen's views in step with a LoginViewModel. Six views run view-model commands
 * on click, tvPhoneCode and mboundView3 show phoneCode and mPhone, and mboundView7 is shown or
 * hidden by mOtherLoginEntity. setViewModel, invalidateAll and onFieldChange record changes as
 * bits in mDirtyFlags and each asks for a rebind. executeBindings then takes and clears the bits
 * and redoes only the work whose mask they hit. Typing in mboundView3 flows the other way, through
 * the inverse listener into mPhone, which marks the field dirty again.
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
import com.qs.sign.entity.OtherLoginEntity;
import com.qs.sign.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 phoneCode, 0x2 mPhone, 0x4 mOtherLoginEntity, 0x8 the view model
 * itself, 0x10 everything.
 */
public class ActivityLoginSignBindingImpl extends ActivityLoginSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every bound view here is found by its binding tag; none is looked up by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.EditText mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes mboundView3's text back to viewModel.mPhone
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // Reads mViewModel at each edit, so after setViewModel the text goes to the new model; when
      // there is no model or no mPhone field, the edit stays only in the view.
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelMPhone = viewModel.mPhone;
        if (viewModelMPhone != null) {
          viewModelMPhone.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * All bits start set, but the constructor's invalidateAll replaces them with 0x10 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the number of tagged views; mapBindings fills bindings[0] to bindings[7] from their
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLoginSignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots (ids 0 to 2) used by updateRegistration and
    // onFieldChange; bindings[2] is the phone-code view handed to the base class.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding markers that mapBindings used to find each view once the view has been
    // captured.
    this.tvPhoneCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    // Stores this binding on the root view so that bind(view) can find it later.
    setRootTag(root);
    // Schedules the first full pass, the only one that attaches the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since every mask in executeBindings includes 0x10 and other bits
      // would add nothing.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.qs.sign.ui.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The 0x8 bit matches every mask (0x18, 0x19, 0x1a, 0x1c), so the next pass rereads all commands
   * and fields. 0x10 stays clear, so the text watcher is not attached again. Passing null ends
   * with null click commands, null texts and mboundView7 invisible.
   */
  public void setViewModel(@Nullable com.qs.sign.ui.login.LoginViewModel ViewModel) {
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
    // Takes and clears the flags under the lock, so a change arriving during this pass sets bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel viewModel = mViewModel;
    BindingCommand viewModelOnFinishClick = null;
    BindingCommand viewModelOnPhoneCodeClick = null;
    BindingCommand viewModelOnClearPhoneClick = null;
    BindingCommand viewModelOnAuthCodeClick = null;
    BindingCommand viewModelOnPasswordClick = null;
    BindingCommand viewModelOnWechatClick = null;
    ObservableField<String> viewModelPhoneCode = null;
    String viewModelPhoneCodeGet = null;
    ObservableField<String> viewModelMPhone = null;
    String viewModelMPhoneGet = null;
    ObservableField<OtherLoginEntity> viewModelMOtherLoginEntity = null;
    OtherLoginEntity viewModelMOtherLoginEntityGet = null;
    int mboundView7Visibility = 0;

    // 0x18 means the view model or everything changed; a set() on a single ObservableField never
    // rereads the commands.
    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
        viewModelOnFinishClick = viewModel.onFinishClick;
        viewModelOnPhoneCodeClick = viewModel.onPhoneCodeClick;
        viewModelOnClearPhoneClick = viewModel.onClearPhoneClick;
        viewModelOnAuthCodeClick = viewModel.onAuthCodeClick;
        viewModelOnPasswordClick = viewModel.onPasswordClick;
        viewModelOnWechatClick = viewModel.onWechatClick;
    }
    // Example: mPhone.set() yields 0x2. Since 0x2 & 0x19 is 0, this block skips, while 0x2 & 0x1a
    // is nonzero and only the phone text is redone.
    if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
            viewModelPhoneCode = viewModel.phoneCode;
        }
        // Moves slot 0's listener to the current model's phoneCode, dropping any listener left on
        // a previous model's field; null just clears the slot.
        updateRegistration(0, viewModelPhoneCode);
        if (viewModelPhoneCode != null) {
            viewModelPhoneCodeGet = viewModelPhoneCode.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
            viewModelMPhone = viewModel.mPhone;
        }
        updateRegistration(1, viewModelMPhone);
        if (viewModelMPhone != null) {
            viewModelMPhoneGet = viewModelMPhone.get();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
            viewModelMOtherLoginEntity = viewModel.mOtherLoginEntity;
        }
        updateRegistration(2, viewModelMOtherLoginEntity);
        if (viewModelMOtherLoginEntity != null) {
            viewModelMOtherLoginEntityGet = viewModelMOtherLoginEntity.get();
        }
        // read viewModel.mOtherLoginEntity.get() != null && viewModel.mOtherLoginEntity.get().getOther() == 1 ? View.VISIBLE : View.INVISIBLE
        mboundView7Visibility = (viewModelMOtherLoginEntityGet != null && viewModelMOtherLoginEntityGet.getOther() == 1) ? (0) : (4);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ViewAdapter.onClickCommand(this.mboundView1, viewModelOnFinishClick, false);
        ViewAdapter.onClickCommand(this.tvPhoneCode, viewModelOnPhoneCodeClick, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClearPhoneClick, false);
        // mboundView5 is the only view whose third argument is true.
        ViewAdapter.onClickCommand(this.mboundView5, viewModelOnAuthCodeClick, true);
        ViewAdapter.onClickCommand(this.mboundView6, viewModelOnPasswordClick, false);
        ViewAdapter.onClickCommand(this.mboundView7, viewModelOnWechatClick, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCodeGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelMPhoneGet);
    }
    // Runs only on a full pass, so the watcher is attached once after construction rather than
    // after every change.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.mboundView7.setVisibility(mboundView7Visibility);
    }
  }
}
