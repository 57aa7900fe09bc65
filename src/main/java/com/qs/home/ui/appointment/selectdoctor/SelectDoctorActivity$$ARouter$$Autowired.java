/*
 * Copies the launching Intent's "mServerType" string and "mHisDoctorEntity" parcelable extras into
 * the matching fields of a SelectDoctorActivity when ARouter injects it.
 */
package com.qs.home.ui.appointment.selectdoctor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.entity.HisDoctorEntity;

public class SelectDoctorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDoctorActivity substitute = (SelectDoctorActivity)target;
    substitute.mServerType = substitute.getIntent().getStringExtra("mServerType");
    // An absent extra leaves the field null, and the activity passes that null on to its view
    // model unchanged.
    substitute.mHisDoctorEntity = (HisDoctorEntity) substitute.getIntent().getParcelableExtra("mHisDoctorEntity");
  }
}
