/*
 * Shows a centered dialog listing coupons in a vertical list, each row showing price, expiry rule,
 * title, validity range and channel, with its check mark hidden. The list height is fixed in
 * onCreate from the coupon count before the adapter is attached. A null list is replaced with an
 * empty one so the adapter always has data.
 */
package com.qs.base.simple.xpopup.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.base.R;
import com.qs.base.contract.CouponEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首单返利
 */
@SuppressLint("ViewConstructor")
public class FirstOrderRebatePopup extends CenterPopupView {

    /**
     * Coupons to show. The constructor keeps the caller's list object itself, so the adapter
     * reflects that same list.
     */
    private ArrayList<CouponEntity> mList;
    private VerticalRecyclerView recyclerView;
    private CommonAdapter<CouponEntity> mCommonAdapter;

    public FirstOrderRebatePopup(Context context, List<CouponEntity> list) {
        super(context);
        mList = (ArrayList<CouponEntity>) list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_first_order_rebate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvClickLook).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.removeItemDecorationAt(0);//移除系统自带的margin

        if (mList == null) {
            mList = new ArrayList<>();
        }

        // Rows are 117dp tall and 20dp is added on top. More than four coupons give four visible
        // rows, otherwise two. So 5 coupons give 4*117+20 = 488dp, and 0 to 4 coupons give
        // 2*117+20 = 254dp.
        int h1 = CommonUtils.dp2px(117, getContext());
        int h2 = CommonUtils.dp2px(20, getContext());
        int h3 = (mList.size() > 4) ? (h1 * 4) : (h1 * 2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                h3 + h2);
        recyclerView.setLayoutParams(layoutParams);

        mCommonAdapter = new CommonAdapter<CouponEntity>(R.layout.adapter_custom_use_coupon, mList) {

            @Override
            protected void bind(ViewHolder holder, CouponEntity bean, int position) {
                TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
                TextView tvType = (TextView) holder.getView(R.id.tvType);
                TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
                TextView tvValidity = (TextView) holder.getView(R.id.tvValidity);
                TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                ImageView checkBox = (ImageView) holder.getView(R.id.checkBox);
                tvPrice.setText(bean.getCoupon_price());
                tvType.setText(String.format(getContext().getString(R.string.res_n_days_after_failure), bean.getValid_days()));
                tvTitle.setText(bean.getCoupon_title());
                // add_time and end_time are treated as seconds. Appending "000" to the string
                // multiplies by 1000 before parsing to milliseconds, e.g. 1600000000 becomes
                // 1600000000000.
                tvValidity.setText(String.format(getContext().getString(R.string.res_coupon_validity),
                        DateUtil.getAssignDate(CommonUtils.getLong(bean.getAdd_time() + "000"), DateUtil.TYPE_DATE),
                        DateUtil.getAssignDate(CommonUtils.getLong(bean.getEnd_time() + "000"), DateUtil.TYPE_DATE)));
                tvContent.setText(bean.getChannel_title());
                // Rows here only display coupons, so the row layout's selection mark is hidden.
                checkBox.setVisibility(View.GONE);

            }

        };

        // Fixed size fits here because the list's height was set explicitly above.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mCommonAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
