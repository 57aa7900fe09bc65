/*
 * Shows a title above a horizontal strip of text tabs. The checked tab is drawn in black with its
 * underline visible, and the rest are grey. setData wraps the caller's list in an adapter and
 * scrolls to the first checked entry. A tap or setCurIndex moves the single check flag and
 * redraws, and a tap also tells the listener. getCurValue returns the checked entry's title, not
 * an id.
 */
package com.qs.base.views.aixiaoda2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.qs.base.R;
import com.qs.base.entity.AiTagEntity;

import java.util.ArrayList;
import java.util.List;

public class AITypeOneView extends LinearLayout {
    private CommonAdapter<AiTagEntity> mAdapter;
    /**
     * Starts empty, so getCurValue returns an empty string before any data arrives; setData may
     * later replace it with null.
     */
    private List<AiTagEntity> mDatas = new ArrayList<>();
    TextView tvTitle;
    RecyclerView recyclerView;
    /**
     * Receives the tapped position only after the flags are changed and a redraw is requested.
     */
    OnIndexListener onIndexListener;

    public interface OnIndexListener {
        void onIndex(int index);
    }

    public AITypeOneView(Context context) {
        super(context);
        init(context);
    }

    public AITypeOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AITypeOneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so the views exist before any setter runs; the tabs run
     * horizontally and are not reversed.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_type_one_widget, this);
        tvTitle = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AITypeOneView setTitle(String title) {
        tvTitle.setText(title);
        return getInstance();
    }


    /**
     * A null or empty list returns before any adapter work. Whatever adapter was attached earlier
     * stays attached, and mAdapter keeps its old value.
     */
    public AITypeOneView setData(List<AiTagEntity> data) {
        mDatas = data;
        if (mDatas == null || mDatas.size() == 0) {
            return getInstance();
        }
        mAdapter = new CommonAdapter<AiTagEntity>(R.layout.adapter_aixiaoda_type_one_item, mDatas) {
            @Override
            protected void bind(ViewHolder holder, AiTagEntity data, int position) {
                TextView tvTitle = holder.getView(R.id.tvTitle);
                // viewLine is made INVISIBLE rather than GONE, so a tab keeps the same height
                // whether or not it is checked.
                View viewLine = holder.getView(R.id.viewLine);
                tvTitle.setText(data.getTitle());
                viewLine.setVisibility(data.isCheck() ? View.VISIBLE : View.INVISIBLE);
                tvTitle.setTextColor(data.isCheck() ? Color.parseColor("#000000") : Color.parseColor("#999999"));
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A -1 position, or one outside the current list, is ignored with no refresh
                // and no callback.
                if (position == -1 || mDatas == null || position >= mDatas.size()){
                    return;
                }
                // Clearing every flag before setting the tapped one keeps exactly one tab checked.
                for (AiTagEntity bean : mDatas) {
                    bean.setCheck(false);
                }
                mDatas.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();
                if (onIndexListener != null) {
                    onIndexListener.onIndex(position);
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        // The argument and mDatas are the same list at this point. Only the first checked entry is
        // scrolled into view.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                recyclerView.scrollToPosition(i);
                return getInstance();
            }
        }
        return getInstance();
    }

    public AITypeOneView setOnIndexListener(OnIndexListener onIndexListener) {
        this.onIndexListener = onIndexListener;
        return getInstance();
    }

    /**
     * Negative indexes are dropped at once. Otherwise the change is posted to run 200 ms later on
     * the calling thread's Looper and checked against mDatas as it is then. An index at or past
     * the size changes nothing, and the listener is never called from here.
     */
    public AITypeOneView setCurIndex(int index) {
        if (index < 0) return getInstance();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDatas != null && index < mDatas.size()) {
                    for (AiTagEntity data : mDatas) {
                        data.setCheck(false);
                    }
                    mDatas.get(index).setCheck(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, 200);
        return getInstance();
    }

    /**
     * Returns the title of the first checked entry, or an empty string when the list is null,
     * empty or has nothing checked.
     */
    public String getCurValue() {
        if (mDatas == null || mDatas.size() == 0) {
            return "";
        }

        String result = "";
        for (AiTagEntity data : mDatas) {
            if (data.isCheck()) {
                result = data.getTitle();
                break;
            }
        }
        return result;
    }


    /**
     * Returns this so the setters can be chained.
     */
    public AITypeOneView getInstance() {
        return this;
    }
}
