/*
 * Side drawer that edits a goods filter in place and broadcasts it on RxBus. onCreate builds a
 * list whose rows each show a title above a nested list of that row's children, and setTestData
 * recurses to any depth. Reset clears every value's checked flag and both price bounds on the
 * shared filter entity. Submit posts that same entity object as an event of type 21 and then
 * closes. Because the entity is edited in place, the caller's object keeps a reset even if the
 * drawer closes without submitting.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;
import com.qs.base.R;
import com.qs.base.contract.GoodsFilterEntity;
import com.qs.base.contract.RxBusEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class SearchFilterPopupView extends DrawerPopupView {

    private GoodsFilterEntity filterEntity;
    private RecyclerView recyclerView;

    CommonAdapter<GoodsFilterEntity.ItemData> commonAdapter;

    public SearchFilterPopupView(Context context, GoodsFilterEntity filterEntity) {
        super(context);
        this.filterEntity = filterEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_search_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Must run before the reset listener is attached, because the reset handler refreshes
        // commonAdapter.
        initFilter();

        findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (GoodsFilterEntity.ItemData itemData : filterEntity.getData()) {
                    for (GoodsFilterEntity.ItemData.ItemValue itemValue : itemData.getValues()) {
                        itemValue.setCheck(false);
                    }
                }
                filterEntity.setPrice_start("");
                filterEntity.setPrice_end("");

                // The reset changed the shared entity directly, so a full refresh redraws every
                // row in its cleared state.
                commonAdapter.notifyDataSetChanged();
            }
        });


        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBusEntity rxBusEntity = new RxBusEntity();
                rxBusEntity.setType(21);
                // Posts the very object the drawer was given, so subscribers see its current check
                // and price state.
                rxBusEntity.setData(filterEntity);
                RxBus.getDefault().post(rxBusEntity);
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
        super.onDismiss();
    }


    private void initFilter() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapter = new CommonAdapter<GoodsFilterEntity.ItemData>(R.layout.item_search_common, filterEntity.getData()) {
            @Override
            protected void bind(ViewHolder holder, GoodsFilterEntity.ItemData data, int pos) {
                TextView textView = (TextView) holder.getView(R.id.tvTitle);
                textView.setText(data.getTitle());

                RecyclerView itemRV = (RecyclerView) holder.getView(R.id.itemRV);
                itemRV.setLayoutManager(new LinearLayoutManager(getContext()));
                // A null child list becomes an empty list, so the nested view still gets an
                // adapter.
                setTestData(itemRV, data.getItems() != null ? data.getItems() : new ArrayList<GoodsFilterEntity.ItemData>());
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }


    /**
     * Binds list into rv with the same row layout as the top level, then calls itself on each
     * row's children, so a tree three levels deep gives three levels of nested lists. Recursion
     * stops at a row whose items are null or empty, and that row's nested view gets no adapter
     * here.
     */
    private void setTestData(RecyclerView rv, List<GoodsFilterEntity.ItemData> list) {
        rv.setAdapter(new CommonAdapter<GoodsFilterEntity.ItemData>(R.layout.item_search_common, list) {
            @Override
            protected void bind(ViewHolder holder, GoodsFilterEntity.ItemData s, int pos) {
                TextView textView = (TextView) holder.getView(R.id.tvTitle);
                textView.setText(s.getTitle());

                RecyclerView itemRV = (RecyclerView) holder.getView(R.id.itemRV);
                itemRV.setLayoutManager(new LinearLayoutManager(getContext()));

                if (s.getItems() != null && s.getItems().size() > 0) {
                    setTestData(itemRV, s.getItems());
                }
            }
        });
    }
}
