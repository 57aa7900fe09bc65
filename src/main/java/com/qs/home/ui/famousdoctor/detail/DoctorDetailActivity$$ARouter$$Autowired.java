/*
 * Fills DoctorDetailActivity's id field from the "id" string extra of the intent that started it,
 * whenever ARouter injects that activity.
 */
package com.qs.home.ui.famousdoctor.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DoctorDetailActivity substitute = (DoctorDetailActivity)target;
        // Null when the intent carries no "id" extra.
        substitute.id = substitute.getIntent().getStringExtra("id");
    }
}
