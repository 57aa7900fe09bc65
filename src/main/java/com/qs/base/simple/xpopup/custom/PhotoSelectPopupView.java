/*
 * A bottom popup that lists strings as choices, with a cancel row below them. onCreate finds the
 * RecyclerView and the cancel text; init then builds the adapter and wires the clicks. With mType
 * 0, the first entry is styled as a smaller grey caption that ignores taps. Tapping any other row
 * dismisses the popup and then reports the row's position and string to OnSelectListener.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.base.R;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class PhotoSelectPopupView extends BottomPopupView {
    private CommonAdapter<String> commonAdapter;
    private ArrayList<String> data;
    /**
     * Stays -1 unless the four-argument constructor sets it, and only 0 turns on the caption row.
     */
    private int mType = -1;
    /**
     * A custom cancel label; when it is null or empty, the layout's own text is kept.
     */
    private String cancel;

    public OnSelectListener listener;

    public PhotoSelectPopupView(Context context, ArrayList<String> data) {
        super(context);
        this.data = data;
    }

    public PhotoSelectPopupView(Context context, ArrayList<String> data, String cancel) {
        super(context);
        this.data = data;
        this.cancel = cancel;
    }

    public PhotoSelectPopupView(Context context, ArrayList<String> data, String cancel, int type) {
        super(context);
        this.data = data;
        this.cancel = cancel;
        this.mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_photo_select;
    }

    @Override
    public void init() {
        // The code below uses recyclerView and tv_cancel, so those fields must already have been
        // set by onCreate by this point.
        super.init();
        commonAdapter = new CommonAdapter<String>(R.layout.adapter_photo_select, data) {
            @Override
            protected void bind(ViewHolder holder, String item, int position) {
                // The caption row is the only one bound differently: grey text at 14sp.
                if (mType == 0 && position == 0) {
                    holder.setText(R.id.tv_content, item);
                    TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                    tvContent.setTextColor(getResources().getColor(R.color.textColorGray999999));
                    tvContent.setTextSize(14);
                } else {
                    holder.setText(R.id.tv_content, item);
                    TextView tvContent = (TextView) holder.getView(R.id.tv_content);

                    // An item equal to the res_delect string is shown in red, and other rows use
                    // the normal text colour, both at 16sp.
                    if (TextUtils.equals(item, getContext().getString(R.string.res_delect))) {
                        tvContent.setTextColor(getResources().getColor(R.color.textColorRedFF4C4C));
                    } else {
                        tvContent.setTextColor(getResources().getColor(R.color.textColor));
                    }

                    tvContent.setTextSize(16);
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on the caption row is ignored and the popup stays open.
                if (mType == 0 && position == 0) {

                } else {
                    // The listener runs after the popup has closed and gets the index into data.
                    // With mType 0 the first real option therefore arrives as position 1.
                    dismissWith(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is public and may also be set through
                            // setOnSelectListener, so it can be null here.
                            if (listener != null) {
                                listener.onSelectType(position, data.get(position));
                            }
                        }
                    });
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);
        if (StringUtils.isNoEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without calling the listener.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

    VerticalRecyclerView recyclerView;
    TextView tv_cancel;

    @Override
    protected void onCreate() {
        super.onCreate();
        KLog.e("onCreate");
        recyclerView = findViewById(R.id.recyclerView);
        tv_cancel = findViewById(R.id.tv_cancel);
    }
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // The popup's height is capped at 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    /**
     * Receives the tapped index into data and the string at that index.
     */
    public interface OnSelectListener {
        void onSelectType(int position, String string);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
