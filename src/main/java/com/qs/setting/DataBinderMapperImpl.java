/*
 * Resolves this module's six settings and agreement layouts to their generated bindings.
 * getDataBinder first turns the layout resource id into a local constant from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to be the matching
 * "layout/<name>_0" string before constructing that layout's binding. getLayoutId reverses the
 * mapping from tag to resource id, and convertBrIdToString names the two binding variables. The
 * lookup tables are filled once in static initializers and never changed afterwards. Ids this
 * module does not know give null or 0, and the caller then tries the mappers that
 * collectDependencies returns.
 */
package com.qs.setting;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.setting.databinding.ActivityMainAgreementBindingImpl;
import com.qs.setting.databinding.ActivityPhotoSelectSettingBindingImpl;
import com.qs.setting.databinding.ActivitySettingBindingImpl;
import com.qs.setting.databinding.ActivitySettingAboutUsBindingImpl;
import com.qs.setting.databinding.ActivitySettingUserAgreementBindingImpl;
import com.qs.setting.databinding.ActivityVersionInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. Layouts from other modules are left
 * to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The six local constants run from 1 to 6 with no gaps; 0 is left for the missing-key result of
   * SparseIntArray.get.
   */
  private static final int LAYOUT_ACTIVITYMAINAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYPHOTOSELECTSETTING = 2;

  private static final int LAYOUT_ACTIVITYSETTING = 3;

  private static final int LAYOUT_ACTIVITYSETTINGABOUTUS = 4;

  private static final int LAYOUT_ACTIVITYSETTINGUSERAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 6;

  /**
   * Has capacity 6 for the six put calls below; each resource id maps to exactly one constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.setting.R.layout.activity_main_agreement, LAYOUT_ACTIVITYMAINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.setting.R.layout.activity_photo_select_setting, LAYOUT_ACTIVITYPHOTOSELECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.setting.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.setting.R.layout.activity_setting_about_us, LAYOUT_ACTIVITYSETTINGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.setting.R.layout.activity_setting_user_agreement, LAYOUT_ACTIVITYSETTINGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qs.setting.R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
  }

  /**
   * Holds no state; all lookups use the static tables.
   */
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_setting gives 3 and selects the activity_setting case; an id
    // from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matched layout with a missing tag throws a RuntimeException; a wrong tag throws
      // IllegalArgumentException from its case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string and either returns a new binding or throws,
      // so no matched layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINAGREEMENT: {
          if ("layout/activity_main_agreement_0".equals(tag)) {
            return new ActivityMainAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSELECTSETTING: {
          if ("layout/activity_photo_select_setting_0".equals(tag)) {
            return new ActivityPhotoSelectSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_select_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGABOUTUS: {
          if ("layout/activity_setting_about_us_0".equals(tag)) {
            return new ActivitySettingAboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGUSERAGREEMENT: {
          if ("layout/activity_setting_user_agreement_0".equals(tag)) {
            return new ActivitySettingUserAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONINFO: {
          if ("layout/activity_version_info_0".equals(tag)) {
            return new ActivityVersionInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, this one has no switch, so it returns null even for a known
    // layout once views[0] has a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached directly when the layout id is not one of the six.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Each of the six tags gives its resource id; null and unknown tags both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_main_agreement_0", com.qs.setting.R.layout.activity_main_agreement);
      sKeys.put("layout/activity_photo_select_setting_0", com.qs.setting.R.layout.activity_photo_select_setting);
      sKeys.put("layout/activity_setting_0", com.qs.setting.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_us_0", com.qs.setting.R.layout.activity_setting_about_us);
      sKeys.put("layout/activity_setting_user_agreement_0", com.qs.setting.R.layout.activity_setting_user_agreement);
      sKeys.put("layout/activity_version_info_0", com.qs.setting.R.layout.activity_version_info);
    }
  }
}
