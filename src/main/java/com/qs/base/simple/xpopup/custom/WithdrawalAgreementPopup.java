/*
 * Shows a bottom sheet with an HTML withdrawal agreement whose submit button works only after the
 * user has scrolled to the end. Reaching the bottom sets isScrolledBottom and restyles the button.
 * A click then posts the has-read request, and a successful reply dismisses the sheet and reports
 * 1 to OnSubmitListener. Every dismissal, including after success, also reports 0 from onDismiss.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.contract.ShareWordEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.views.SmartScrollView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 提现协议，需要滑动到底部
 */
public class WithdrawalAgreementPopup extends BottomPopupView
{
	private String mAgreement    = "";
	private Context mContext;
	private TextView       tvAgreement, tvSubmit;
	private SmartScrollView scrollView;
	/**
	 * Starts false and is only ever set to true, so once the user reaches the bottom, the button
	 * stays enabled for the life of this instance.
	 */
	private boolean        isScrolledBottom   = false;
	private OnSubmitListener mOnSubmitListener;

	public WithdrawalAgreementPopup(Context context)
	{
		super(context);
		this.mContext = context;
	}

	public WithdrawalAgreementPopup(Context mContext, String mAgreement, OnSubmitListener mOnSubmitListener)
	{
		super(mContext);
		this.mContext = mContext;
		this.mAgreement = mAgreement;
		this.mOnSubmitListener = mOnSubmitListener;
	}

	@Override
	protected int getImplLayoutId()
	{
		return R.layout.popup_withdrawal_agreement;
	}

	@Override
	protected void onCreate()
	{
		super.onCreate();
		scrollView = findViewById(R.id.scrollView);
		tvAgreement = findViewById(R.id.tvAgreement);
		tvSubmit = findViewById(R.id.tvSubmit);
		// The gray background marks the button as inactive until the scroll listener swaps it for
		// yellow.
		tvSubmit.setBackgroundResource(R.drawable.res_round_gray_28);
		scrollView.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener()
		{
			@Override
			public void onScrolledToBottom()
			{
				tvSubmit.setText("我已同意");
				isScrolledBottom = true;
				tvSubmit.setBackgroundResource(R.drawable.res_round_yellow_28);
			}

			@Override
			public void onScrolledToTop()
			{

			}

		});
		tvSubmit.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Clicks before reaching the bottom are ignored silently. A click after that fires
				// a request, and repeated clicks before the reply can send more than one.
				if (isScrolledBottom)
				{
					postHasReadProtocol();
				}
			}
		});
	}

	@Override
	protected void onShow()
	{
		super.onShow();
		// The HTML is parsed into styled text on every show, so an empty agreement shows nothing
		// and the view may never become scrollable.
		tvAgreement.setText(Html.fromHtml(mAgreement));
	}

	@Override
	protected void onDismiss()
	{
		super.onDismiss();
		// This callback always passes 0, including when the sheet closes after a successful
		// submit.
		if (mOnSubmitListener != null)
		{
			mOnSubmitListener.onDismiss(0);
		}
	}

	/**
	 * 已阅读并同意协议
	 */
	public void postHasReadProtocol()
	{
		// Sends an empty argument. The transformers apply the shared thread scheduling and convert
		// network errors into ResponseThrowable, so the error consumer can read its message field.
		RetrofitClient.getInstance().create(BaseApiService.class)
				.postHasReadProtocol("")
				.compose(RxUtils.schedulersTransformer())        //线程调度
				.compose(RxUtils.exceptionTransformer())        // 网络错误的异常转换，这里可以换成自己的ExceptionHandle
				.doOnSubscribe(new Consumer<Disposable>()
				{
					@Override
					public void accept(Disposable disposable) throws Exception
					{
					}
				})
				.subscribe(new Consumer<BaseResponse<ShareWordEntity>>()
				{
					@Override
					public void accept(BaseResponse<ShareWordEntity> shareWordEntityBaseResponse) throws Exception
					{
						// Only an OK response closes the sheet and reports 1. A non-OK reply shows
						// the server message and leaves the sheet open so the user can retry.
						if (shareWordEntityBaseResponse.isOk())
						{
							dismiss();
							if (mOnSubmitListener != null)
							{
								mOnSubmitListener.onDismiss(1);
							}
						} else
						{
							ToastUtils.showLong(shareWordEntityBaseResponse.getMessage());
						}
					}
				}, new Consumer<ResponseThrowable>()
				{
					@Override
					public void accept(ResponseThrowable throwable) throws Exception
					{
						ToastUtils.showLong(throwable.message);
					}
				}, new Action()
				{
					@Override
					public void run() throws Exception
					{
					}
				});

	}


	public interface OnSubmitListener
	{
		/**
		 * Receives 1 after a successful has-read post and 0 from every dismissal.
		 */
		void onDismiss(int showReadProtocol);
	}
}
