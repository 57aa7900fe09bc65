/*
 * Fills AddPatientActivity's id field from the launching Intent's "id" string extra when ARouter
 * injects it; a missing extra leaves id null. It also looks up ARouter's SerializationService.
 */
package com.qs.home.ui.appointment.addpatient;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddPatientActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPatientActivity substitute = (AddPatientActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
