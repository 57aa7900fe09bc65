/*
 * Centred popup that shows a title and a QR code for a share link, and can save the two together
 * as an image. onShow binds the views and starts a background encode whose result is placed in
 * ivQR on the UI thread. The save button snapshots the container view to a bitmap, writes it out
 * through FileUtil, and closes the popup half a second later.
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

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareQRPopupView extends CenterPopupView {

    private String mTitle;
    private String mShareUrl;

    private ImageView ivQR;
    private TextView tvTitle;
    private LinearLayout ll_container;

    public ShareQRPopupView(Context context, String title, String shareUrl) {
        super(context);
        this.mTitle = title;
        this.mShareUrl = shareUrl;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_share_qr_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }


    @Override
    protected void onShow() {
        super.onShow();

        ivQR = findViewById(R.id.ivQR);
        tvTitle = findViewById(R.id.tvTitle);
        ll_container = findViewById(R.id.ll_container);

        tvTitle.setText(mTitle);
        // Called after ivQR is looked up, because onPostExecute writes into it.
        createChineseQRCode();

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong(R.string.res_saved_cellphone_photoalbum);

                // Sets a solid fill on the container just before capture, so the saved bitmap
                // carries this colour behind the title and code.
                ll_container.setBackgroundColor(getContext().getResources().getColor(R.color.viewBgColorGrayEBEFF7));
                Bitmap bitmap = BitmapUtil.getViewBitmap(ll_container);
                FileUtil.saveBitmap(getContext(),bitmap);

                // A Handler created here posts to the UI thread's looper, since click callbacks
                // run there, and the 500 ms delay keeps the popup visible briefly after saving.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },500);
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    private void createChineseQRCode() {
        // 在后台根据分享链接生成二维码图片
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Runs off the UI thread, and the side length is 180 dp converted to pixels for
                // this screen.
                return QRCodeEncoder.syncEncodeQRCode(mShareUrl, BGAQRCodeUtil.dp2px(getContext(), 180));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null result means encoding failed, which is reported with a short toast.
                if (bitmap != null) {
                    ivQR.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(getContext(), "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

}
