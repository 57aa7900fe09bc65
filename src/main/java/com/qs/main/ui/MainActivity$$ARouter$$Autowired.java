/*
 * Fills MainActivity's launch arguments. It reads the "loginEntity" and "activityEntity"
 * parcelable extras from the activity's own intent into its package-visible fields.
 */
package com.qs.main.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.ActivityEntity;
import com.qs.base.contract.LoginEntity;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // The extra keys must match the keys the launching code uses. A missing extra leaves the field
    // null rather than failing.
    substitute.loginEntity = (LoginEntity) substitute.getIntent().getParcelableExtra("loginEntity");
    substitute.activityEntity = (ActivityEntity) substitute.getIntent().getParcelableExtra("activityEntity");
  }
}
