/*
 * When ARouter.inject runs on a ForgetPwd2Activity, it copies two string extras into its fields;
 * either one is null when its extra is missing, and the activity then passes both on to its view
 * model.
 */
package com.qs.sign.ui.forgetpassword.step2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "phone" and "phoneCode" extras into ForgetPwd2Activity's fields when ARouter.inject
 * is called.
 */
public class ForgetPwd2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPwd2Activity substitute = (ForgetPwd2Activity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.phoneCode = substitute.getIntent().getStringExtra("phoneCode");
  }
}
