/*
 * Fills UserDetailActivity.userInfoEntity from the launching intent's Parcelable extra
 * "userInfoEntity" when inject is given the activity; if the intent has no such extra, the field
 * becomes null.
 */
package com.qs.user.ui.userdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.UserInfoEntity;

public class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a UserDetailActivity or the cast throws.
    UserDetailActivity substitute = (UserDetailActivity)target;
    substitute.userInfoEntity = (UserInfoEntity) substitute.getIntent().getParcelableExtra("userInfoEntity");
  }
}
