// Stand-in for the QR code camera scanner (a device): a plain screen where the code is typed
// instead of scanned, so the code that waits for a scan can run.
package com.qs.base.simple.zxing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.qs.base.R;
import com.qs.base.contract.RxBusEntity;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 扫一扫: hands the scanned text on the RxBus (type RXBUS_SCAN_RESULT, the text as data) and
 * closes.
 */
public class ZXingActivity extends AppCompatActivity {
    /** RxBus type of a scan result; its data is the scanned text. */
    public static final int RXBUS_SCAN_RESULT = 51;

    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing);
        etCode = findViewById(R.id.etCode);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort(R.string.base_scan_code_hint);
                    return;
                }
                RxBusEntity entity = new RxBusEntity();
                entity.setType(RXBUS_SCAN_RESULT);
                entity.setData(code);
                RxBus.getDefault().post(entity);
                finish();
            }
        });
    }
}
