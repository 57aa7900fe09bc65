package com.qs.setting.ui.agreement;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the target UserAgreementActivity's html and url fields from the string extras "html" and
 * "url" on its current intent. A missing extra leaves its field null, and a target of any other
 * type makes the cast throw.
 */
public class UserAgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserAgreementActivity substitute = (UserAgreementActivity)target;
    substitute.html = substitute.getIntent().getStringExtra("html");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
