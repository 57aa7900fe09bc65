/*
 * Fills a DiagnoseResultActivity's currentPosition field from the intent that started it, when
 * ARouter's inject is called with that activity.
 */
package com.qs.home.ui.diagnose.result;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiagnoseResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiagnoseResultActivity substitute = (DiagnoseResultActivity)target;
    // A missing "currentPosition" extra keeps the field's current value, which is 0 unless set
    // earlier.
    substitute.currentPosition = substitute.getIntent().getIntExtra("currentPosition", substitute.currentPosition);
  }
}
