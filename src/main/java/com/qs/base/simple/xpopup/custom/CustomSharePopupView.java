/*
 * A centered share card fills in an avatar, name, id, text and a QR code, and its submit button
 * saves the card as an image. All view lookups and data binding happen in onShow, so they run
 * again each time the popup is shown. The QR code is encoded on a background AsyncTask, and the
 * bitmap is applied on the main thread in onPostExecute. Submitting renders ll_container to a
 * bitmap, hands it to FileUtil.saveBitmap, then dismisses the popup after a 500 ms delay. The
 * context field is assigned in onShow before the encoder task starts, because that task reads it.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.utils.BitmapUtil;
import com.qs.base.utils.FileUtil;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CustomSharePopupView extends CenterPopupView {
    private ImageView ivAvatar;
    private ImageView ivQR;
    private TextView tvName;
    private TextView tvID;
    private TextView tvContent;
    private LinearLayout ll_container;
    private String avatar;
    private String qrcode;
    private String name;
    private String id;
    private String content;
    private Context context;

    /**
     * Only stores the values; views don't exist yet and are looked up in onShow. The id_2 argument
     * becomes the id field.
     */
    public CustomSharePopupView(Context context, String avatar, String qrcode, String name, String id_2,String content) {
        super(context);
        this.avatar = avatar;
        this.qrcode = qrcode;
        this.name = name;
        this.id = id_2;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_center_share_to_other;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Must be set before createChineseQRCode below, since the background task uses this field
        // for the dp-to-pixel conversion.
        context = getContext();
        ivAvatar = findViewById(R.id.ivAvatar);
        ivQR = findViewById(R.id.ivQR);
        tvName = findViewById(R.id.tvName);
        tvID = findViewById(R.id.tvID);
        tvContent = findViewById(R.id.tvContent);
        ll_container = findViewById(R.id.ll_container);
        ViewAdapter.setCircleImageUri(ivAvatar, avatar, R.drawable.default_load_image_circle, R.drawable.default_load_image_circle);
        createChineseQRCode();
        tvName.setText(name);
        tvID.setText(id);
        // Turns each <br> marker into a line break. The result is written back to the field, so a
        // later show has nothing left to replace.
        content = content.replace("<br>","\n");
        tvContent.setText(content);
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLong(R.string.base_image_save_local);
                // The container's background is set before capture, so the saved bitmap includes
                // this fill.
                ll_container.setBackgroundColor(getContext().getResources().getColor(R.color.viewBgColorGrayEBEFF7));
                Bitmap viewBitmap = BitmapUtil.getViewBitmap(ll_container);
                FileUtil.saveBitmap(getContext(), viewBitmap);
                // The Handler is created on the click's thread, so the dismissal runs 500 ms later
                // on that same looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    private void createChineseQRCode() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Encodes the qrcode string into a square bitmap 80 dp wide, converted to pixels
                // with the stored context.
                return QRCodeEncoder.syncEncodeQRCode(qrcode, BGAQRCodeUtil.dp2px(context, 80));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null result means encoding produced nothing, so a short toast is shown and the
                // image view is left unchanged.
                if (bitmap != null) {
                    ivQR.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(getContext(), "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
}
