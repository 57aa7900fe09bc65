/*
 * Maps the sign module's layout resource ids and root-view tags to concrete binding classes for
 * the data-binding runtime. A static table turns each R.layout id into a small local number from 1
 * to 12. getDataBinder switches on that number, checks the root view's tag against the expected
 * layout tag, and constructs the matching binding implementation. getLayoutId runs the other way,
 * from tag string to layout id, convertBrIdToString turns binding-variable ids into names, and
 * collectDependencies lists three further mappers. The lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package com.qs.sign;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.sign.databinding.ActivityAuthcodeSignBindingImpl;
import com.qs.sign.databinding.ActivityChangePhone2BindingImpl;
import com.qs.sign.databinding.ActivityChangePhoneBindingImpl;
import com.qs.sign.databinding.ActivityChangePwdSignBindingImpl;
import com.qs.sign.databinding.ActivityForgetPasswordSignBindingImpl;
import com.qs.sign.databinding.ActivityForgetPwd2BindingImpl;
import com.qs.sign.databinding.ActivityForgetPwd3BindingImpl;
import com.qs.sign.databinding.ActivityLoginSignBindingImpl;
import com.qs.sign.databinding.ActivityPasswordLoginSignBindingImpl;
import com.qs.sign.databinding.ActivityPhoneBindingSignBindingImpl;
import com.qs.sign.databinding.ActivityPhoneLoginSignBindingImpl;
import com.qs.sign.databinding.ActivitySetPasswordSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of ours". The numbers only need to be distinct. FORGETPWD2 and FORGETPWD3
   * are out of declaration order, but every use goes through the constant names, so the order has
   * no effect.
   */
  private static final int LAYOUT_ACTIVITYAUTHCODESIGN = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE2 = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPWDSIGN = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDSIGN = 5;

  private static final int LAYOUT_ACTIVITYFORGETPWD2 = 7;

  private static final int LAYOUT_ACTIVITYFORGETPWD3 = 6;

  private static final int LAYOUT_ACTIVITYLOGINSIGN = 8;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGINSIGN = 9;

  private static final int LAYOUT_ACTIVITYPHONEBINDINGSIGN = 10;

  private static final int LAYOUT_ACTIVITYPHONELOGINSIGN = 11;

  private static final int LAYOUT_ACTIVITYSETPASSWORDSIGN = 12;

  /**
   * Keyed by R.layout id, valued by the local constants above; the capacity of 12 matches the
   * twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_authcode_sign, LAYOUT_ACTIVITYAUTHCODESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_change_phone_2, LAYOUT_ACTIVITYCHANGEPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_change_pwd_sign, LAYOUT_ACTIVITYCHANGEPWDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_forget_password_sign, LAYOUT_ACTIVITYFORGETPASSWORDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_forget_pwd3, LAYOUT_ACTIVITYFORGETPWD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_forget_pwd_2, LAYOUT_ACTIVITYFORGETPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_login_sign, LAYOUT_ACTIVITYLOGINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_password_login_sign, LAYOUT_ACTIVITYPASSWORDLOGINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_phone_binding_sign, LAYOUT_ACTIVITYPHONEBINDINGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_phone_login_sign, LAYOUT_ACTIVITYPHONELOGINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.sign.R.layout.activity_set_password_sign, LAYOUT_ACTIVITYSETPASSWORDSIGN);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout id comes back as 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant the view was inflated from. Without it the
      // binding class cannot be confirmed, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_forget_pwd3 maps to 6, which selects the
      // LAYOUT_ACTIVITYFORGETPWD3 case, and that case requires the tag
      // "layout/activity_forget_pwd3_0". A known layout id with any other tag throws
      // IllegalArgumentException, so a null result only ever means an unknown layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHCODESIGN: {
          if ("layout/activity_authcode_sign_0".equals(tag)) {
            return new ActivityAuthcodeSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authcode_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE2: {
          if ("layout/activity_change_phone_2_0".equals(tag)) {
            return new ActivityChangePhone2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWDSIGN: {
          if ("layout/activity_change_pwd_sign_0".equals(tag)) {
            return new ActivityChangePwdSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDSIGN: {
          if ("layout/activity_forget_password_sign_0".equals(tag)) {
            return new ActivityForgetPasswordSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD3: {
          if ("layout/activity_forget_pwd3_0".equals(tag)) {
            return new ActivityForgetPwd3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD2: {
          if ("layout/activity_forget_pwd_2_0".equals(tag)) {
            return new ActivityForgetPwd2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGN: {
          if ("layout/activity_login_sign_0".equals(tag)) {
            return new ActivityLoginSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGINSIGN: {
          if ("layout/activity_password_login_sign_0".equals(tag)) {
            return new ActivityPasswordLoginSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBINDINGSIGN: {
          if ("layout/activity_phone_binding_sign_0".equals(tag)) {
            return new ActivityPhoneBindingSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_binding_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGINSIGN: {
          if ("layout/activity_phone_login_sign_0".equals(tag)) {
            return new ActivityPhoneLoginSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORDSIGN: {
          if ("layout/activity_set_password_sign_0".equals(tag)) {
            return new ActivitySetPasswordSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_sign is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. No case here constructs a
      // binding, so whenever this method does not throw it returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/activity_login_sign_0" yields
    // R.layout.activity_login_sign. An unknown tag gives a null Integer, which is mapped to 0, the
    // same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for unregistered ids, so only 0 and 1 produce names; for
    // example, 1 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Each call creates new instances rather
    // than reusing them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its static initializer builds the table only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Also lazily initialized, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key uses the same "layout/<name>_0" form that getDataBinder compares against. When a
      // layout is added, this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch must all gain
      // matching entries.
      sKeys.put("layout/activity_authcode_sign_0", com.qs.sign.R.layout.activity_authcode_sign);
      sKeys.put("layout/activity_change_phone_0", com.qs.sign.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_2_0", com.qs.sign.R.layout.activity_change_phone_2);
      sKeys.put("layout/activity_change_pwd_sign_0", com.qs.sign.R.layout.activity_change_pwd_sign);
      sKeys.put("layout/activity_forget_password_sign_0", com.qs.sign.R.layout.activity_forget_password_sign);
      sKeys.put("layout/activity_forget_pwd3_0", com.qs.sign.R.layout.activity_forget_pwd3);
      sKeys.put("layout/activity_forget_pwd_2_0", com.qs.sign.R.layout.activity_forget_pwd_2);
      sKeys.put("layout/activity_login_sign_0", com.qs.sign.R.layout.activity_login_sign);
      sKeys.put("layout/activity_password_login_sign_0", com.qs.sign.R.layout.activity_password_login_sign);
      sKeys.put("layout/activity_phone_binding_sign_0", com.qs.sign.R.layout.activity_phone_binding_sign);
      sKeys.put("layout/activity_phone_login_sign_0", com.qs.sign.R.layout.activity_phone_login_sign);
      sKeys.put("layout/activity_set_password_sign_0", com.qs.sign.R.layout.activity_set_password_sign);
    }
  }
}
