/*
 * Copies the three identity-card photo URLs from the launching Intent's string extras into the
 * matching fields of a SubmitAuditActivity. Each extra key equals its field name. An absent extra
 * leaves that field null, and any target that is not a SubmitAuditActivity fails the cast.
 */
package com.qs.user.ui.identityauth.submitaudit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitAuditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitAuditActivity substitute = (SubmitAuditActivity)target;
    substitute.mIdCardFrontUrl = (java.lang.String)substitute.getIntent().getStringExtra("mIdCardFrontUrl");
    substitute.mIdCardVersoUrl = (java.lang.String)substitute.getIntent().getStringExtra("mIdCardVersoUrl");
    substitute.mIdCardHandheldUrl = (java.lang.String)substitute.getIntent().getStringExtra("mIdCardHandheldUrl");
  }
}
