/*
 * Shows a title and a flow of selectable option labels, one TextView per string, and tracks
 * selection through each view's boolean tag and its styling. setFlowLayoutData must run first,
 * because the stock and default methods index both datas and the flow layout's children by the
 * same position. Names in notExistList count as out of stock: they are styled gray, and a tap on
 * one shows a toast instead of selecting it. A tap on an available item selects it, clears the
 * others unless multiple selection is on, and reports its position and text to the listener.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.widget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 规格选择
 */

public class QSSpecSelectView extends LinearLayout {
    public QSSpecSelectView(Context context) {
        super(context);
        init(context);
    }

    public QSSpecSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSSpecSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private TextView tvTitle;
    private FlowLayout flowLayout;
    private List<String> datas;

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_spec_select, this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        flowLayout = (FlowLayout) findViewById(R.id.flowlayout);
    }

    /**
     * Resets the last clicked index and rebuilds the children from scratch, so child i always
     * holds datas.get(i). notExistList is kept, so names listed before still block taps, even
     * though their new views are not grayed.
     */
    public QSSpecSelectView setFlowLayoutData(List<String> datas) {
        this.datas = datas;
        currentIndex = -1;

        flowLayout.removeAllViews();
        for (int i = 0; i < this.datas.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item_color, flowLayout, false);
            tv.setText(this.datas.get(i));
            //设置是否被选中
            tv.setTag(false);

            flowLayout.addView(tv);

            String name = this.datas.get(i);
            // The index and name are copied into locals because the anonymous listener can read
            // only effectively final locals.
            int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("测试QSSpecView", currentIndex + "---" + finalI + "---" + flowLayout.getChildCount());
                    // A repeat tap on the last clicked item does nothing and does not notify the
                    // listener.
                    if (currentIndex == finalI) return;

                    boolean isExist = true;
                    // Availability is checked by matching the view's current text against
                    // notExistList, so an out-of-stock item rejects the tap before currentIndex
                    // changes.
                    for (String s : notExistList) {
                        if (TextUtils.equals(s, tv.getText().toString())) {
                            isExist = false;
                            break;
                        }
                    }
                    if (!isExist) {
                        CustomToast.showSystemToast(getContext(), getContext().getString(R.string.res_goods_out_stock));
                        return;
                    }
                    currentIndex = finalI;

                    // In single mode every other available item is reset to unselected gray. In
                    // multiple mode nothing else changes, so selections pile up and no tap ever
                    // unselects an item.
                    for (int index = 0; index < flowLayout.getChildCount(); index++) {
                        if (index != finalI && !isMultiple) {//取消其他项的选中
                            TextView cTv = (TextView) flowLayout.getChildAt(index);
                            boolean isExt = true;
                            for (String s : notExistList) {
                                if (TextUtils.equals(s, cTv.getText().toString())) {
                                    isExt = false;
                                    break;
                                }
                            }
                            //缺货的项保持置灰样式
                            if (isExt) {
                                cTv.setTag(false);
                                cTv.setBackgroundResource(R.drawable.res_round_gray_18);
                                cTv.setTextColor(getContext().getResources().getColor(R.color.textColor));
                            }
                        } else {//选中
                            // This branch styles the tapped view, not the child at index, and in
                            // multiple mode it runs once for every index.
                            tv.setTag(true);
                            tv.setBackgroundResource(R.drawable.res_round_yellow_18);
                            tv.setTextColor(getContext().getResources().getColor(R.color.textColor));
                        }
                    }
                    if (onClickListener != null) {
                        onClickListener.onClick(finalI, name);
                    }
                }
            });
        }
        return this;
    }

    /**
     * -1 means no item has been clicked since the data was last set; setDefaultSku does not update it.
     */
    private int currentIndex = -1;
    /**
     * When true, a tap selects its item without clearing the others.
     */
    private boolean isMultiple = false;

    /**
     * 设置全部为可选
     */
    public QSSpecSelectView setAllExist() {
        // Emptying the list makes every item tappable again. Only items whose tag is false are
        // repainted, so selected items keep the selected style.
        notExistList.clear();
        for (int i = 0; i < datas.size(); i++) {
            TextView cTv = (TextView) flowLayout.getChildAt(i);
            if (!(boolean) cTv.getTag()) {
                cTv.setBackgroundResource(R.drawable.res_round_gray_18);
                cTv.setTextColor(getContext().getResources().getColor(R.color.textColor));
            }
        }
        return this;
    }

    /**
     * 设置部分item不可选
     */
    public QSSpecSelectView setNoExistGray(String name) {
        // The name is appended even if it is already listed or matches no item. Only the first
        // item with exactly that text is grayed and marked unselected.
        notExistList.add(name);
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(datas.get(i), name)) {
                TextView cTv = (TextView) flowLayout.getChildAt(i);
                cTv.setTag(false);
                cTv.setBackgroundResource(R.drawable.res_round_gray_18);
                cTv.setTextColor(getContext().getResources().getColor(R.color.textColorGrayB4B4B4));
                break;
            }
        }
        return this;
    }

    private List<String> notExistList = new ArrayList<>();//不存在颜色名称集合

    public QSSpecSelectView setDefaultSku(String currentSku) {
        // A null or empty sku leaves the selection as it was.
        if (currentSku == null || currentSku.isEmpty()) {
            return this;
        }

        // Requires setFlowLayoutData to have run, since both datas and the children are read by
        // position.
        for (int i = 0; i < datas.size(); i++) {
            String name = datas.get(i);
            // The sku's comma-separated values are matched whole, and the first match in list order
            // wins: with datas ["Red", "L"] and sku "Red,L", only "Red" is selected.
            if (Arrays.asList(currentSku.split(",")).contains(name)) {
                TextView cTv = (TextView) flowLayout.getChildAt(i);
                cTv.setTag(true);
                cTv.setBackgroundResource(R.drawable.res_round_yellow_18);
                cTv.setTextColor(getContext().getResources().getColor(R.color.textColor));
                break;
            }
        }
        return this;
    }

    public QSSpecSelectView setTitleText(String titleText) {
        tvTitle.setText(titleText);
        return this;
    }

    public QSSpecSelectView setTitleTextColor(int color) {
        tvTitle.setTextColor(color);
        return this;
    }

    public QSSpecSelectView setTitleTextSize(int titleTextSize) {
        tvTitle.setTextSize(titleTextSize);
        return this;
    }

    /**
     * 是否可多选
     */
    public QSSpecSelectView setMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        return this;
    }

    public interface OnClickListener {
        void onClick(int position, String name);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 获取实例，直接使用这个方法设置
     */
    public QSSpecSelectView getInstance() {
        return this;
    }
}
