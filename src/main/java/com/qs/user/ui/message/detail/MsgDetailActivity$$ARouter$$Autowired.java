/*
 * Copies the "id" string extra from the launching intent into MsgDetailActivity.id when ARouter
 * injects the activity, and a missing extra leaves id null.
 */
package com.qs.user.ui.message.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgDetailActivity substitute = (MsgDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
