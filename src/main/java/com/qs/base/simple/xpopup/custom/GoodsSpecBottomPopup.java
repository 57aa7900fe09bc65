/*
 * Bottom sheet for choosing one spec of a product from a list, with a header showing the chosen
 * spec's image, price and stock. Each spec row holds a horizontal list of product items. Tapping a
 * row or any item inside it stores that row index in curPosition, refreshes the header through
 * setProductInfo and rebinds every row so the highlight moves. setProductInfo also records the
 * chosen stock in curRealStock, which together with curPosition decides whether submit dismisses
 * and calls onConfirm. onCreate finds the views and sizes the container, and init's adapter code
 * uses those views.
 */
package com.qs.base.simple.xpopup.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.base.R;
import com.qs.base.contract.MatchingCrowdEntity;
import com.qs.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@SuppressLint("ViewConstructor")
public class GoodsSpecBottomPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Kept to open the large-image viewer from the item click listeners.
     */
    private Context mContent;
    private ImageView ivImage;
    private TextView tvPrice, tvOldPrice, tvInventory;
    private VerticalRecyclerView recyclerView;
    private RelativeLayout rlContainer;
    private TextView btnSubmit, tvEdit;

    /**
     * Index of the chosen spec in mSizeList. -1 means nothing is chosen, which stays so only when
     * the list is empty or null.
     */
    private int curPosition = -1;
    /**
     * 0 shows goods pricing with discount price, original price and real_stock. Any other value
     * shows a single price and stock.
     */
    private int mType;
    private List<MatchingCrowdEntity> mSizeList;
    private CommonAdapter<MatchingCrowdEntity> commonAdapter;
    /**
     * When non-empty, switches to rush-sale styling: green submit button, red-stroked selected
     * row, and no orange on the chosen row's item text.
     */
    private String seckill_id;
    /**
     * Stock of the chosen spec, set by setProductInfo. A value of 0 dims submit and makes it do
     * nothing.
     */
    private int curRealStock;


    public interface OnClickListener {
        void onConfirm(int position, Object mObj, int mType);
    }

    public GoodsSpecBottomPopup.OnClickListener onClickListener;

    /**
     * 商品兑换券
     * type = 0   商品
     * type = 1  兑换券
     */
    public GoodsSpecBottomPopup(Context content, int type, List<MatchingCrowdEntity> sizeList, OnClickListener listener) {
        super(content);
        mContent = content;
        mType = type;
        mSizeList = sizeList;
        onClickListener = listener;
    }

    /**
     * 抢购
     */
    public GoodsSpecBottomPopup(Context content, String seckill_id, int type, List<MatchingCrowdEntity> sizeList, OnClickListener listener) {
        super(content);
        mContent = content;
        this.seckill_id = seckill_id;
        mType = type;
        mSizeList = sizeList;
        onClickListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.goods_spec_bottom_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        ivImage = findViewById(R.id.ivImage);
        tvPrice = findViewById(R.id.tvPrice);
        tvOldPrice = findViewById(R.id.tvOldPrice);
        tvInventory = findViewById(R.id.tvInventory);
        recyclerView = findViewById(R.id.recyclerView);
        rlContainer = findViewById(R.id.rl_container);
        btnSubmit = findViewById(R.id.btnSubmit);
        tvEdit = findViewById(R.id.tv_edit);

        // Rush-sale styling for the submit button applies only when the seckill_id constructor
        // supplied a non-empty id.
        if (StringUtils.isNoEmpty(seckill_id)) {
            btnSubmit.setBackgroundResource(R.drawable.green_left_to_right_bg_28dp);
            btnSubmit.setTextColor(getResources().getColor(R.color.white));
        }

        findViewById(R.id.ivClose).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);

        // With no list there is nothing to size or preselect, and init then dismisses the popup.
        if (mSizeList == null) return;

        // Preselects the first spec so the header is filled. init may move the choice to a
        // matching spec.
        if (mSizeList.size() > 0) {
            curPosition = 0;
            setProductInfo(mSizeList.get(0));
        }

        // Four or more specs get a fixed 284dp container. Fewer specs grow by 56dp per row plus
        // 60dp, e.g. 3 specs give 3*56+60 = 228dp, and 4 would also give 284dp. Width is the
        // screen width less 30dp.
        if (mSizeList.size() >= 4) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(30, getContext()), CommonUtils.dp2px(284, getContext()));
            rlContainer.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(30, getContext()), CommonUtils.dp2px(mSizeList.size() * 56 + 60, getContext()));
            rlContainer.setLayoutParams(layoutParams);
        }

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the /sign/WirteInfo route with mFromMainAct set to true, then closes this
                // popup.
                ARouter.getInstance().build("/sign/WirteInfo")
                        .withBoolean("mFromMainAct", true)
                        .navigation();
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // onClick acts only on the submit id, so closing comes from this listener, which replaces
        // the one set in onCreate.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void init() {
        super.init();
        // A null list cannot feed the adapter, so the popup closes instead.
        if (mSizeList == null) {
            dismiss();
            return;
        }

        commonAdapter = new CommonAdapter<MatchingCrowdEntity>(R.layout.adapter_goods_spec_item, mSizeList) {

            @Override
            protected void bind(ViewHolder holder, MatchingCrowdEntity bean, int position) {
                RelativeLayout rlContainer = (RelativeLayout) holder.getView(R.id.rlContainer);
                TextView tvTag = (TextView) holder.getView(R.id.tvTag);
                RecyclerView itemRV = (RecyclerView) holder.getView(R.id.itemRV);

                // Each bind builds a new horizontal layout manager and inner adapter for the row's
                // item list.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                itemRV.setLayoutManager(mLayoutManager);

                List<MatchingCrowdEntity.ProductEntity> itemList = new ArrayList<>();
                // A spec with no product_info gets a one-item list made from its own size and
                // image. The list is stored back on the entity, so later binds reuse it instead of
                // building another.
                if (mSizeList.get(position).getProduct_info() == null) {
                    MatchingCrowdEntity.ProductEntity itemProductEntity = new MatchingCrowdEntity.ProductEntity();
                    itemProductEntity.setSuk(mSizeList.get(position).getSize());
                    itemProductEntity.setImage(mSizeList.get(position).getImage());
                    itemList.add(itemProductEntity);
                    mSizeList.get(position).setProduct_info(itemList);
                }

                CommonAdapter<MatchingCrowdEntity.ProductEntity> adapter =
                        new CommonAdapter<MatchingCrowdEntity.ProductEntity>(R.layout.adapter_goods_spec_item_item, mSizeList.get(position).getProduct_info()) {
                            @Override
                            protected void bind(ViewHolder holder1, MatchingCrowdEntity.ProductEntity bean1, int position1) {
                                ImageView ivImage = (ImageView) holder1.getView(R.id.ivImage);
                                TextView tvContent = (TextView) holder1.getView(R.id.tvContent);
                                TextView tvLink = (TextView) holder1.getView(R.id.tvLink);

                                ViewAdapter.setImageUri(ivImage, bean1.getImage(), R.drawable.default_load_image_square, R.drawable.default_load_image_square);

                                //查看大图
                                ivImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the large-image viewer with just this item's
                                        // image.
                                        List<String> imageList = new ArrayList<>();
                                        imageList.add(bean1.getImage());
                                        CommonUtils.showBigImage(mContent, imageList);
                                    }
                                });


                                // position is the outer spec index captured from the row bind, so
                                // every item in the chosen row is marked. In rush-sale mode the
                                // text keeps the same dark gray as unchosen items.
                                if (curPosition == position) {
                                    if (StringUtils.isNoEmpty(seckill_id))
                                        tvContent.setTextColor(Color.parseColor("#333333"));
                                    else
                                        tvContent.setTextColor(Color.parseColor("#FE9402"));
                                    tvContent.setText(bean1.getSuk());
                                } else {
                                    tvContent.setText(bean1.getSuk());
                                    tvContent.setTextColor(Color.parseColor("#333333"));
                                }

                                // The link marker sits between items, so it is hidden on the last
                                // one. With 3 items, positions 0 and 1 show it and 2 does not.
                                tvLink.setVisibility((position1 == mSizeList.get(position).getProduct_info().size() - 1) ? View.INVISIBLE : View.VISIBLE);
                            }
                        };

                itemRV.setHasFixedSize(true);
                itemRV.setAdapter(adapter);

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder1, int position1) {
                        // Tapping an item selects its whole spec row, not the single item, and
                        // rebinds the outer list to move the highlight.
                        curPosition = position;//需要更新的位置
                        setProductInfo(mSizeList.get(curPosition));
                        commonAdapter.notifyDataSetChanged();
                    }
                });

                // The selected row gets the red-stroked background in rush-sale mode and the
                // yellow-stroked one otherwise, and other rows get the gray one. In either case
                // the tag shows only for specs with is_matching == 1.
                if (curPosition == position) {
                    if (StringUtils.isNoEmpty(seckill_id))
                        rlContainer.setBackgroundResource(R.drawable.res_yellow_stroke_color_red_dd0000_28dp);
                    else
                        rlContainer.setBackgroundResource(R.drawable.res_yellow_stroke_color_yellow_fe9402_28dp);

                    tvTag.setText(bean.getTag());
                    tvTag.setVisibility(bean.getIs_matching() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    rlContainer.setBackgroundResource(R.drawable.res_round_gray_28);
                    tvTag.setText(bean.getTag());
                    tvTag.setVisibility(bean.getIs_matching() == 1 ? View.VISIBLE : View.GONE);
                }
            }
        };


        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same selection path as the item tap: store the index, refresh the header, rebind
                // all rows.
                curPosition = position;//需要更新的位置
                setProductInfo(mSizeList.get(curPosition));

                commonAdapter.notifyDataSetChanged();
            }
        });


        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);

        //默认选中匹配的规格
        for (int i = 0; i < mSizeList.size(); i++) {
            // The loop does not stop at the first match, so the last spec with is_matching == 1
            // wins: matches at 1 and 3 leave curPosition at 3. With no match, the first spec
            // chosen in onCreate stays.
            if (mSizeList.get(i).getIs_matching() == 1) {
                curPosition = i;
                setProductInfo(mSizeList.get(curPosition));
                commonAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置所选规格的商品信息
     */
    private void setProductInfo(MatchingCrowdEntity entity) {
        // A zero cover_width keeps the image's current size. Otherwise the image is 80dp wide,
        // with a height from CommonUtils.getDiyImageHeight using the cover's width and height.
        if (entity.getCover_width() != 0) {
            int width = CommonUtils.dp2px(80, getContext());
            int height = CommonUtils.getDiyImageHeight(getContext(), entity.getCover_width(), entity.getCover_height(), 80);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            ivImage.setLayoutParams(layoutParams);
        }
        ViewAdapter.setRoundedImageUri(ivImage, entity.getImage(),
                R.drawable.default_load_image_square,
                R.drawable.default_load_image_square, 12);


        curRealStock = 0;
        // Type 0 reads discount_price, fproduct_prices and real_stock. Other types read price and
        // stock and leave the old-price view unchanged.
        if (mType == 0) {
            tvPrice.setText(getContext().getString(R.string.res_money_unit_symbol) + entity.getDiscount_price());
            tvOldPrice.setText(getContext().getString(R.string.res_money_unit_symbol) + entity.getFproduct_prices());
            // Strike-through is added to the existing paint flags.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvInventory.setText(String.format(getContext().getString(R.string.base_stock_suit), entity.getReal_stock() + ""));

            curRealStock = entity.getReal_stock();
        } else {
            tvPrice.setText(getContext().getString(R.string.res_money_unit_symbol) + entity.getPrice());
            tvInventory.setText(String.format(getContext().getString(R.string.base_stock_n), entity.getStock() + ""));

            curRealStock = entity.getStock();
        }

        // Out of stock dims the button to 60% and swaps its text to the understock hint, and
        // onClick then ignores taps.
        if (curRealStock == 0) {
            btnSubmit.setAlpha(0.6f);
            btnSubmit.setText(R.string.base_understock_hint);
        } else {
            btnSubmit.setAlpha(1f);
            btnSubmit.setText(getContext().getString(R.string.res_confirm));
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, whether by close, submit or the edit link.
        if (onDismissListener != null)
            onDismissListener.onDismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public GoodsSpecBottomPopup.OnDismissListener onDismissListener;

    public void setOnDismissListener(GoodsSpecBottomPopup.OnDismissListener listener) {
        onDismissListener = listener;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {

            // Only an empty list leaves curPosition at -1, so this toast asks the user to pick a
            // size.
            if (curPosition == -1) {
                ToastUtils.showShort(R.string.base_select_size);
                return;
            }

            //无库存时
            if (curRealStock == 0) {
                return;
            }

            // The popup is dismissed before onConfirm is called. The callback gets the index, the
            // chosen MatchingCrowdEntity and mType.
            dismiss();
            if (onClickListener != null && curPosition != -1) {
                onClickListener.onConfirm(curPosition, mSizeList.get(curPosition), mType);
            }

        }
    }
}
