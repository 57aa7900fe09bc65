/*
 * Fills DocumentsResultActivity's two injected fields from its launch intent: mDetailEntity from
 * the Parcelable extra "mDetailEntity" and type from the int extra "type".
 */
package com.qs.home.ui.diagnose.facediagnose.documents;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.ADetailEntity;

public class DocumentsResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocumentsResultActivity substitute = (DocumentsResultActivity)target;
    substitute.mDetailEntity = (ADetailEntity) substitute.getIntent().getParcelableExtra("mDetailEntity");
    // The field's current value is passed as the default, so type stays unchanged when the intent
    // carries no such extra.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
