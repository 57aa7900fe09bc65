/*
 * Copies the "phone" and "phoneCode" string extras from the launching Intent into the matching
 * fields of an AuthCodeActivity when ARouter injects it. An extra that is absent leaves its field
 * null.
 */
package com.qs.sign.ui.authcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthCodeActivity substitute = (AuthCodeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.phoneCode = substitute.getIntent().getStringExtra("phoneCode");
  }
}
