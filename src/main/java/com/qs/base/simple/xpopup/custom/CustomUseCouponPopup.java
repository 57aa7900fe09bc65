/*
 * A bottom sheet lists coupons and lets the user pick at most one, or tick a box to use none.
 * Confirming posts an RxBusEntity of type 16 over RxBus, carrying the chosen coupon or null, and
 * then dismisses. Three pieces of state drive every row: mCurrentPosition (-1 means nothing
 * chosen), isNotUseCoupon, and each entity's expand flag. Picking a coupon clears the tick box,
 * and ticking the box clears the pick. Each change calls notifyDataSetChanged so that every row
 * re-reads this state in bind. The list height is fixed in onCreate from the coupon count and the
 * screen ratio.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.base.R;
import com.qs.base.contract.CouponEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class CustomUseCouponPopup extends BottomPopupView {
    private VerticalRecyclerView recyclerView;
    private CommonAdapter<CouponEntity> mCommonAdapter;
    public OnSelectListener listener;
    /**
     * Kept as text and parsed with CommonUtils.getFloat only when a discount-type coupon is
     * picked.
     */
    private String mTotalPrice;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }


    private ArrayList<CouponEntity> mList;
    private boolean isNotUseCoupon = false;
    /**
     * Index into mList of the chosen coupon, or -1 for none. It is read by the submit button, by
     * each row's bind and by the item click handler.
     */
    private int mCurrentPosition = -1;
    private TextView tvContent;
    private TextView tvCheck;
    private ImageView checkBox;

    public CustomUseCouponPopup(Context context, List<CouponEntity> dataList, String totalPrice) {
        super(context);
        // The cast requires the caller to pass an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        this.mList = (ArrayList<CouponEntity>) dataList;
        this.mTotalPrice = totalPrice;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_use_coupon_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBusEntity busEntity = new RxBusEntity();
                busEntity.setType(16);
                // The payload is null both when nothing was picked and when the tick box is on,
                // because turning the box on resets mCurrentPosition to -1.
                busEntity.setData(mCurrentPosition != -1 ? mList.get(mCurrentPosition) : null);
                RxBus.getDefault().post(busEntity);
                dismiss();
            }
        });
        tvContent = findViewById(R.id.tvContent);
        tvCheck = findViewById(R.id.tvCheck);
        checkBox = findViewById(R.id.checkBox);
        tvCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning the box on drops the coupon pick and hides the savings line. Turning it
                // off restores nothing, so the user must pick a coupon again.
                if (isNotUseCoupon) {
                    isNotUseCoupon = false;
                    checkBox.setBackgroundResource(R.drawable.ic_unselect);
                } else {
                    isNotUseCoupon = true;
                    checkBox.setBackgroundResource(R.drawable.ic_select);
                    mCurrentPosition = -1;
                    tvContent.setVisibility(INVISIBLE);
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        });
        // Same toggle as the label above, so tapping either the label or the box has the same
        // effect.
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNotUseCoupon) {
                    isNotUseCoupon = false;
                    checkBox.setBackgroundResource(R.drawable.ic_unselect);
                } else {
                    isNotUseCoupon = true;
                    checkBox.setBackgroundResource(R.drawable.ic_select);
                    mCurrentPosition = -1;
                    tvContent.setVisibility(INVISIBLE);
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // Removes the decoration at index 0 so rows are drawn without it.
        recyclerView.removeItemDecorationAt(0);
        // A null list becomes empty, so the size checks and the adapter below can work on it.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        int itemHeight = CommonUtils.dp2px(117, getContext());
        int offsetHeight = CommonUtils.dp2px(20, getContext());
        int recyclerViewVisibleHeight;
        // Row limits are 4 on base-ratio screens and 3 on others; at or below the limit only 2
        // rows of height are given and the list scrolls. Example: 5 coupons on a base-ratio screen
        // give 4×117+20 = 488 dp, and 3 coupons on another screen give 2×117+20 = 254 dp.
        if (CommonUtils.isBaseScreenRatio()) {
            if (mList.size() > 4) {
                recyclerViewVisibleHeight = (itemHeight * 4);
            } else {
                recyclerViewVisibleHeight = (itemHeight * 2);
            }
        } else {
            if (mList.size() > 3) {
                recyclerViewVisibleHeight = (itemHeight * 3);
            } else {
                recyclerViewVisibleHeight = (itemHeight * 2);
            }
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, recyclerViewVisibleHeight + offsetHeight);
        recyclerView.setLayoutParams(lp);
        mCommonAdapter = new CommonAdapter<CouponEntity>(R.layout.adapter_custom_use_coupon, mList) {
            @Override
            protected void bind(ViewHolder holder, final CouponEntity entity, final int position) {
                TextView tvPrice = holder.getView(R.id.tvPrice);
                TextView tvPriceUnit = holder.getView(R.id.tvPriceUnit);
                TextView tvType = holder.getView(R.id.tvType);
                TextView tvTitle = holder.getView(R.id.tvTitle);
                TextView tvValidity = holder.getView(R.id.tvValidity);
                TextView tvContent = holder.getView(R.id.tvContent);
                ImageView checkBox = holder.getView(R.id.checkBox);
                TextView tvCouponRules = holder.getView(R.id.tvCouponRules);
                RelativeLayout rlCouponClick = holder.getView(R.id.rlCouponClick);

                LinearLayout llContainer = holder.getView(R.id.llContainer);
                RelativeLayout rlRight = holder.getView(R.id.rlRight);

                // Type 1 shows a fixed amount with the money unit; any other type shows the
                // discount value with the discount unit.
                if (entity.getCoupon_type() == 1) {
                    tvPrice.setText(entity.getCoupon_price());
                    tvPriceUnit.setText(R.string.res_money_unit);
                } else {
                    tvPrice.setText(entity.getCoupon_discount());
                    tvPriceUnit.setText(R.string.res_discount_unit);
                }
                tvType.setText(entity.getThreshold_title());
                tvTitle.setText(entity.getCoupon_title());
                String validityStr = getContext().getString(R.string.res_coupon_validity);
                // Appending "000" to the time strings before parsing turns seconds into
                // milliseconds, so "120" becomes 120000.
                tvValidity.setText(String.format(validityStr, DateUtil.getAssignDate(CommonUtils.getLong(entity.getAdd_time() + "000"), DateUtil.TYPE_DATE), DateUtil.getAssignDate(CommonUtils.getLong(entity.getEnd_time() + "000"), DateUtil.TYPE_DATE)));
                // Rules are numbered from 1 and joined by newlines with none after the last, so
                // ["a","b"] becomes "1、a\n2、b".
                if (entity.getRule() != null) {
                    StringBuilder tvContentStr = new StringBuilder();
                    for (int i = 0; i < entity.getRule().size(); i++) {
                        tvContentStr.append(i + 1).append("、").append(entity.getRule().get(i));
                        if (i < (entity.getRule().size() - 1)) {
                            tvContentStr.append("\n");
                        }
                    }
                    tvCouponRules.setText(tvContentStr);
                }
                // This tvContent is the row's own view and shadows the popup's field. Tapping it
                // flips that coupon's expand flag and rebinds all rows.
                tvContent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mList.get(position).setExpand(!mList.get(position).isExpand());
                        mCommonAdapter.notifyDataSetChanged();
                    }
                });
                // Expanded rows show the rules text and switch both halves to a different pair of
                // background drawables.
                if (mList.get(position).isExpand()) {
                    llContainer.setBackgroundResource(R.drawable.res_round_coupon_5_0_0_0);
                    rlRight.setBackgroundResource(R.drawable.res_round_coupon_right_0_5_0_0);
                    tvCouponRules.setVisibility(View.VISIBLE);
                } else {
                    llContainer.setBackgroundResource(R.drawable.res_round_coupon_5_0_5_0);
                    rlRight.setBackgroundResource(R.drawable.res_round_coupon_right_0_5_0_5);
                    tvCouponRules.setVisibility(View.GONE);
                }
                checkBox.setImageResource(mCurrentPosition == position ? R.drawable.ic_select : R.drawable.ic_unselect);

                // Once a coupon is picked, every other row is dimmed to half opacity; with no
                // pick, all rows stay fully opaque.
                rlCouponClick.setAlpha(mCurrentPosition != -1 && mCurrentPosition != position ? 0.5f : 1f);
            }
        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the picked row again clears the pick. Tapping another row picks it and
                // turns off the tick box.
                if (mCurrentPosition == position) {
                    mCurrentPosition = -1;
                    tvContent.setVisibility(INVISIBLE);
                } else {
                    mCurrentPosition = position;
                    isNotUseCoupon = false;
                    checkBox.setBackgroundResource(R.drawable.ic_unselect);
                    CouponEntity couponEntity = mList.get(position);
                    // By default the savings shown is the money symbol followed by the coupon's
                    // fixed price.
                    String tempDiscount = getContext().getString(R.string.res_money_unit_symbol) + couponEntity.getCoupon_price();
                    // For type 2 the savings are total × (1 − discount × 0.1). For example, a
                    // total of "200" with a discount of "8" gives 200 × 0.2 = 40, formatted by
                    // getFloatToString_2.
                    if (couponEntity.getCoupon_type() == 2) {
                        float tempPrice = CommonUtils.getFloat(mTotalPrice);
                        float discountResult = tempPrice * (1 - CommonUtils.getFloat(couponEntity.getCoupon_discount()) * 0.1f);
                        tempDiscount = getContext().getString(R.string.res_money_unit_symbol) + CommonUtils.getFloatToString_2(discountResult);
                    }
                    String tempString = getContext().getString(R.string.res_select_coupon_text) + tempDiscount;
                    // Only the trailing amount is colored: the span runs from the length minus the
                    // amount's length to the end of the string.
                    SpannableString spannableString = CommonUtils.getSpannableString("#FE9402", tempString, (tempString.length() - tempDiscount.length()), tempString.length());
                    tvContent.setText(spannableString);
                    tvContent.setVisibility(VISIBLE);
                }
                mCommonAdapter.notifyDataSetChanged();
            }
        });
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

    //**************************************选中回调*************************************
    public interface OnSelectListener {
        void onSelectType(int position, CouponEntity entity);
    }
}
