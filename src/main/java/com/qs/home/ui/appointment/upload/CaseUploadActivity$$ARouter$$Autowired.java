/*
 * Injects the two String intent extras "plan_id" and "type" into a CaseUploadActivity's
 * package-visible fields, reading each with getStringExtra under its own name.
 */
package com.qs.home.ui.appointment.upload;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseUploadActivity substitute = (CaseUploadActivity)target;
    // A missing extra leaves the field null; the activity compares type with TextUtils.equals,
    // which treats null as simply not "1".
    substitute.plan_id = substitute.getIntent().getStringExtra("plan_id");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
