/*
 * Fills ConfirmOrderActivity's fields from its launching Intent, reading five string extras and
 * the int activity_page_type under keys that must match the ones the caller puts. It runs when the
 * activity calls ARouter.getInstance().inject(this) in initParam, before initViewObservable copies
 * the fields into the view model.
 */
package com.qs.shoppingcart.ui.confirmorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.product_id = substitute.getIntent().getStringExtra("product_id");
    substitute.fid = substitute.getIntent().getStringExtra("fid");
    substitute.unique = substitute.getIntent().getStringExtra("unique");
    substitute.channel_type = substitute.getIntent().getStringExtra("channel_type");
    substitute.channel_id = substitute.getIntent().getStringExtra("channel_id");
    // Passing the field's current value as the default leaves activity_page_type at 0 when the
    // extra is absent; missing string extras come back null.
    substitute.activity_page_type = substitute.getIntent().getIntExtra("activity_page_type", substitute.activity_page_type);
  }
}
