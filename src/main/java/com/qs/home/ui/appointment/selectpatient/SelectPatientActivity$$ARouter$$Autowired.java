/*
 * Copies SelectPatientActivity's routed fields from its launching Intent when ARouter injection
 * runs. It reads four strings and two Parcelable entities, each under the same key as the field
 * name, and a missing extra leaves its field null.
 */
package com.qs.home.ui.appointment.selectpatient;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPatientActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed to inject must be a SelectPatientActivity, or the cast throws
    // ClassCastException.
    SelectPatientActivity substitute = (SelectPatientActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.time_id = substitute.getIntent().getStringExtra("time_id");
    substitute.time_text = substitute.getIntent().getStringExtra("time_text");
    substitute.detailEntity = substitute.getIntent().getParcelableExtra("detailEntity");
    substitute.mHisDoctorEntity = substitute.getIntent().getParcelableExtra("mHisDoctorEntity");
  }
}
