/*
 * A bottom sheet listing reasons with a check icon, in single-select mode (currentType 0, the
 * default) or multi-select mode (currentType 1), where at most two can be checked.
 * mCurrentPosition records the last tapped row. In single mode only that position decides which
 * row shows as selected; in multi mode the tap toggles the isCheck flag on the caller's entities.
 * Either submit control collects the ids of entities whose flag is set and passes them, with
 * mCurrentPosition, to the listener. onDismiss clears the flags and the position and refreshes the
 * list. isRes picks a row layout that also shows an icon and a hint.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.base.R;
import com.qs.base.contract.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CustomSelectReasonPopup extends BottomPopupView {
    private TextView tvTitle, tvSubmit;
    private Button btnSubmit;
    private ImageView ivClose;

    public OnSelectListener listener;

    private VerticalRecyclerView recyclerView;
    private ArrayList<String> data;
    private CommonAdapter<String> commonAdapter;
    /**
     * Only the constructor that takes a type sets this; all others leave single-select.
     */
    private int currentType = 0; //0-单选,1-多选
    private List<BaseEntity> mReasonList;

    private List<String> mCheckedList = new ArrayList<>();

    /**
     * -1 means no row tapped since the last dismiss; both submit handlers and the single-mode
     * binding test it.
     */
    private int mCurrentPosition = -1;
    /**
     * unselectedHint is set by only one constructor; when it is non-empty, a tvSubmit tap with no
     * row chosen shows it as a toast instead of closing.
     */
    private String title, submit, unselectedHint;
    /**
     * True selects the row layout with icon and hint, filled from getResId and getContent.
     */
    private boolean isRes = false;


    public interface OnSelectListener {
        void onSelectType(int position, List<String> checkedList, String customPrice);
    }

    public CustomSelectReasonPopup(Context context) {
        super(context);
    }

    //多选or单选
    public CustomSelectReasonPopup(Context context, int type, String title, String submit, List<BaseEntity> mReasonList) {
        super(context);
        currentType = type;
        this.title = title;
        this.submit = submit;
        this.mReasonList = mReasonList;
    }

    public CustomSelectReasonPopup(Context context, String title, String submit,String unselectedHint, List<BaseEntity> mReasonList) {
        super(context);
        this.title = title;
        this.submit = submit;
        this.mReasonList = mReasonList;
        this.unselectedHint = unselectedHint;
    }

    //单选
    public CustomSelectReasonPopup(Context context, String title, String submit, List<BaseEntity> mReasonList) {
        super(context);
        this.title = title;
        this.submit = submit;
        this.mReasonList = mReasonList;
    }

    public CustomSelectReasonPopup(Context context, String title, String submit, List<BaseEntity> mReasonList, boolean isRes) {
        super(context);
        this.title = title;
        this.submit = submit;
        this.mReasonList = mReasonList;
        this.isRes = isRes;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_select_reason_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = findViewById(R.id.tvSubmit);
        btnSubmit = findViewById(R.id.btnSubmit);
        ivClose = findViewById(R.id.ivClose);
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // tvSubmit is the single-mode control; multi mode hides it. Without a tapped row the popup
        // stays open.
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPosition != -1) {
                    mCheckedList = new ArrayList<>();
                    for (BaseEntity entity : mReasonList) {
                        if (entity.isCheck()) {
                            mCheckedList.add(entity.getId());
                        }
                    }
                    // In single mode the tap handler never sets flags, so mCheckedList holds only
                    // entities that arrived checked, and the position is what identifies the
                    // choice. customPrice is always "" from this class.
                    listener.onSelectType(mCurrentPosition, mCheckedList, "");
                    dismiss();
                }else if (StringUtils.isNoEmpty(unselectedHint)){
                    ToastUtils.showLong(unselectedHint);
                }

            }
        });

        // btnSubmit is shown only in multi mode and always closes; the listener fires only if a
        // row was tapped and at least one flag is set.
        btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPosition != -1) {
                    mCheckedList = new ArrayList<>();
                    for (BaseEntity entity : mReasonList) {
                        if (entity.isCheck()) {
                            mCheckedList.add(entity.getId());
                        }
                    }
                    if (mCheckedList.size() > 0){
                        listener.onSelectType(mCurrentPosition, mCheckedList, "");
                    }
                }
                dismiss();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        tvTitle = findViewById(R.id.tvTitle);
        // removeItemDecorationAt throws if the view has no decoration at index 0, so this expects
        // one to be present when onCreate runs.
        recyclerView.removeItemDecorationAt(0);

        tvTitle.setText(title);
        tvSubmit.setText(submit);

        data = new ArrayList<String>();
        for (BaseEntity entity : mReasonList) {
            // Rows show getTitle, and their order matches mReasonList so positions line up in
            // bind.
            data.add(entity.getTitle());
        }
        if (isRes) {
            commonAdapter = new CommonAdapter<String>(R.layout.adapter_custom_select_reason_image, data) {
                @Override
                protected void bind(ViewHolder holder, String item, int position) {
                    // Multi mode styles each row from its own entity flag.
                    if (currentType == 1) {
                        holder.setText(R.id.tv_content, item);
                        holder.setTextColor(R.id.tv_content, mReasonList.get(position).isCheck() ? Color.parseColor("#000000") : Color.parseColor("#666666"));
                        holder.setImageResource(R.id.ivCheck, mReasonList.get(position).isCheck() ? R.drawable.ic_select : R.drawable.ic_unselect);
                        holder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.iv_icon, mReasonList.get(position).getResId());
                        holder.setText(R.id.tv_hint, mReasonList.get(position).getContent());
                    } else {
                        holder.setText(R.id.tv_content, item);
                        // Single mode highlights only the row equal to mCurrentPosition; with
                        // mCurrentPosition 2, only row 2 gets the dark text and the select icon.
                        holder.setTextColor(R.id.tv_content, mCurrentPosition != -1 && mCurrentPosition == position ? Color.parseColor("#000000") : Color.parseColor("#666666"));
                        holder.setImageResource(R.id.ivCheck, mCurrentPosition == position ? R.drawable.ic_select : R.drawable.ic_unselect);
                        holder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.iv_icon, mReasonList.get(position).getResId());
                        holder.setText(R.id.tv_hint, mReasonList.get(position).getContent());
                    }
                }
            };
        } else {
            commonAdapter = new CommonAdapter<String>(R.layout.adapter_custom_select_reason, data) {
                @Override
                protected void bind(ViewHolder holder, String item, int position) {
                    if (currentType == 1) {
                        holder.setText(R.id.tv_content, item);
                        holder.setTextColor(R.id.tv_content, mReasonList.get(position).isCheck() ? Color.parseColor("#000000") : Color.parseColor("#666666"));
                        holder.setImageResource(R.id.ivCheck, mReasonList.get(position).isCheck() ? R.drawable.ic_select : R.drawable.ic_unselect);
                        holder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
                    } else {
                        holder.setText(R.id.tv_content, item);
                        holder.setTextColor(R.id.tv_content, mCurrentPosition != -1 && mCurrentPosition == position ? Color.parseColor("#000000") : Color.parseColor("#666666"));
                        holder.setImageResource(R.id.ivCheck, mCurrentPosition == position ? R.drawable.ic_select : R.drawable.ic_unselect);
                        holder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
                    }
                }
            };
        }

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Recorded in both modes, so in multi mode it is the last tapped row even if that
                // tap unchecked it or was refused by the cap.
                mCurrentPosition = position;
                if (currentType == 1) {
                    int count = 0;
                    for (BaseEntity entity : mReasonList) {
                        if (entity.isCheck()) {
                            count++;
                        }
                    }
                    // Caps multi-select at two: with 0 or 1 checked, a tap toggles the row. With
                    // rows 0 and 1 checked, tapping row 3 does nothing and tapping row 1 unchecks
                    // it. With more than two already checked, a tap changes nothing.
                    if (count < 2) {
                        mReasonList.get(position).setCheck(!mReasonList.get(position).isCheck());
                    } else if (count == 2) {
                        if (mReasonList.get(position).isCheck()) {
                            mReasonList.get(position).setCheck(false);
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                } else {
                    // A full refresh lets the previously highlighted row lose its highlight.
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);

        // Multi mode centres the title and swaps the text submit for the close icon and the
        // button.
        if (currentType == 1) {
            tvTitle.setGravity(Gravity.CENTER);
            ivClose.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the caller's entity flags so the next showing starts empty.
        if (mReasonList != null) {
            for (int i = 0; i < mReasonList.size(); i++) {
                mReasonList.get(i).setCheck(false);
            }
        }
        mCurrentPosition = -1;
        // commonAdapter is null if the popup is dismissed before onCreate has run.
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
