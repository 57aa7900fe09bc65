/*
 * Fills a ForgetPwd3Activity's phone and code fields from the string extras of the same names in
 * its launching intent; a missing extra leaves its field null.
 */
package com.qs.sign.ui.forgetpassword.step3;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPwd3Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPwd3Activity substitute = (ForgetPwd3Activity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
