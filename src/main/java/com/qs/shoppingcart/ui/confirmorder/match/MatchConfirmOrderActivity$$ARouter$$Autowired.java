/*
 * Fills MatchConfirmOrderActivity's fields from the launching Intent: one Parcelable
 * ReqMatchOrder, four strings and two ints, each read under a key equal to the field name. It runs
 * from the activity's initParam through ARouter's inject, before the fields are copied into the
 * view model.
 */
package com.qs.shoppingcart.ui.confirmorder.match;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.ReqBaseEntity;

public class MatchConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchConfirmOrderActivity substitute = (MatchConfirmOrderActivity)target;
    // getParcelableExtra returns null when the key is absent, and the cast expects the caller to
    // have put a ReqBaseEntity.ReqMatchOrder under this key.
    substitute.reqMatchOrder = (ReqBaseEntity.ReqMatchOrder) substitute.getIntent().getParcelableExtra("reqMatchOrder");
    substitute.cart_ids = substitute.getIntent().getStringExtra("cart_ids");
    substitute.channel_type = substitute.getIntent().getStringExtra("channel_type");
    substitute.channel_id = substitute.getIntent().getStringExtra("channel_id");
    substitute.product_id = substitute.getIntent().getStringExtra("product_id");
    // Both int extras default to the field's current value, 0 unless set earlier, so a missing
    // extra leaves the field at 0.
    substitute.activity_page_type = substitute.getIntent().getIntExtra("activity_page_type", substitute.activity_page_type);
    substitute.product_type = substitute.getIntent().getIntExtra("product_type", substitute.product_type);
  }
}
