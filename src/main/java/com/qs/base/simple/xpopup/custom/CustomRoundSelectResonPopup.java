/*
 * A bottom sheet that lists reason entities as chips in a two-column grid and lets the user toggle
 * any number of them. Submit hands the ids of the checked entities to the listener. The check
 * state is the isCheck flag on the caller's own BaseEntity objects, so the grid binding, the click
 * toggle and the submit collection all read one shared set of flags. onDismiss clears those flags,
 * so the same list opens unchecked next time. onCreate iterates mReasonList, so the popup must be
 * built with the constructor that supplies it.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.contract.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomRoundSelectResonPopup extends BottomPopupView {
    private ImageView ivClose;
    private TextView btnSubmit;

    /**
     * Receives the checked ids on submit; it must be set through setOnSelectListener before the
     * user can tap submit with something checked.
     */
    public OnSelectListener listener;

    private RecyclerView recyclerView;
    /**
     * Names in the same order as mReasonList, so an adapter position indexes both lists.
     */
    private ArrayList<String> data;
    private CommonAdapter<String> commonAdapter;
    private List<BaseEntity> mReasonList;

    private List<String> mCheckedList = new ArrayList<>();

    public interface OnSelectListener {
        void onSelectType(List<String> checkedlist);
    }
    public CustomRoundSelectResonPopup(Context context) {
        super(context);
    }

    public CustomRoundSelectResonPopup(Context context, List<BaseEntity> mReasonList) {
        super(context);
        this.mReasonList = mReasonList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_round_select_reason_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list on every tap keeps ids from an earlier submit out; with the entities
                // of ids "3" and "7" checked, the result is ["3","7"] in list order.
                mCheckedList = new ArrayList<>();
                for (BaseEntity entity : mReasonList) {
                    if (entity.isCheck()) {
                        mCheckedList.add(entity.getId());
                    }
                }
                // With nothing checked, the listener is skipped but the popup still closes.
                if (mCheckedList.size() > 0){
                    listener.onSelectType(mCheckedList);
                }
                dismiss();
            }
        });

        data = new ArrayList<String>();
        for (BaseEntity entity : mReasonList) {
            data.add(entity.getName());
        }

        recyclerView = findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        commonAdapter = new CommonAdapter<String>(R.layout.adapter_round_custom_select_reason, data) {
            @Override
            protected void bind(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_content, item);
                // Checked entities get the first colour and drawable, unchecked ones the second;
                // both read the entity flag at the same position.
                holder.setTextColor(R.id.tv_content,
                        Color.parseColor(mReasonList.get(position).isCheck() ? "#ffffff" : "#333333"));
                holder.setBackgroundRes(R.id.tv_content,
                        mReasonList.get(position).isCheck() ? R.drawable.res_round_black_25 : R.drawable.res_round_gray_f0f0f0_25);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the flag on the shared entity changes; a full refresh is needed because
                // bind reads that flag to style each chip.
                mReasonList.get(position).setCheck(!mReasonList.get(position).isCheck());
                commonAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // These entities belong to the caller, so the reset also clears the flags in the caller's
        // list.
        if (mReasonList != null) {
            for (int i = 0; i < mReasonList.size(); i++) {
                mReasonList.get(i).setCheck(false);
            }
        }
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
