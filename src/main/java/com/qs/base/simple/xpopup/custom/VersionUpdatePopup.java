/*
 * Shows a full-screen update prompt with the release description from a VersionEntity and a button
 * that starts downloading the new APK through AppInnerDownLoder. The close button is hidden when
 * the installed version code is below the entity's minimum, leaving the download button as the
 * only control. The entity must come through the two-argument constructor, because onCreate reads
 * it directly.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qs.base.R;
import com.qs.base.appupdate.AppInnerDownLoder;
import com.qs.base.contract.VersionEntity;
import com.qs.base.utils.CommonUtils;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * 版本更新弹框
 */
public class VersionUpdatePopup extends FullScreenPopupView
{
	private ImageView   ivBg,ivClose,ivSubmit;
	private TextView    tvContent;
	private VersionEntity mVersionEntity;
	private Context mContext;

	public VersionUpdatePopup(Context context) {
		super(context);
		this.mContext = context;
	}

	public VersionUpdatePopup(Context mContext, VersionEntity mVersionEntity)
	{
		super(mContext);
		this.mContext = mContext;
		this.mVersionEntity = mVersionEntity;
	}
	@Override
	protected int getImplLayoutId()
	{
		return R.layout.popup_version_update;
	}

	@Override
	protected void onCreate()
	{
		super.onCreate();
		ivBg = findViewById(R.id.ivBg);
		ivClose = findViewById(R.id.ivClose);
		ivSubmit = findViewById(R.id.ivSubmit);
		tvContent = findViewById(R.id.tvContent);
		tvContent.setText(mVersionEntity.getUpdate_description());
		ViewAdapter.setImageResId(ivBg,R.mipmap.version_update_bg,600);
		// For example, a minimum of 12 with an installed version code of 10 hides close. An
		// installed version code of 12 is not greater, so close stays visible.
		if(mVersionEntity.getMin_version_size()>CommonUtils.getVersionCode(getContext())){
			ivClose.setVisibility(View.GONE);
		}
		ivClose.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
		ivSubmit.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The popup is dismissed first, then the download is started with a title
				// formatted from the version name, the app name, a fixed description and the
				// entity's APK url.
				dismiss();
				String title = String.format(getContext().getString(R.string.base_version_update_title), mVersionEntity
						.getVersion_name());
				String appName = mContext.getString(R.string.app_name);
				String description = mContext.getString(R.string.base_version_update_content);
				String url = mVersionEntity.getApkUrl();
				AppInnerDownLoder.downLoadApk(mContext, url, appName, title, description);
			}
		});
	}

	@Override
	protected void onShow()
	{
		super.onShow();
	}

	@Override
	protected void onDismiss()
	{
		super.onDismiss();
	}
}
