/*
 * Item view model for one product row in the match-purchase list, holding the product, the chosen
 * SKU, the stock text, the check state and the quantity as observables for data binding. The
 * constructor picks a default SKU first and then waits for the spec container to be set; setting
 * it runs initData, which builds one spec selector per attribute. Clicking a selector value
 * resolves the full selection to a SKU and greys out values in other attributes that cannot be
 * combined with it. Unchecking the row clears the parent's select-all flag, and any check change
 * makes the parent recompute price and count.
 */
package com.qs.shoppingcart.ui.matchpurchase;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.qs.base.contract.ProductEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.shoppingcart.R;
import com.qs.widget.widget.QSSpecSelectView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MatchPurchaseItemViewModel extends ItemViewModel<MatchPurchaseViewModel> {

    /**
     * 规格选择父容器监听
     */
    public ObservableField<LinearLayout> llSpec = new ObservableField<>();

    /**
     * 商品实体
     */
    public ObservableField<ProductEntity> mProductEntity = new ObservableField<>();

    /**
     * 库存
     */
    public ObservableField<String> mInventoryCount = new ObservableField<>();

    /**
     * 是否选中
     */
    public ObservableBoolean isCheck = new ObservableBoolean(true);


    /**
     * 数量
     */
    public ObservableInt mCount = new ObservableInt(1);

    /**
     * 当前SKU的商品实体
     */
    public ProductEntity.ItemData mItemData;


    /**
     * initDefaultSuk must run before the llSpec callback can fire, because initData reads
     * mItemData to preselect values and show SKU stock.
     */
    public MatchPurchaseItemViewModel(MatchPurchaseViewModel viewModel, ProductEntity productEntity) {
        super(viewModel);
        //传入的实体
        mProductEntity.set(productEntity);
        // This stock text uses the product-level stock; initData replaces it with the chosen SKU's
        // stock once the container arrives.
        String inventory = String.format(viewModel.getApplication().getString(R.string.cart_inventory_count), productEntity.getProduct().getStock());
        //库存
        mInventoryCount.set(inventory);
        //当前默认的SKU
        initDefaultSuk(productEntity);

        // initData adds views to llSpec.get(), so it can only run after the layout has set the
        // container; setting the field is the trigger.
        llSpec.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //LinearLayout填充完毕,执行初始化动作
                initData();
            }
        });

        isCheck.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only unchecking changes the parent's select-all flag; checking a row never sets
                // it back to true here.
                if (!isCheck.get()) {
                    //判断是否全选，如果出现了一个非选中状态，则取消全选
                    viewModel.isAllCheck.set(false);
                }
                //重新计算价格，本地计算
                viewModel.disposePriceAndNum();
            }
        });


    }

    /**
     * 初始化默认SKU
     *
     * @param data 商品实体
     */
    private void initDefaultSuk(ProductEntity data) {
        // With no attributes or no items there is no SKU to choose, and mItemData stays null, so
        // the add command falls back to product stock.
        if (data == null || data.getAttr() == null || data.getItem() == null) {
            return;
        }
        // The default combination is the first value of each attribute. For example, colors [red,
        // blue] and sizes [S, M] give [red, S], so an item whose suk is "red,S" matches.
        List<String> defaultSkuList = new ArrayList<>();
        //拿到默认的SKU，依次从中查找SKU组合中是否包含该规格
        for (ProductEntity.AttrData attr : data.getAttr()) {
            if (attr.getAttr_values() != null && attr.getAttr_values().size() > 0) {
                defaultSkuList.add(attr.getAttr_values().get(0));
            }
        }
        for (ProductEntity.ItemData item : data.getItem()) {
            boolean canUse = true;
            for (String sku : defaultSkuList) {
                // suk is a comma-separated list of values, and matching is by exact token. Every
                // default value must appear for the item to qualify.
                if (!Arrays.asList(item.getSuk().split(",")).contains(sku)) {
                    //有其中一个不包含，说明不是这个SKU
                    canUse = false;
                    break;
                }
            }
            //找到这个默认SKU，结束循环
            if (canUse && CommonUtils.getInt(item.getStock()) > 0) {
                mItemData = item;
                break;
            }
        }
        if (mItemData == null) {
            //默认没有找到，取第一个能用的SKU
            for (ProductEntity.ItemData item : data.getItem()) {
                if (CommonUtils.getInt(item.getStock()) > 0) {
                    mItemData = item;
                    return;
                }
            }
        }
    }

    /**
     * 存储规格选择的框
     */
    private Map<String, String> checkMap = new HashMap<>();

    /**
     * 存放标签布局切换
     */
    private Map<String, QSSpecSelectView> selectViewMap = new HashMap<>();

    /**
     * 初始化数据,规格的虚实以及是否选中
     */
    private void initData() {
        //先初始化默认选中的标签
        if (mItemData != null) {
            //存储默认住的选中规格
            for (ProductEntity.AttrData attrData : mProductEntity.get().getAttr()) {
                // Each attribute value that appears as a token in the chosen SKU is recorded under
                // its attribute name. If two values of one attribute both appear, the later one
                // overwrites the earlier one.
                for (String attr_value : attrData.getAttr_values()) {
                    boolean checked = false;
                    for (String value : mItemData.getSuk().split(",")) {
                        if (TextUtils.equals(value, attr_value)) {
                            checked = true;
                            break;
                        }
                    }
                    //如果SKU中含有该规格值，即被选中
                    if (checked) {
                        //有选中的标签，保存它
                        checkMap.put(attrData.getAttr_name(), attr_value);
                    }
                }
            }
            KLog.e(checkMap);
            //设置默认的规格以及图片
            mProductEntity.get().getProduct().setImage(mItemData.getImage());
            mProductEntity.get().getProduct().setPrice(mItemData.getPrice());
            String inventory = String.format(viewModel.getApplication().getString(R.string.cart_inventory_count), mItemData.getStock());
            //库存
            mInventoryCount.set(inventory);

            mProductEntity.notifyChange();
        }
        // This guard only matters when mItemData is null, because a non-null mItemData means
        // initDefaultSuk already saw a non-null attribute list.
        if (mProductEntity.get().getAttr() == null) {
            return;
        }
        for (ProductEntity.AttrData attrData : mProductEntity.get().getAttr()) {
            // One selector view per attribute, keyed by attribute name in selectViewMap so that
            // click handlers can reset or grey the other attributes.
            QSSpecSelectView qsSpecSelectView = new QSSpecSelectView(viewModel.mContext.get());
            //存放标签布局方便管理
            selectViewMap.put(attrData.getAttr_name(), qsSpecSelectView);
            // The whole suk string of the default SKU is passed, and the selector is left to pick
            // out its own attribute's value.
            qsSpecSelectView.setTitleText(attrData.getAttr_name()).setFlowLayoutData(attrData.getAttr_values())
                    .setDefaultSku(mItemData != null ? mItemData.getSuk() : null)
                    .setOnClickListener(new QSSpecSelectView.OnClickListener() {
                        @Override
                        public void onClick(int position, String value) {
                            KLog.e(checkMap.size() + "--->" + attrData.getAttr_name() + "---->" + position);
                            //新点击的inx，存入map
                            checkMap.put(attrData.getAttr_name(), value);
                            //用户切换完规格的时候，如果所有的规格都选中了,我们取出这个SKU
                            if (checkMap.size() == mProductEntity.get().getAttr().size()) {
                                //找出包含所有已选规格的SKU
                                for (ProductEntity.ItemData it : mProductEntity.get().getItem()) {
                                    // An item qualifies when each selected value appears among its
                                    // suk tokens. The loop does not stop at a match, so the last
                                    // qualifying item wins, and stock is not checked here.
                                    boolean next = true;
                                    for (String k : checkMap.keySet()) {
                                        boolean isExist = false;
                                        //切割成数组
                                        String[] available = it.getSuk().split(",");
                                        for (String av : available) {
                                            if (TextUtils.equals(av, checkMap.get(k))) {
                                                //存在相等的值，说明包含该规格
                                                isExist = true;
                                            }
                                        }
                                        if (!isExist) {
                                            //这一组不存，继续下一组
                                            next = false;
                                            break;
                                        }
                                    }
                                    if (next) {
                                        mItemData = it;
                                        mProductEntity.get().getProduct().setImage(mItemData.getImage());
                                        mProductEntity.get().getProduct().setPrice(mItemData.getPrice());
                                        String inventory = String.format(viewModel.getApplication().getString(R.string.cart_inventory_count), mItemData.getStock());
                                        //库存
                                        mInventoryCount.set(inventory);
                                        // Quantity is clamped to the new SKU's stock. For example,
                                        // a count of 5 with stock 3 becomes 3, and stock 0 makes
                                        // it 0.
                                        mCount.set(mCount.get() > CommonUtils.getInt(mItemData.getStock()) ?
                                                CommonUtils.getInt(mItemData.getStock()) : mCount.get());
                                        mProductEntity.notifyChange();
                                        KLog.e(attrData.getAttr_name() + " 符合条件的---->" + mItemData.getSuk() + "--->" + mItemData.getStock());
                                    }
                                }

                            }

                            //区分其他规格中不可用的规格，让其置虚-单一条件，这里循环查询
                            for (ProductEntity.AttrData it : mProductEntity.get().getAttr()) {
                                // For every other attribute, all values are restored first and
                                // then the impossible ones are greyed. Only the value just clicked
                                // is considered, not the whole checkMap.
                                if (TextUtils.equals(it.getAttr_name(), attrData.getAttr_name())) continue;
                                //状态还原
                                selectViewMap.get(it.getAttr_name()).setAllExist();
                                //值
                                for (String v : it.getAttr_values()) {
                                    boolean isExist = false;
                                    for (ProductEntity.ItemData i : mProductEntity.get().getItem()) {
                                        boolean isExit = false;
                                        for (String s : i.getSuk().split(",")) {
                                            if (TextUtils.equals(s, v)) {
                                                isExit = true;
                                                break;
                                            }
                                        }
                                        //含有修改后的值和标签对比,同时库存不等于0,表示库存可用
                                        if (Arrays.asList(i.getSuk().split(",")).contains(value) && isExit && CommonUtils.getInt(i.getStock()) != 0) {
                                            isExist = true;
                                            break;
                                        }
                                    }
                                    if (!isExist) {
                                        selectViewMap.get(it.getAttr_name()).setNoExistGray(v);
                                        KLog.e(value + "-->不包含-->" + it.getAttr_name() + "---->" + v);
                                    }
                                }
                            }


                        }
                    });
            // Selectors are appended in attribute order, so the on-screen order follows getAttr().
            llSpec.get().addView(qsSpecSelectView);
        }
    }

    //减少数量
    public BindingCommand onReduceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //数量最少为1，不能再减少
            int cnt = mCount.get();
            // The count never goes below 1; at 1, a further reduce leaves it unchanged.
            if (cnt > 1) {
                cnt--;
            } else {
                cnt = 1;
            }
            mCount.set(cnt);
        }
    });

    //添加数量
    public BindingCommand onAddClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //先判断当前的数量和SKU的库存做对比
            int count = 0;
            // The stock limit comes from the chosen SKU, or from the product when no SKU could be
            // chosen.
            if (mItemData == null) {
                count = CommonUtils.getInt(mProductEntity.get().getProduct().getStock());
            } else {
                count = CommonUtils.getInt(mItemData.getStock());
            }
            // The count rises only while it is below stock and stops at 99, so the effective
            // maximum is the smaller of stock and 99. Reaching stock shows the understock toast
            // instead.
            if (mCount.get() < count) {
                //最大99，不能再添加了
                int cnt = mCount.get();
                if (cnt < 99) {
                    cnt++;
                } else {
                    cnt = 99;
                }
                mCount.set(cnt);
            } else {
                //库存不足
                ToastUtils.showLong(R.string.res_understock);
            }
        }
    });


}
