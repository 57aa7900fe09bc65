/*
 * Shows a title above a horizontal strip of tags that are switched on and off one by one, with
 * each entry's check flag holding its state. setData wraps the caller's list in an adapter and
 * scrolls to the first checked entry. A tap flips only the tapped flag, redraws and reports the
 * position. setCurIndex instead clears every flag and checks one entry, which cuts the selection
 * down to a single tag. getCurIds collects the ids of all checked entries in list order.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.qs.base.R;
import com.qs.base.entity.AiTagEntity;

import java.util.ArrayList;
import java.util.List;

public class AITypeTwoView extends LinearLayout {
    private CommonAdapter<AiTagEntity> mAdapter;
    /**
     * Holds the list given to setData; taps and setCurIndex change check flags on its entries in
     * place.
     */
    private List<AiTagEntity> mDatas;
    TextView tvTitle;
    RecyclerView recyclerView;
    OnIndexListener onIndexListener;

    public interface OnIndexListener {
        void onIndex(int index);
    }

    public AITypeTwoView(Context context) {
        super(context);
        init(context);
    }

    public AITypeTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AITypeTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so tvTitle and recyclerView are ready before any setter; the
     * strip is horizontal and not reversed.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_type_two_widget, this);
        tvTitle = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AITypeTwoView setTitle(String title) {
        tvTitle.setText(title);
        return getInstance();
    }

    /**
     * A null or empty list detaches the adapter and clears mAdapter, leaving an empty strip.
     */
    public AITypeTwoView setData(List<AiTagEntity> data) {
        mDatas = data;
        if (mDatas == null || mDatas.size() == 0) {
            recyclerView.setAdapter(null);
            mAdapter = null;
            return getInstance();
        }

        mAdapter = new CommonAdapter<AiTagEntity>(R.layout.adapter_aixiaoda_type_two_item, mDatas) {
            @Override
            protected void bind(ViewHolder holder, AiTagEntity data, int position) {
                RelativeLayout llContainer = holder.getView(R.id.llContainer);
                ImageView ivImage = holder.getView(R.id.ivImage);
                TextView tvTitle = holder.getView(R.id.tvTitle);
                View viewLeft = holder.getView(R.id.viewLeft);
                // A checked tag shows the ai_xiaoda_remove drawable and an unchecked one shows
                // ai_xiaoda_add, set as the background and not the image source.
                ivImage.setBackgroundResource(data.isCheck() ? R.drawable.ai_xiaoda_remove : R.drawable.ai_xiaoda_add);
                tvTitle.setText(data.getTitle());
                tvTitle.setTextColor(data.isCheck() ? Color.parseColor("#FFFFFF") : Color.parseColor("#999999"));
                llContainer.setBackgroundColor(data.isCheck() ? Color.parseColor("#000000") : Color.parseColor("#00000000"));
                // Only position 0 shows viewLeft. INVISIBLE keeps its space in every other cell.
                viewLeft.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Flips just this entry and leaves the others alone, so several tags can be
                // checked at once. Tapping a checked tag unchecks it, and the listener is told
                // either way.
                mDatas.get(position).setCheck(!mDatas.get(position).isCheck());
                mAdapter.notifyDataSetChanged();
                if (onIndexListener != null) {
                    onIndexListener.onIndex(position);
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);

        // Scrolls to the first checked entry only, even when several are checked.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                recyclerView.scrollToPosition(i);
                return getInstance();
            }
        }
        return getInstance();
    }

    public AITypeTwoView setOnIndexListener(OnIndexListener onIndexListener) {
        this.onIndexListener = onIndexListener;
        return getInstance();
    }

    /**
     * Negative indexes return at once. After 200 ms on the calling thread's Looper, an index still
     * inside mDatas becomes the only checked entry, which discards any other selections made by
     * taps. The listener is not called.
     */
    public AITypeTwoView setCurIndex(int index) {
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
     * Returns a new list each time. It is empty when mDatas is null or nothing is checked, and
     * otherwise holds every checked id in list order, including duplicates.
     */
    public List<String> getCurIds() {
        List<String> result = new ArrayList<>();
        if (mDatas == null) {
            return result;
        }

        for (AiTagEntity data : mDatas) {
            if (data.isCheck()) {
                result.add(data.getId());
            }
        }
        return result;
    }


    /**
     * Returns this so each setter can continue a call chain.
     */
    public AITypeTwoView getInstance() {
        return this;
    }
}
