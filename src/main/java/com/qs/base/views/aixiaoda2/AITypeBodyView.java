/*
 * Shows a title above a horizontal strip of image tags, and a tap makes one tag the only selected
 * one. The selected state lives in each AiTagEntity's check flag, not in the view. setData builds
 * an adapter over the caller's list, sizes each cell from the screen width and mType, and scrolls
 * to the first checked entry. A tap, or a delayed setCurIndex, clears every flag, sets one and
 * redraws; only a tap reports the position to the listener. getCurId reads the first checked
 * entry's id back, and each setter returns the view so calls can be chained.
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
import com.qs.base.utils.CommonUtils;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AITypeBodyView extends LinearLayout {
    /**
     * Read inside bind each time a cell is drawn, so a change only affects cells bound afterwards.
     * Values 1 and 3 have their own divisors, and any other value divides by 5.
     */
    private int mType;
    private CommonAdapter<AiTagEntity> mAdapter;
    /**
     * Holds the list the caller passed to setData; the click handler and setCurIndex set check
     * flags on its entries in place.
     */
    private List<AiTagEntity> mDatas;
    TextView tvTitle;
    RecyclerView recyclerView;
    OnIndexListener onIndexListener;

    /**
     * Called with the adapter position of a tapped tag, after the flags are updated and a redraw
     * is requested.
     */
    public interface OnIndexListener {
        void onIndex(int index);
    }

    public AITypeBodyView(Context context) {
        super(context);
        init(context);
    }

    public AITypeBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AITypeBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so tvTitle and recyclerView are set before any setter runs;
     * the list is laid out horizontally and not reversed.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_type_body_widget, this);
        tvTitle = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AITypeBodyView setTitle(String title) {
        tvTitle.setText(title);
        return getInstance();
    }

    /**
     * Only stores the value. Call it before setData, or before cells are redrawn, because cells
     * already drawn keep their width.
     */
    public AITypeBodyView setType(int type) {
        mType = type;
        return getInstance();
    }

    /**
     * A null or empty list detaches the adapter and clears mAdapter, so the strip shows no cells.
     */
    public AITypeBodyView setData(List<AiTagEntity> data) {
        mDatas = data;
        if (mDatas == null || mDatas.size() == 0) {
            recyclerView.setAdapter(null);
            mAdapter = null;
            return getInstance();
        }
        mAdapter = new CommonAdapter<AiTagEntity>(R.layout.adapter_aixiaoda_type_body_item, mDatas) {
            @Override
            protected void bind(ViewHolder holder, AiTagEntity data, int position) {
                RelativeLayout llContainer = holder.getView(R.id.llContainer);
                ImageView ivImage = holder.getView(R.id.ivImage);
                TextView tvTitle = holder.getView(R.id.tvTitle);
                View viewLeft = holder.getView(R.id.viewLeft);

                // Worked example: on a 1080 px wide screen where dp2px(60) gives 180, width starts
                // at 900. Type 1 gives 225 per cell, type 3 gives 900 / 3.5 = 257.14 cut to 257,
                // and any other type gives 180. Height is the same for every type.
                int width = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(60, getContext());
                int height = CommonUtils.dp2px(65, getContext());
                switch (mType) {
                    case 1:
                        width = width / 4;
                        break;
                    case 3:
                        width = (int) (width / 3.5);
                        break;
                    default:
                        width = width / 5;
                        break;
                }
                llContainer.setLayoutParams(new RecyclerView.LayoutParams(width, height));

                // Checked rows show getData2 and unchecked rows show getData. A null value is
                // turned into "".
                String url = data.getData() == null ? "" : data.getData();
                String urlSelected = data.getData2() == null ? "" : data.getData2();
                ViewAdapter.setImageUri(ivImage, data.isCheck() ? urlSelected : url, R.drawable.default_load_image_square, R.drawable.default_load_image_square);
                tvTitle.setText(data.getTitle());
                tvTitle.setTextColor(data.isCheck() ? Color.parseColor("#FFFFFF") : Color.parseColor("#999999"));
                llContainer.setBackgroundColor(data.isCheck() ? Color.parseColor("#000000") : Color.parseColor("#00000000"));
                // Only the first cell shows viewLeft. INVISIBLE still takes up space, so all cells
                // keep the same layout.
                viewLeft.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clearing every flag before setting the tapped one leaves exactly one checked
                // entry after a tap.
                for (AiTagEntity data : mDatas) {
                    data.setCheck(false);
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

        // Loops over the argument, which is the same list as mDatas here. The first checked entry
        // is scrolled into view and any later checked ones are ignored.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                recyclerView.scrollToPosition(i);
                return getInstance();
            }
        }
        return getInstance();
    }

    public AITypeBodyView setOnIndexListener(OnIndexListener onIndexListener) {
        this.onIndexListener = onIndexListener;
        return getInstance();
    }

    /**
     * Negative indexes return at once. Otherwise the change runs 200 ms later on the calling
     * thread's Looper, and the bounds check uses mDatas as it is at that moment, so a setData in
     * between decides which list changes. Unlike a tap, it never calls the listener.
     */
    public AITypeBodyView setCurIndex(int index) {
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
     * Returns the id of the first checked entry, or an empty string when the list is null, empty
     * or has nothing checked.
     */
    public String getCurId() {
        if (mDatas == null || mDatas.size() == 0) {
            return "";
        }

        String result = "";
        for (AiTagEntity data : mDatas) {
            if (data.isCheck()) {
                result = data.getId();
                break;
            }
        }
        return result;
    }


    /**
     * Returns this so each setter can continue a call chain.
     */
    public AITypeBodyView getInstance() {
        return this;
    }
}
