/*
 * Fills a CommonWebViewActivity's title, url, html, filePath and text fields from the same-named
 * string extras of its launching intent when ARouter injects it; an extra that is absent leaves
 * its field null.
 */
package com.qs.main.ui.commonweb;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is this activity type; any other object throws ClassCastException.
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.html = substitute.getIntent().getStringExtra("html");
    substitute.filePath = substitute.getIntent().getStringExtra("filePath");
    substitute.text = substitute.getIntent().getStringExtra("text");
  }
}
