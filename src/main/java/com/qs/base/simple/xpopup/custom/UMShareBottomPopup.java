/*
 * Shows a bottom share sheet that sends either a link card (logo, url, title, content) or a
 * rendered QR image to WeChat chat or WeChat Moments through ShareUtil. The constructor chosen
 * decides the mode: isShowQR shows a card with a cover image and a QR code for mUrl, and shareType
 * 1 turns the save button into a launcher for ShareQRPopupView. onCreate wires the save and QR
 * views and starts QR encoding, onShow wires the share buttons, and onDismiss forwards to the
 * dismiss listener. mContext must be an Activity, because each share click casts it to one.
 */
package com.qs.base.simple.xpopup.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.utils.BitmapUtil;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.FileUtil;
import com.qs.base.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UMShareBottomPopup extends BottomPopupView
{
	/**
	 * Content fields default to empty strings, so the one-argument constructor still passes
	 * non-null values to the share and QR calls.
	 */
	String mUrl    = "";
	String mLogoUrl = "";
	String mTitle  = "";
	String mContent  = "";
	String mCover  = "";
	boolean isShowQR  = false;
	Context mContext;
	private int mShareType; //1 表示分享码图片
	private String mImgTitle;
	private View llSave, cv_QR;
	private ImageView ivQR, ivCover;
	private OnDismissListener onDismissListener;
	private OnShareListener listener;

	public UMShareBottomPopup(Context context)
	{
		super(context);
		this.mContext = context;
	}

	public UMShareBottomPopup(Context mContext, String mUrl, String mLogoUrl, String mTitle, String
			mContent, OnDismissListener onDismissListener)
	{
		super(mContext);
		this.mContext = mContext;
		this.mUrl = mUrl;
		this.mLogoUrl = mLogoUrl;
		this.mTitle = mTitle;
		this.mContent = mContent;
		this.onDismissListener = onDismissListener;
	}

	public UMShareBottomPopup(Context mContext, String mUrl, String mLogoUrl, String mTitle, String
			mContent, OnDismissListener onDismissListener, String imgTitle, int shareType)
	{
		super(mContext);
		this.mContext = mContext;
		this.mUrl = mUrl;
		this.mLogoUrl = mLogoUrl;
		this.mTitle = mTitle;
		this.mContent = mContent;
		this.onDismissListener = onDismissListener;
		this.mImgTitle = imgTitle;
		this.mShareType = shareType;
	}

	public UMShareBottomPopup(Context mContext, String mUrl, String mLogoUrl, String mTitle, String
			mContent, OnDismissListener onDismissListener, String mCover, boolean isShowQR)
	{
		super(mContext);
		this.mContext = mContext;
		this.mUrl = mUrl;
		this.mLogoUrl = mLogoUrl;
		this.mTitle = mTitle;
		this.mContent = mContent;
		this.onDismissListener = onDismissListener;
		this.mCover = mCover;
		this.isShowQR = isShowQR;
	}

	@Override
	protected int getImplLayoutId()
	{
		return R.layout.um_share_bottom_popup;
	}

	@Override
	protected void onCreate()
	{
		super.onCreate();
		// The card is made visible here, and the else branch below hides it again when isShowQR is
		// false.
		findViewById(R.id.cv_QR).setVisibility(View.VISIBLE);
		llSave = findViewById(R.id.llSave);
		cv_QR = findViewById(R.id.cv_QR);
		if (isShowQR)
		{
			llSave.setVisibility(View.VISIBLE);
			// Saves a bitmap of the card to local storage, then dismisses after 500 ms, so the
			// toast and the save happen while the popup is still shown.
			llSave.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					ToastUtils.showLong(R.string.base_image_save_local);
					Bitmap bitmap = BitmapUtil.getViewBitmap(cv_QR);
					FileUtil.saveBitmap(getContext(), bitmap);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							dismiss();
						}
					}, 500);
					// The card is then resized to 240x344 dp, centred, with an 18 dp bottom
					// margin. This applies only if the popup is shown again before the delayed
					// dismiss runs.
					LinearLayout.LayoutParams cvqrParams = new LinearLayout.LayoutParams(
							CommonUtils.dp2px(240, mContext), CommonUtils.dp2px(344, mContext));
					cvqrParams.gravity = Gravity.CENTER_HORIZONTAL;
					cvqrParams.setMargins(0, 0, 0, CommonUtils.dp2px(18, mContext));
					cv_QR.setLayoutParams(cvqrParams);
				}
			});
			// ivQR must be found before createChineseQRCode starts, because the background task
			// writes its result into it.
			ivQR = findViewById(R.id.ivQR);
			ivCover = findViewById(R.id.ivCover);
			ViewAdapter.setImageUri(ivCover, mCover, R.drawable.default_load_image_square, R.drawable
					.default_load_image_square);  //封面
			createChineseQRCode();
		} else
		{
			findViewById(R.id.cv_QR).setVisibility(View.INVISIBLE);
			findViewById(R.id.llSave).setVisibility(View.GONE);
		}
		// This check runs after the isShowQR branch. With shareType 1 it makes the save row
		// visible even in link mode and replaces any save-bitmap listener set above.
		if (mShareType == 1)
		{//分享二维码
			findViewById(R.id.llSave).setVisibility(View.VISIBLE);
			findViewById(R.id.llSave).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					showSaveQRDialog();
				}
			});
		}
	}

	@Override
	protected void onShow()
	{
		super.onShow();
		KLog.e("---url--" + mUrl + "----" + mTitle + "----" + mContent);
		// The click handlers are set on every show. In QR mode they share a fresh bitmap of the
		// card as it is currently drawn, so the QR must already be rendered. In link mode they
		// share the link fields.
		findViewById(R.id.llWechat).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (isShowQR)
				{
					ShareUtil.shareTo((Activity) mContext,
							new UMImage(mContext, BitmapUtil.getViewBitmap(cv_QR)),
							SHARE_MEDIA.WEIXIN
					);
				} else
				{
					ShareUtil.shareTo((Activity) mContext, mLogoUrl, mUrl, mTitle, mContent, SHARE_MEDIA.WEIXIN);
				}

				if (listener != null)
				{
					// The listener receives 1 for WeChat chat and 2 for Moments before the popup
					// closes.
					listener.onShared(1);
				}
				dismiss();
			}
		});
		findViewById(R.id.llPyq).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (isShowQR)
				{
					ShareUtil.shareTo((Activity) mContext,
							new UMImage(mContext, BitmapUtil.getViewBitmap(cv_QR)),
							SHARE_MEDIA.WEIXIN_CIRCLE
					);
				} else
				{
					ShareUtil.shareTo((Activity) mContext, mLogoUrl, mUrl, mTitle, mContent, SHARE_MEDIA
							.WEIXIN_CIRCLE);
				}
				if (listener != null)
				{
					listener.onShared(2);
				}
				dismiss();
			}
		});
		findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dismiss();
			}
		});
	}

	@Override
	protected void onDismiss()
	{
		super.onDismiss();
		if (onDismissListener != null)
		{
			onDismissListener.onDismiss();
		}
	}

	public void setOnShareListener(OnShareListener listener)
	{
		this.listener = listener;
	}

	private void createChineseQRCode()
	{
		// Encodes mUrl into an 80 dp QR bitmap off the main thread. onPostExecute runs on the main
		// thread, so it can update ivQR or show a failure toast when the encoder returns null.
		new AsyncTask<Void, Void, Bitmap>()
		{
			@Override
			protected Bitmap doInBackground(Void[] params)
			{
				return QRCodeEncoder.syncEncodeQRCode(mUrl, BGAQRCodeUtil.dp2px(mContext, 80));
			}

			@Override
			protected void onPostExecute(Bitmap bitmap)
			{
				if (bitmap != null)
				{
					ivQR.setImageBitmap(bitmap);
				} else
				{
					Toast.makeText(getContext(), "生成二维码失败", Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * 保存二维码
	 */
	private void showSaveQRDialog()
	{
		// Opens a separate popup built from mImgTitle and mUrl; this sheet stays open.
		new XPopup.Builder(getContext())
				.asCustom(new ShareQRPopupView(getContext(), mImgTitle, mUrl))
				.show();
	}

	public interface OnDismissListener
	{
		void onDismiss();
	}

	public interface OnShareListener
	{
		void onShared(int sharedType);
	}
}
