/*
 * Copies the int extra "mFromAct" from the launching intent into a DepartmentSelectActivity's
 * field.
 */
package com.qs.home.ui.famousdoctor.department;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepartmentSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartmentSelectActivity substitute = (DepartmentSelectActivity)target;
    // getIntExtra returns the field's current value when the key is missing, so the field is left
    // as it was (0 for a fresh int field) rather than reset.
    substitute.mFromAct = substitute.getIntent().getIntExtra("mFromAct", substitute.mFromAct);

  }
}
