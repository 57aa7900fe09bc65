/*
 * Turns a layout id into the matching data-binding object for 48 layouts, and turns a tag string
 * back into a layout id. A static SparseIntArray first maps the incoming layoutId to a local index
 * from 1 to 48. A switch on that index then checks the root view's tag and builds the one binding
 * class that fits. getLayoutId runs the reverse path through a static HashMap keyed by tag, and
 * convertBrIdToString reads a small table of binding variable names. All tables are filled once in
 * static initializers and are only read afterward, and collectDependencies returns three further
 * mappers from other packages.
 */
package com.qs.home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.databinding.ActivityAddPatientBindingImpl;
import com.qs.home.databinding.ActivityAppointmentDetailBindingImpl;
import com.qs.home.databinding.ActivityAppointmentTimeBindingImpl;
import com.qs.home.databinding.ActivityAreaSelectBindingImpl;
import com.qs.home.databinding.ActivityCancelOrderBindingImpl;
import com.qs.home.databinding.ActivityCaseUploadBindingImpl;
import com.qs.home.databinding.ActivityClassificationBindingImpl;
import com.qs.home.databinding.ActivityCompletedBindingImpl;
import com.qs.home.databinding.ActivityConfirmAppointmentBindingImpl;
import com.qs.home.databinding.ActivityConsultResultBindingImpl;
import com.qs.home.databinding.ActivityDepartmentSelectBindingImpl;
import com.qs.home.databinding.ActivityDoctorDetailBindingImpl;
import com.qs.home.databinding.ActivityDocumentsResultBindingImpl;
import com.qs.home.databinding.ActivityFaceDiagnoseResultBindingImpl;
import com.qs.home.databinding.ActivityFindDoctorBindingImpl;
import com.qs.home.databinding.ActivitySelectDoctorBindingImpl;
import com.qs.home.databinding.ActivitySelectManageBindingImpl;
import com.qs.home.databinding.ActivitySelectPatientBindingImpl;
import com.qs.home.databinding.FragmentAppointmentBindingImpl;
import com.qs.home.databinding.FragmentDiagnoseBindingImpl;
import com.qs.home.databinding.FragmentDiagnoseResultBindingImpl;
import com.qs.home.databinding.FragmentHomeBindingImpl;
import com.qs.home.databinding.ItemAppointmentBindingImpl;
import com.qs.home.databinding.ItemAppointmentTimeBindingImpl;
import com.qs.home.databinding.ItemAreaSelectLeftBindingImpl;
import com.qs.home.databinding.ItemAreaSelectRightBindingImpl;
import com.qs.home.databinding.ItemCancelOrderBindingImpl;
import com.qs.home.databinding.ItemClassificationLeftBindingImpl;
import com.qs.home.databinding.ItemClassificationNaviBindingImpl;
import com.qs.home.databinding.ItemClassifyTypeBannerBindingImpl;
import com.qs.home.databinding.ItemClassifyTypeInfoBindingImpl;
import com.qs.home.databinding.ItemClassifyTypeInfoItemBindingImpl;
import com.qs.home.databinding.ItemDepartmentSelectLeftBindingImpl;
import com.qs.home.databinding.ItemDepartmentSelectRightBindingImpl;
import com.qs.home.databinding.ItemDiagnoseBindingImpl;
import com.qs.home.databinding.ItemDiagnoseResultBindingImpl;
import com.qs.home.databinding.ItemDoctorDetailBindingImpl;
import com.qs.home.databinding.ItemDoctorItemBindingImpl;
import com.qs.home.databinding.ItemFdoctorUBindingImpl;
import com.qs.home.databinding.ItemFindDoctorBindingImpl;
import com.qs.home.databinding.ItemFindDoctorItemBindingImpl;
import com.qs.home.databinding.ItemHomeRecommentBindingImpl;
import com.qs.home.databinding.ItemRecommentDoctorsBindingImpl;
import com.qs.home.databinding.ItemSelectDoctorBindingImpl;
import com.qs.home.databinding.ItemSelectDoctorDateBindingImpl;
import com.qs.home.databinding.ItemSelectDoctorTagBindingImpl;
import com.qs.home.databinding.ItemSelectManageBindingImpl;
import com.qs.home.databinding.ItemSelectPatientBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same. Each overridden method reads only
 * the static tables, which need no setup call before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "layout not listed here". Each of the 48 constants must stay
   * positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYADDPATIENT = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTTIME = 3;

  private static final int LAYOUT_ACTIVITYAREASELECT = 4;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 5;

  private static final int LAYOUT_ACTIVITYCASEUPLOAD = 6;

  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 7;

  private static final int LAYOUT_ACTIVITYCOMPLETED = 8;

  private static final int LAYOUT_ACTIVITYCONFIRMAPPOINTMENT = 9;

  private static final int LAYOUT_ACTIVITYCONSULTRESULT = 10;

  private static final int LAYOUT_ACTIVITYDEPARTMENTSELECT = 11;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDOCUMENTSRESULT = 13;

  private static final int LAYOUT_ACTIVITYFACEDIAGNOSERESULT = 14;

  private static final int LAYOUT_ACTIVITYFINDDOCTOR = 15;

  private static final int LAYOUT_ACTIVITYSELECTDOCTOR = 16;

  private static final int LAYOUT_ACTIVITYSELECTMANAGE = 17;

  private static final int LAYOUT_ACTIVITYSELECTPATIENT = 18;

  /**
   * Fragment layouts continue the same numbering right after the 18 activity layouts. The switch
   * matches by value, so the order of the constants matters only for keeping them unique.
   */
  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 19;

  private static final int LAYOUT_FRAGMENTDIAGNOSE = 20;

  private static final int LAYOUT_FRAGMENTDIAGNOSERESULT = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  /**
   * Item layouts take indexes 23 through 48 and follow the same tag rule as the activity and
   * fragment layouts.
   */
  private static final int LAYOUT_ITEMAPPOINTMENT = 23;

  private static final int LAYOUT_ITEMAPPOINTMENTTIME = 24;

  private static final int LAYOUT_ITEMAREASELECTLEFT = 25;

  private static final int LAYOUT_ITEMAREASELECTRIGHT = 26;

  private static final int LAYOUT_ITEMCANCELORDER = 27;

  private static final int LAYOUT_ITEMCLASSIFICATIONLEFT = 28;

  private static final int LAYOUT_ITEMCLASSIFICATIONNAVI = 29;

  private static final int LAYOUT_ITEMCLASSIFYTYPEBANNER = 30;

  private static final int LAYOUT_ITEMCLASSIFYTYPEINFO = 31;

  private static final int LAYOUT_ITEMCLASSIFYTYPEINFOITEM = 32;

  private static final int LAYOUT_ITEMDEPARTMENTSELECTLEFT = 33;

  private static final int LAYOUT_ITEMDEPARTMENTSELECTRIGHT = 34;

  private static final int LAYOUT_ITEMDIAGNOSE = 35;

  private static final int LAYOUT_ITEMDIAGNOSERESULT = 36;

  private static final int LAYOUT_ITEMDOCTORDETAIL = 37;

  private static final int LAYOUT_ITEMDOCTORITEM = 38;

  private static final int LAYOUT_ITEMFDOCTORU = 39;

  private static final int LAYOUT_ITEMFINDDOCTOR = 40;

  private static final int LAYOUT_ITEMFINDDOCTORITEM = 41;

  private static final int LAYOUT_ITEMHOMERECOMMENT = 42;

  private static final int LAYOUT_ITEMRECOMMENTDOCTORS = 43;

  private static final int LAYOUT_ITEMSELECTDOCTOR = 44;

  private static final int LAYOUT_ITEMSELECTDOCTORDATE = 45;

  private static final int LAYOUT_ITEMSELECTDOCTORTAG = 46;

  private static final int LAYOUT_ITEMSELECTMANAGE = 47;

  /**
   * This is the highest index in use, and it equals the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP, 48.
   */
  private static final int LAYOUT_ITEMSELECTPATIENT = 48;

  /**
   * Keyed by the incoming layoutId and valued by the 1-to-48 index. The initial capacity of 48
   * equals the number of put calls below, so filling it should not force the array to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in the
    // single-view getDataBinder switch, and a tag entry in InnerLayoutIdLookup. Without the put
    // here, getDataBinder returns null for that layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_patient, LAYOUT_ACTIVITYADDPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_detail, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_time, LAYOUT_ACTIVITYAPPOINTMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_select, LAYOUT_ACTIVITYAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_upload, LAYOUT_ACTIVITYCASEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification, LAYOUT_ACTIVITYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completed, LAYOUT_ACTIVITYCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_appointment, LAYOUT_ACTIVITYCONFIRMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_result, LAYOUT_ACTIVITYCONSULTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_select, LAYOUT_ACTIVITYDEPARTMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents_result, LAYOUT_ACTIVITYDOCUMENTSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_diagnose_result, LAYOUT_ACTIVITYFACEDIAGNOSERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_doctor, LAYOUT_ACTIVITYFINDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_doctor, LAYOUT_ACTIVITYSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_manage, LAYOUT_ACTIVITYSELECTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_patient, LAYOUT_ACTIVITYSELECTPATIENT);
    // Fragment and item layouts are registered the same way as activity layouts. Lookup is by key,
    // so the order of these put calls has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnose, LAYOUT_FRAGMENTDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnose_result, LAYOUT_FRAGMENTDIAGNOSERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment, LAYOUT_ITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_time, LAYOUT_ITEMAPPOINTMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_select_left, LAYOUT_ITEMAREASELECTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_select_right, LAYOUT_ITEMAREASELECTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_order, LAYOUT_ITEMCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_left, LAYOUT_ITEMCLASSIFICATIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_navi, LAYOUT_ITEMCLASSIFICATIONNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_type_banner, LAYOUT_ITEMCLASSIFYTYPEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_type_info, LAYOUT_ITEMCLASSIFYTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_type_info_item, LAYOUT_ITEMCLASSIFYTYPEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_select_left, LAYOUT_ITEMDEPARTMENTSELECTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_select_right, LAYOUT_ITEMDEPARTMENTSELECTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diagnose, LAYOUT_ITEMDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diagnose_result, LAYOUT_ITEMDIAGNOSERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_detail, LAYOUT_ITEMDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_item, LAYOUT_ITEMDOCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fdoctor_u, LAYOUT_ITEMFDOCTORU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_doctor, LAYOUT_ITEMFINDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_doctor_item, LAYOUT_ITEMFINDDOCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recomment, LAYOUT_ITEMHOMERECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recomment_doctors, LAYOUT_ITEMRECOMMENTDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_doctor, LAYOUT_ITEMSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_doctor_date, LAYOUT_ITEMSELECTDOCTORDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_doctor_tag, LAYOUT_ITEMSELECTDOCTORTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_manage, LAYOUT_ITEMSELECTMANAGE);
    // If two R.layout values here were ever equal, the later put would overwrite the earlier one
    // and its layout would resolve to the wrong index. Each key is expected to be unique.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_patient, LAYOUT_ITEMSELECTPATIENT);
  }

  /**
   * Builds the binding for a single root view, in two stages. The layoutId is mapped to a local
   * index, then the view's tag must equal "layout/<name>_0" for that index. Any layoutId outside
   * the table gives null, and a listed layout with a null or wrong tag throws instead of
   * returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put into the table comes back as 0, which the next check filters
    // out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only read for layouts listed here, so views of unlisted layouts pass through to
    // the null return without needing a tag.
    if(localizedLayoutId > 0) {
      // The tag is read only from the given root view. Child views are not consulted at this
      // point.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag fails with a RuntimeException rather than an
      // IllegalArgumentException. A caller can tell the "no tag" failure apart from the "wrong
      // tag" failure this way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with one fixed string, return a new binding
      // on a match, and otherwise throw. No case falls through to the next, because each one
      // either returns or throws.
      switch(localizedLayoutId) {
        // Worked example: a layoutId equal to R.layout.activity_add_patient maps to index 1 and
        // lands here. The view is only accepted if its tag is exactly
        // "layout/activity_add_patient_0".
        case  LAYOUT_ACTIVITYADDPATIENT: {
          // The comparison calls equals on the string literal, so a tag that is not a String, such
          // as an Integer, simply fails the match rather than throwing a ClassCastException.
          if ("layout/activity_add_patient_0".equals(tag)) {
            // A new binding object is built on every call, and this method keeps no cache of the
            // result.
            return new ActivityAddPatientBindingImpl(component, view);
          }
          // The message includes the received tag, which helps when a view inflated from one
          // layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_add_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
          if ("layout/activity_appointment_detail_0".equals(tag)) {
            return new ActivityAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTTIME: {
          if ("layout/activity_appointment_time_0".equals(tag)) {
            return new ActivityAppointmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREASELECT: {
          if ("layout/activity_area_select_0".equals(tag)) {
            return new ActivityAreaSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASEUPLOAD: {
          if ("layout/activity_case_upload_0".equals(tag)) {
            return new ActivityCaseUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFICATION: {
          if ("layout/activity_classification_0".equals(tag)) {
            return new ActivityClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETED: {
          if ("layout/activity_completed_0".equals(tag)) {
            return new ActivityCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMAPPOINTMENT: {
          if ("layout/activity_confirm_appointment_0".equals(tag)) {
            return new ActivityConfirmAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTRESULT: {
          if ("layout/activity_consult_result_0".equals(tag)) {
            return new ActivityConsultResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTMENTSELECT: {
          if ("layout/activity_department_select_0".equals(tag)) {
            return new ActivityDepartmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_department_select is invalid. Received: " + tag);
        }
        // Worked example: R.layout.activity_doctor_detail maps to index 12. A view tagged
        // "layout/activity_doctor_detail_0" yields an ActivityDoctorDetailBindingImpl, and any
        // other non-null tag throws here.
        case  LAYOUT_ACTIVITYDOCTORDETAIL: {
          if ("layout/activity_doctor_detail_0".equals(tag)) {
            return new ActivityDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTSRESULT: {
          if ("layout/activity_documents_result_0".equals(tag)) {
            return new ActivityDocumentsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_documents_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEDIAGNOSERESULT: {
          if ("layout/activity_face_diagnose_result_0".equals(tag)) {
            return new ActivityFaceDiagnoseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_diagnose_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDDOCTOR: {
          if ("layout/activity_find_doctor_0".equals(tag)) {
            return new ActivityFindDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDOCTOR: {
          if ("layout/activity_select_doctor_0".equals(tag)) {
            return new ActivitySelectDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMANAGE: {
          if ("layout/activity_select_manage_0".equals(tag)) {
            return new ActivitySelectManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPATIENT: {
          if ("layout/activity_select_patient_0".equals(tag)) {
            return new ActivitySelectPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENT: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new FragmentAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOSE: {
          if ("layout/fragment_diagnose_0".equals(tag)) {
            return new FragmentDiagnoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOSERESULT: {
          if ("layout/fragment_diagnose_result_0".equals(tag)) {
            return new FragmentDiagnoseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnose_result is invalid. Received: " + tag);
        }
        // Worked example: R.layout.fragment_home maps to index 22. A root view tagged
        // "layout/fragment_home_0" gives a FragmentHomeBindingImpl, and a view tagged
        // "layout/item_diagnose_0" throws with that tag in the message.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The item layouts from here to the end of the switch follow exactly the same pattern: one
        // expected tag per index, and a throw on mismatch.
        case  LAYOUT_ITEMAPPOINTMENT: {
          if ("layout/item_appointment_0".equals(tag)) {
            return new ItemAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTTIME: {
          if ("layout/item_appointment_time_0".equals(tag)) {
            return new ItemAppointmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREASELECTLEFT: {
          if ("layout/item_area_select_left_0".equals(tag)) {
            return new ItemAreaSelectLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area_select_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREASELECTRIGHT: {
          if ("layout/item_area_select_right_0".equals(tag)) {
            return new ItemAreaSelectRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area_select_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELORDER: {
          if ("layout/item_cancel_order_0".equals(tag)) {
            return new ItemCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFICATIONLEFT: {
          if ("layout/item_classification_left_0".equals(tag)) {
            return new ItemClassificationLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classification_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFICATIONNAVI: {
          if ("layout/item_classification_navi_0".equals(tag)) {
            return new ItemClassificationNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classification_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYTYPEBANNER: {
          if ("layout/item_classify_type_banner_0".equals(tag)) {
            return new ItemClassifyTypeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_type_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYTYPEINFO: {
          if ("layout/item_classify_type_info_0".equals(tag)) {
            return new ItemClassifyTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_type_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYTYPEINFOITEM: {
          if ("layout/item_classify_type_info_item_0".equals(tag)) {
            return new ItemClassifyTypeInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_type_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTMENTSELECTLEFT: {
          if ("layout/item_department_select_left_0".equals(tag)) {
            return new ItemDepartmentSelectLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_department_select_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTMENTSELECTRIGHT: {
          if ("layout/item_department_select_right_0".equals(tag)) {
            return new ItemDepartmentSelectRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_department_select_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAGNOSE: {
          if ("layout/item_diagnose_0".equals(tag)) {
            return new ItemDiagnoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAGNOSERESULT: {
          if ("layout/item_diagnose_result_0".equals(tag)) {
            return new ItemDiagnoseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnose_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORDETAIL: {
          if ("layout/item_doctor_detail_0".equals(tag)) {
            return new ItemDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORITEM: {
          if ("layout/item_doctor_item_0".equals(tag)) {
            return new ItemDoctorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_item is invalid. Received: " + tag);
        }
        // The tag string and the binding class name are both written as they stand in the layout
        // table. A rename must update the constant, the table entry, this string and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_ITEMFDOCTORU: {
          if ("layout/item_fdoctor_u_0".equals(tag)) {
            return new ItemFdoctorUBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fdoctor_u is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDDOCTOR: {
          if ("layout/item_find_doctor_0".equals(tag)) {
            return new ItemFindDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDDOCTORITEM: {
          if ("layout/item_find_doctor_item_0".equals(tag)) {
            return new ItemFindDoctorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_doctor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENT: {
          if ("layout/item_home_recomment_0".equals(tag)) {
            return new ItemHomeRecommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENTDOCTORS: {
          if ("layout/item_recomment_doctors_0".equals(tag)) {
            return new ItemRecommentDoctorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recomment_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDOCTOR: {
          if ("layout/item_select_doctor_0".equals(tag)) {
            return new ItemSelectDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDOCTORDATE: {
          if ("layout/item_select_doctor_date_0".equals(tag)) {
            return new ItemSelectDoctorDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_doctor_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDOCTORTAG: {
          if ("layout/item_select_doctor_tag_0".equals(tag)) {
            return new ItemSelectDoctorTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_doctor_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMANAGE: {
          if ("layout/item_select_manage_0".equals(tag)) {
            return new ItemSelectManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_manage is invalid. Received: " + tag);
        }
        // This is the last case, index 48. Every index from 1 to 48 has a case, so no listed
        // layout reaches the final return null.
        case  LAYOUT_ITEMSELECTPATIENT: {
          if ("layout/item_select_patient_0".equals(tag)) {
            return new ItemSelectPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_patient is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in the table, giving index 0. Every listed index
    // either returns a binding or throws before this point.
    return null;
  }

  /**
   * This overload handles layouts with several root views. It needs at least one view, and it
   * reads the tag only from the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This avoids reading views[0] from an
    // array that has no elements.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same layoutId maps to the same
    // 1-to-48 index here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a listed layout whose first view has no tag throws here,
      // even though the switch below then has nothing to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout in this table produces a binding through the
      // multi-view path. Control always falls to the null return below once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unlisted layouts and for every listed layout whose first view carries a tag, so
    // this overload returns either null or an exception.
    return null;
  }

  /**
   * Does the reverse of the first getDataBinder: it maps a tag such as "layout/fragment_home_0"
   * back to its layout id. The result is 0 when the tag is absent or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the nested holder class, so that map is filled when the holder is
    // first used and not at the same time as the outer class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded here. A missing key gives null from HashMap.get, and that null is turned
    // into 0 instead of causing a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a local binding variable id: 0 gives "_all" and 1 gives "viewModel". Any
   * other id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned unchanged, so callers must handle null for ids outside 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding three mapper instances, one from each of three other
   * packages. Nothing here caches the list or its entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency is a separate class that also happens to be named DataBinderMapperImpl, so
    // fully qualified names keep the three apart from this class and from each other.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    // The list keeps insertion order, so these three mappers appear in the same order in which
    // they are added here.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in its own nested class so the table is built on first use by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 and index 1 are the only keys put into this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to the name "_all". Lookups for any id other than 0 or 1 find no entry and
      // return null.
      sKeys.put(0, "_all");
      // Id 1 maps to "viewModel", the only named variable in this table.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table. It is the reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with
   * the tag strings used in the single-view getDataBinder switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 48 entries put below, one for each layout that getDataBinder can build from a
     * single view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is the same tag string the matching case in getDataBinder expects, so getLayoutId
      // on a valid tag returns a layoutId that getDataBinder accepts. For example,
      // "layout/activity_add_patient_0" gives R.layout.activity_add_patient, which maps to index
      // 1.
      sKeys.put("layout/activity_add_patient_0", R.layout.activity_add_patient);
      sKeys.put("layout/activity_appointment_detail_0", R.layout.activity_appointment_detail);
      sKeys.put("layout/activity_appointment_time_0", R.layout.activity_appointment_time);
      sKeys.put("layout/activity_area_select_0", R.layout.activity_area_select);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_case_upload_0", R.layout.activity_case_upload);
      sKeys.put("layout/activity_classification_0", R.layout.activity_classification);
      sKeys.put("layout/activity_completed_0", R.layout.activity_completed);
      sKeys.put("layout/activity_confirm_appointment_0", R.layout.activity_confirm_appointment);
      sKeys.put("layout/activity_consult_result_0", R.layout.activity_consult_result);
      sKeys.put("layout/activity_department_select_0", R.layout.activity_department_select);
      sKeys.put("layout/activity_doctor_detail_0", R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_documents_result_0", R.layout.activity_documents_result);
      sKeys.put("layout/activity_face_diagnose_result_0", R.layout.activity_face_diagnose_result);
      sKeys.put("layout/activity_find_doctor_0", R.layout.activity_find_doctor);
      sKeys.put("layout/activity_select_doctor_0", R.layout.activity_select_doctor);
      sKeys.put("layout/activity_select_manage_0", R.layout.activity_select_manage);
      sKeys.put("layout/activity_select_patient_0", R.layout.activity_select_patient);
      // The fragment tags follow the same "layout/<name>_0" pattern as the activity tags. Worked
      // example: "layout/fragment_home_0" gives back R.layout.fragment_home.
      sKeys.put("layout/fragment_appointment_0", R.layout.fragment_appointment);
      sKeys.put("layout/fragment_diagnose_0", R.layout.fragment_diagnose);
      sKeys.put("layout/fragment_diagnose_result_0", R.layout.fragment_diagnose_result);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_appointment_0", R.layout.item_appointment);
      sKeys.put("layout/item_appointment_time_0", R.layout.item_appointment_time);
      sKeys.put("layout/item_area_select_left_0", R.layout.item_area_select_left);
      sKeys.put("layout/item_area_select_right_0", R.layout.item_area_select_right);
      sKeys.put("layout/item_cancel_order_0", R.layout.item_cancel_order);
      sKeys.put("layout/item_classification_left_0", R.layout.item_classification_left);
      sKeys.put("layout/item_classification_navi_0", R.layout.item_classification_navi);
      sKeys.put("layout/item_classify_type_banner_0", R.layout.item_classify_type_banner);
      sKeys.put("layout/item_classify_type_info_0", R.layout.item_classify_type_info);
      sKeys.put("layout/item_classify_type_info_item_0", R.layout.item_classify_type_info_item);
      sKeys.put("layout/item_department_select_left_0", R.layout.item_department_select_left);
      sKeys.put("layout/item_department_select_right_0", R.layout.item_department_select_right);
      sKeys.put("layout/item_diagnose_0", R.layout.item_diagnose);
      sKeys.put("layout/item_diagnose_result_0", R.layout.item_diagnose_result);
      sKeys.put("layout/item_doctor_detail_0", R.layout.item_doctor_detail);
      sKeys.put("layout/item_doctor_item_0", R.layout.item_doctor_item);
      // Keys must match the switch strings character for character, since HashMap lookup is exact
      // and case-sensitive. For example, "layout/item_fdoctor_u_0" with any other casing returns
      // 0.
      sKeys.put("layout/item_fdoctor_u_0", R.layout.item_fdoctor_u);
      sKeys.put("layout/item_find_doctor_0", R.layout.item_find_doctor);
      sKeys.put("layout/item_find_doctor_item_0", R.layout.item_find_doctor_item);
      sKeys.put("layout/item_home_recomment_0", R.layout.item_home_recomment);
      sKeys.put("layout/item_recomment_doctors_0", R.layout.item_recomment_doctors);
      sKeys.put("layout/item_select_doctor_0", R.layout.item_select_doctor);
      sKeys.put("layout/item_select_doctor_date_0", R.layout.item_select_doctor_date);
      sKeys.put("layout/item_select_doctor_tag_0", R.layout.item_select_doctor_tag);
      sKeys.put("layout/item_select_manage_0", R.layout.item_select_manage);
      // This is the 48th entry. Together with INTERNAL_LAYOUT_ID_LOOKUP, it lets a tag go to a
      // layout id and then to the local index, and both tables must list the same layouts.
      sKeys.put("layout/item_select_patient_0", R.layout.item_select_patient);
    }
  }
}
