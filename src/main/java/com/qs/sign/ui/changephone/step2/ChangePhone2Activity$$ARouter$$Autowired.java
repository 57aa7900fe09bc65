/*
 * When ARouter.inject runs on a ChangePhone2Activity, reads the "phone" string extra from its
 * intent into the phone field; a missing extra leaves phone null.
 */
package com.qs.sign.ui.changephone.step2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "phone" extra into ChangePhone2Activity.phone when ARouter.inject is called.
 */
public class ChangePhone2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a ChangePhone2Activity.
    ChangePhone2Activity substitute = (ChangePhone2Activity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
