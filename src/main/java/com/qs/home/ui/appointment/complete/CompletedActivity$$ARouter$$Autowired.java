/*
 * Injects route arguments into a CompletedActivity: it casts the target and copies the launching
 * intent's "plan_id" string extra into plan_id, which is left null when that extra is absent.
 */
package com.qs.home.ui.appointment.complete;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompletedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompletedActivity substitute = (CompletedActivity)target;
    substitute.plan_id = substitute.getIntent().getStringExtra("plan_id");
  }
}
