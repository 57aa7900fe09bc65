/*
 * A bottom sheet lists guarantee items, each with a title and an optional description, and is
 * limited to 85% of the window height. onCreate finds the list view and wires the close button.
 * init builds the adapter after super.init() and attaches it to the recyclerView that onCreate
 * assigned, so it depends on onCreate having run by then. Item taps are wired to a handler with no
 * action.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.base.R;
import com.qs.base.contract.DalaAnguarteeEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class DalaSafeguardPopupView extends BottomPopupView {
    private CommonAdapter<DalaAnguarteeEntity.ItemData> commonAdapter;
    public OnSelectListener listener;

    VerticalRecyclerView recyclerView;
    /**
     * The empty default is replaced by the constructor argument, and the adapter binds that same
     * list reference.
     */
    private List<DalaAnguarteeEntity.ItemData> data = new ArrayList<>();

    public DalaSafeguardPopupView(Context context, List<DalaAnguarteeEntity.ItemData> dataList) {
        super(context);
        this.data = dataList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_dla_safeguard;
    }

    @Override
    public void init() {
        super.init();
        commonAdapter = new CommonAdapter<DalaAnguarteeEntity.ItemData>(R.layout.adapter_dala_safeguard, data) {
            @Override
            protected void bind(ViewHolder holder, DalaAnguarteeEntity.ItemData entity, int position) {
                TextView tvTitle = holder.getView(R.id.tvTitle);
                TextView tvContent = holder.getView(R.id.tvContent);
                View viewLine = holder.getView(R.id.view_line);
                tvTitle.setText(entity.getTitle());
                tvContent.setText(entity.getDesc());
                // Both branches set visibility because rows are recycled; a row that hid its
                // description must show it again for an item that has one.
                if(StringUtils.isEmpty(entity.getDesc())){
                    tvContent.setVisibility(View.GONE);
                }else{
                    tvContent.setVisibility(View.VISIBLE);
                }
                // The divider is hidden only on the last row; with 3 items, position 2 gets
                // INVISIBLE.
                viewLine.setVisibility(position == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);
        // Removing from the highest index down keeps the remaining indices valid and leaves the
        // list with no decorations.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * For example, a 2000-pixel window caps the sheet at 1700 pixels.
     */
    @Override
    protected int getMaxHeight() {
        //指定最大高度
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    //**************************************选中回调*************************************
    public interface OnSelectListener {
        void onSelectType(int position, String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
