/*
 * Copies the "id" and "type" string extras and the parcelable "mHisDoctorEntity" from an
 * AppointmentTimeActivity's intent into its same-named fields when ARouter.inject runs; any other
 * target fails the cast.
 */
package com.qs.home.ui.appointment.time;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.entity.HisDoctorEntity;

public class AppointmentTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointmentTimeActivity substitute = (AppointmentTimeActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // An extra that is absent leaves its field null.
    substitute.mHisDoctorEntity = (com.qs.home.entity.HisDoctorEntity)substitute.getIntent().getParcelableExtra("mHisDoctorEntity");
  }
}
