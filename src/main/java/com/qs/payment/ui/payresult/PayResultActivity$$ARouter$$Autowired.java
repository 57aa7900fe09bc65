/*
 * Fills PayResultActivity's fields from the starting Intent's extras when the activity calls
 * ARouter's inject, reading each value under a key equal to its field name.
 */
package com.qs.payment.ui.payresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.mOrderId = substitute.getIntent().getStringExtra("mOrderId");
    substitute.mPayType = substitute.getIntent().getStringExtra("mPayType");
    substitute.mPayPrice = substitute.getIntent().getStringExtra("mPayPrice");
    substitute.mDiscountsPrice = substitute.getIntent().getStringExtra("mDiscountsPrice");
    // Booleans and ints fall back to the field's current value, so an absent payResult stays false
    // and an absent activity_page_type stays 0.
    substitute.payResult = substitute.getIntent().getBooleanExtra("payResult", substitute.payResult);
    substitute.activity_page_type = substitute.getIntent().getIntExtra("activity_page_type", substitute.activity_page_type);
  }
}
