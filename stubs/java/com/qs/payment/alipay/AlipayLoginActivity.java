// Plain stand-in for the Alipay authorisation screen (a sign-in service that can't be had here):
// it is handed the "authInfo" string and always refuses, so no Alipay account gets bound (the
// caller's RxBus type 23, which carries an authorised account, never comes).
package com.qs.payment.alipay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;

@Route(path = RouterActivityPath.Payment.PAGER_ALIPAY_LOGIN)
public class AlipayLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "授权失败", Toast.LENGTH_LONG).show();
        finish();
    }
}
