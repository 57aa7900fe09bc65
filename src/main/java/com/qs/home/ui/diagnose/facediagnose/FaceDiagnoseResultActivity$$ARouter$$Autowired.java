/*
 * Fills a FaceDiagnoseResultActivity's fields from the intent that launched it, when ARouter's
 * inject is called on that activity.
 */
package com.qs.home.ui.diagnose.facediagnose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceDiagnoseResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceDiagnoseResultActivity substitute = (FaceDiagnoseResultActivity)target;
    // getStringExtra gives null when the intent has no "id" extra, so id stays null in that case.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
