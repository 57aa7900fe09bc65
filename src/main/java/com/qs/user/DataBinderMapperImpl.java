/*
 * Turns a layout resource id and its inflated root view into the matching binding class for the
 * fifteen layouts of this module. INTERNAL_LAYOUT_ID_LOOKUP maps each resource id to a small local
 * id. getDataBinder switches on that id and checks the root's tag before constructing the binding.
 * InnerLayoutIdLookup runs the other way, from tag to resource id. The tables, the tag strings and
 * the names in InnerBrLookup must agree with each other and with BR.
 */
package com.qs.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.user.databinding.ActivityAttentionBindingImpl;
import com.qs.user.databinding.ActivityFeedbackRecordBindingImpl;
import com.qs.user.databinding.ActivityFeedbackUserBindingImpl;
import com.qs.user.databinding.ActivityLanguageBindingImpl;
import com.qs.user.databinding.ActivityMessageBindingImpl;
import com.qs.user.databinding.ActivityMsgDetailBindingImpl;
import com.qs.user.databinding.ActivityStylistAuthBindingImpl;
import com.qs.user.databinding.ActivitySubmitAuditBindingImpl;
import com.qs.user.databinding.ActivityUserDetailBindingImpl;
import com.qs.user.databinding.FragmentMeBindingImpl;
import com.qs.user.databinding.FragmentMyOrderBindingImpl;
import com.qs.user.databinding.ItemAttentionBindingImpl;
import com.qs.user.databinding.ItemFeedbackRecordBindingImpl;
import com.qs.user.databinding.ItemMessageBindingImpl;
import com.qs.user.databinding.ItemMyOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. Layouts from other modules are left
 * to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYATTENTION = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKUSER = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSTYLISTAUTH = 7;

  private static final int LAYOUT_ACTIVITYSUBMITAUDIT = 8;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 9;

  private static final int LAYOUT_FRAGMENTME = 10;

  private static final int LAYOUT_FRAGMENTMYORDER = 11;

  private static final int LAYOUT_ITEMATTENTION = 12;

  private static final int LAYOUT_ITEMFEEDBACKRECORD = 13;

  private static final int LAYOUT_ITEMMESSAGE = 14;

  private static final int LAYOUT_ITEMMYORDER = 15;

  /**
   * Capacity 15 matches the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout means a new local id here, a case in getDataBinder and an entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_feedback_user, LAYOUT_ACTIVITYFEEDBACKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_stylist_auth, LAYOUT_ACTIVITYSTYLISTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_submit_audit, LAYOUT_ACTIVITYSUBMITAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.item_attention, LAYOUT_ITEMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.user.R.layout.item_my_order, LAYOUT_ITEMMYORDER);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: the item_message resource id gives 14; an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout and is an error, not a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTENTION: {
          // The tag must be exactly this string; any other tag throws below.
          if ("layout/activity_attention_0".equals(tag)) {
            return new ActivityAttentionBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
          if ("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKUSER: {
          if ("layout/activity_feedback_user_0".equals(tag)) {
            return new ActivityFeedbackUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGDETAIL: {
          if ("layout/activity_msg_detail_0".equals(tag)) {
            return new ActivityMsgDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLISTAUTH: {
          if ("layout/activity_stylist_auth_0".equals(tag)) {
            return new ActivityStylistAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stylist_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITAUDIT: {
          if ("layout/activity_submit_audit_0".equals(tag)) {
            return new ActivitySubmitAuditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTION: {
          if ("layout/item_attention_0".equals(tag)) {
            return new ItemAttentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECORD: {
          if ("layout/item_feedback_record_0".equals(tag)) {
            return new ItemFeedbackRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, since every local id from 1 to 15 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for ids of this module an untagged first view
      // throws, and with a tag the method still returns null, as it does for every other id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_me_0" gives the fragment_me resource id; a tag missing from the
    // map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 for the three mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, its table is built on first use; the indexes match the constants in
   * BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Same entries as INTERNAL_LAYOUT_ID_LOOKUP in the reverse direction, keyed by the root tag
   * string that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_attention_0", com.qs.user.R.layout.activity_attention);
      sKeys.put("layout/activity_feedback_record_0", com.qs.user.R.layout.activity_feedback_record);
      sKeys.put("layout/activity_feedback_user_0", com.qs.user.R.layout.activity_feedback_user);
      sKeys.put("layout/activity_language_0", com.qs.user.R.layout.activity_language);
      sKeys.put("layout/activity_message_0", com.qs.user.R.layout.activity_message);
      sKeys.put("layout/activity_msg_detail_0", com.qs.user.R.layout.activity_msg_detail);
      sKeys.put("layout/activity_stylist_auth_0", com.qs.user.R.layout.activity_stylist_auth);
      sKeys.put("layout/activity_submit_audit_0", com.qs.user.R.layout.activity_submit_audit);
      sKeys.put("layout/activity_user_detail_0", com.qs.user.R.layout.activity_user_detail);
      sKeys.put("layout/fragment_me_0", com.qs.user.R.layout.fragment_me);
      sKeys.put("layout/fragment_my_order_0", com.qs.user.R.layout.fragment_my_order);
      sKeys.put("layout/item_attention_0", com.qs.user.R.layout.item_attention);
      sKeys.put("layout/item_feedback_record_0", com.qs.user.R.layout.item_feedback_record);
      sKeys.put("layout/item_message_0", com.qs.user.R.layout.item_message);
      sKeys.put("layout/item_my_order_0", com.qs.user.R.layout.item_my_order);
    }
  }
}
