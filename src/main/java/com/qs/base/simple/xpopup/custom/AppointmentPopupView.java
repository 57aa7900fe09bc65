/*
 * Shows a bottom sheet where the user picks one appointment slot from a three-column grid and
 * submits it. The constructor stores the texts and the slot list, and onCreate binds the title,
 * content, grid and submit button. Each slot's check flag lives on the entity itself, so the grid
 * cells and the submit button both read the selection from the shared list. The listener receives
 * the id and start time of the first checked slot.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.entity.DrScheduleEntity;
import com.qs.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AppointmentPopupView extends BottomPopupView {

    private OnSubmitListener onSubmitListener;
    private RecyclerView recyclerView;
    /**
     * The caller's list replaces this one in the constructor, and the adapter and the submit loop
     * both use that same list, so the selection flags set on its entities are what submit reads.
     */
    private List<DrScheduleEntity> mList = new ArrayList<>();
    private TextView tvTitle;
    private TextView tvContent;
    private String title;
    private String content;
    private CommonAdapter<DrScheduleEntity> commonAdapter;
    private String doctor_id;
    private String date;
    private String time_slot;

    public AppointmentPopupView(Context context, String doctor_id, String date, String time_slot, String title, String content, List<DrScheduleEntity> list, OnSubmitListener onSubmitListener) {
        super(context);
        this.doctor_id = doctor_id;
        this.date = date;
        this.time_slot = time_slot;
        this.title = title;
        this.content = content;
        this.mList = list;
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_appointment;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the first checked entry; with none checked it shows a toast and keeps the
                // popup open.
                for (DrScheduleEntity entity : mList) {
                    if (entity.isCheck()) {
                        onSubmitListener.onSubmit(entity.getId(), entity.getStart_time());
                        dismiss();
                        return;
                    }
                }
                ToastUtils.showLong("请选择预约时间");

            }
        });
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);


        tvTitle.setText(title);
        tvContent.setText(content);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The row count is the list size divided by three, rounded up, and the grid height allows
        // at most five rows of 70 dp so longer lists scroll. Example: 7 slots give 3 rows, which
        // is 210 dp; 17 slots give 6 rows, capped at 350 dp; an empty list gives a height of zero.
        int count = mList.size() % 3 == 0 ? mList.size() / 3 : (mList.size() / 3 + 1);
        int height = count > 5 ? 5 * CommonUtils.dp2px(70, getContext()) : count * CommonUtils.dp2px(70, getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Margins are set here because these new params replace whatever the layout declared.
        params.leftMargin = CommonUtils.dp2px(20, getContext());
        params.rightMargin = CommonUtils.dp2px(20, getContext());
        params.topMargin = CommonUtils.dp2px(24, getContext());
        recyclerView.setLayoutParams(params);
        commonAdapter = new CommonAdapter<DrScheduleEntity>(R.layout.item_appointment_select, mList) {
            @Override
            protected void bind(ViewHolder holder, DrScheduleEntity itemData, int position) {
                LinearLayout llContainer = holder.getView(R.id.llContainer);
                TextView tvTime = holder.getView(R.id.tvTime);
                TextView tvContent = holder.getView(R.id.tvContent);
                tvTime.setText(itemData.getStart_time() + "-" + itemData.getEnd_time());
                tvContent.setText("剩余：" + itemData.getRemain());
                // The background shows the selection: a green stroke for the checked slot and gray
                // for the rest.
                if (itemData.isCheck()) {
                    llContainer.setBackgroundResource(R.drawable.res_wihte_stroke_color_green_4dp);
                } else {
                    llContainer.setBackgroundResource(R.drawable.res_wihte_stroke_color_gray_f0f0f0_4dp);
                }
                llContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every slot first, this one included, so the toggle below always
                        // ends checked. Selection is single-choice, and tapping a slot that is
                        // already selected keeps it selected.
                        for (DrScheduleEntity entity : mList) {
                            entity.setCheck(false);
                        }
                        itemData.setCheck(!itemData.isCheck());
                        // Rebinds all cells so the previously selected slot loses its green
                        // stroke.
                        commonAdapter.notifyDataSetChanged();


                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    public interface OnSubmitListener {
        void onSubmit(String id, String startTime);
    }


}
