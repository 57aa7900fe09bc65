/*
 * Copies the launching Intent's "phone" extra into the target activity's phone field when ARouter
 * injects it.
 */
package com.qs.sign.ui.passwordlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordLoginActivity substitute = (PasswordLoginActivity)target;
    // The field is left null when the Intent carries no such extra.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
