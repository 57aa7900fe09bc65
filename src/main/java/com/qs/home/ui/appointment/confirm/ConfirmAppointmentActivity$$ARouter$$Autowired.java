/*
 * Injects route arguments into a ConfirmAppointmentActivity. It casts the target, copies six
 * string extras by their field names, and unparcels three entity extras. A missing extra leaves
 * its field null. The keys must match what the caller puts in the intent; a key sent under another
 * name leaves its field null.
 */
package com.qs.home.ui.appointment.confirm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmAppointmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmAppointmentActivity substitute = (ConfirmAppointmentActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.handle_doctor_id = substitute.getIntent().getStringExtra("handle_doctor_id");
    substitute.time_id = substitute.getIntent().getStringExtra("time_id");
    substitute.time_text = substitute.getIntent().getStringExtra("time_text");
    substitute.doctor_id = substitute.getIntent().getStringExtra("doctor_id");
    substitute.paient_id = substitute.getIntent().getStringExtra("paient_id");
    // The three entity fields are filled through getParcelableExtra, so callers must send those
    // types as Parcelable extras under these keys.
    substitute.mDetailEntity = substitute.getIntent().getParcelableExtra("mDetailEntity");
    substitute.mPatientEntity = substitute.getIntent().getParcelableExtra("mPatientEntity");
    substitute.mHisDoctorEntity = substitute.getIntent().getParcelableExtra("mHisDoctorEntity");
  }
}
