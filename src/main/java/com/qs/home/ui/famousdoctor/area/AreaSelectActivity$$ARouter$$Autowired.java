/*
 * Copies the "mFromAct" int extra of the launching intent into an AreaSelectActivity when
 * ARouter's inject is called on it.
 */
package com.qs.home.ui.famousdoctor.area;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injector for AreaSelectActivity, in the form ARouter's compiler gives the others.
 */
public class AreaSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AreaSelectActivity substitute = (AreaSelectActivity)target;
    // The field's current value is passed as the default, so without the extra mFromAct keeps the
    // 0 an int field starts with.
    substitute.mFromAct = substitute.getIntent().getIntExtra("mFromAct", substitute.mFromAct);
  }
}
