/*
 * Compound widget with a title, a SeekBar with one stop per tag entry, a horizontal row of
 * background segments under it, and a floating label above the thumb. setData stores the list,
 * sets the SeekBar max to size minus one and builds an adapter with one segment per gap between
 * stops. Each progress change moves the label via showTagView and rebinds the segments, so those
 * left of the thumb take the highlight color. The listener, the adapter and getCurId all read the
 * shared mDatas and SeekBar progress.
 */
package com.qs.base.views.aixiaoda;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.qs.base.R;
import com.qs.base.entity.AiTagEntity;
import com.qs.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AISeekbarBodyView extends LinearLayout {
    TextView tvTitle;
    TextView tvTag;
    ImageView ivTag;
    LinearLayout llTag;
    SeekBar seekBar;
    RecyclerView recyclerView;

    private CommonAdapter<AiTagEntity> mAdapter;
    /**
     * Pixel width of one segment, set in setData and read in bind.
     */
    private int mItemWidth;
    /**
     * One entry per SeekBar stop; the progress value is the index into this list.
     */
    private List<AiTagEntity> mDatas;

    public AISeekbarBodyView(Context context) {
        super(context);
        init(context);
    }

    public AISeekbarBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AISeekbarBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_seekbar_body_widget, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvTag = findViewById(R.id.tvTag);
        ivTag = findViewById(R.id.ivTag);
        llTag = findViewById(R.id.llTag);
        seekBar = findViewById(R.id.seekBar);
        recyclerView = findViewById(R.id.recyclerView);
        // The label image starts hidden and is only shown for entries that carry data.
        ivTag.setVisibility(INVISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so setProgress calls move the label and recolor segments
                // just as drags do.
                showTagView(progress);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the finger lifts, the image is hidden and the text label stays.
                ivTag.setVisibility(INVISIBLE);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void showTagView(int position) {
        if (mDatas != null) {
            if (position < mDatas.size()) {
                // Text-only entry: the image is hidden and the return skips the repositioning, so
                // the label keeps its previous margin.
                if (mDatas.get(position).getData() == null) {
                    tvTag.setText(mDatas.get(position).getTitle());
                    ivTag.setVisibility(INVISIBLE);
                    return;
                }
                tvTag.setText(mDatas.get(position).getTitle());
                ivTag.setVisibility(VISIBLE);
                llTag.setVisibility(VISIBLE);

                int tvWidth = tvTag.getWidth();
                // The 60dp floor also covers the 0 width reported before the first layout pass.
                if (tvWidth < CommonUtils.dp2px(60, getContext())) {
                    tvWidth = CommonUtils.dp2px(60, getContext());
                }
                // Track is screen width minus 55dp, split into max equal steps by integer
                // division, and the label is centred on the stop. E.g. 1080px screen at density 3,
                // max 4: step (1080-165)/4=228, so position 1 with a 180px label gives
                // 39+228-90=177.
                int leftMargin = CommonUtils.dp2px(13, getContext()) +
                        (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(55, getContext())) / seekBar.getMax() * position
                        - tvWidth / 2;
                // The end stops replace the centred value: 6dp from the left at the start, and
                // 40dp before the last stop's x at the end.
                if (position == 0) { //如果是起始点
                    leftMargin = CommonUtils.dp2px(6, getContext());
                } else if (position == seekBar.getMax()) { //如果是最后点
                    leftMargin = (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(55, getContext())) / seekBar.getMax() * position
                            - CommonUtils.dp2px(40, getContext());
                } else if (position < seekBar.getMax() / 2) { //如果是中点位置以前
                    // Before the middle the label shifts 6dp right, after it 6dp left; a position
                    // equal to max/2 (integer division) keeps the centred value.
                    leftMargin += CommonUtils.dp2px(6, getContext());
                } else if (position > seekBar.getMax() / 2) { //如果是中点位置以后
                    leftMargin -= CommonUtils.dp2px(6, getContext());
                }

                // getData() must hold an image URI.
                ViewAdapter.setImageUri(ivTag, mDatas.get(position).getData(), R.drawable.default_load_image_square, R.drawable.default_load_image_square);
                // Fresh params replace any margins or rules llTag had before; only leftMargin is
                // set.
                RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relLayoutParams.leftMargin = leftMargin;

                llTag.setLayoutParams(relLayoutParams);
            }
        }
    }

    public AISeekbarBodyView setTitle(String title) {
        tvTitle.setText(title);
        // Returning this lets calls chain, e.g. setTitle(...).setData(...).setProgress(...).
        return this;
    }

    /**
     * 设置数据集
     */
    public AISeekbarBodyView setData(final List<AiTagEntity> datas) {
        // The list is kept by reference, so later changes to it are seen by showTagView and
        // getCurId.
        this.mDatas = datas;
        if (datas != null) {
            if (datas.size() == 1) { //只有一个值
                // Returning early also avoids dividing by size - 1 = 0 below; no adapter is built
                // and the max is left unchanged.
                return this;
            }
            // E.g. 1080px screen, 60dp = 180px, 5 entries: (1080-180)/4 = 225px per segment.
            mItemWidth = (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(60, getContext())) / (mDatas.size() - 1);
            List<AiTagEntity> tmpList = new ArrayList<>();
            for (int i = 0; i < mDatas.size() - 1; i++) {
                // Placeholders only set the segment count (n entries give n-1 segments); bind
                // never reads them.
                tmpList.add(new AiTagEntity());
            }
            mAdapter = new CommonAdapter<AiTagEntity>(R.layout.adapter_aiseekbar_bg_item, tmpList) {
                @Override
                protected void bind(ViewHolder holder, AiTagEntity o, int position) {
                    View viewBg = holder.getView(R.id.viewBg);
                    View viewLine = holder.getView(R.id.viewLine);
                    viewLine.setVisibility(View.VISIBLE);
                    // At density 3, a 225px segment is drawn 222px wide.
                    int tmpItemWidth = mItemWidth - CommonUtils.dp2px(1, getContext());
                    viewBg.setLayoutParams(new LinearLayout.LayoutParams(tmpItemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Segment i lies between stops i and i+1, so progress 2 highlights segments 0
                    // and 1.
                    if (position < seekBar.getProgress()) {
                        viewBg.setBackgroundResource(R.color.viewBgColorYellowFEAD44);
                    } else {
                        viewBg.setBackgroundResource(R.color.viewBgColorGrayEFEFEF);
                    }

                    // The first and last segments switch to rounded-end drawables, overriding the
                    // color chosen above.
                    if (position == 0) {
                        if (seekBar.getProgress() > 0) {
                            viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_false_8_0_8_0);
                        } else {
                            viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_gray_8_0_8_0);
                        }
                    } else if (position == tmpList.size() - 1) {
                        viewLine.setVisibility(GONE);
                        // The last segment is highlighted only when the thumb sits on the final
                        // stop, where progress equals the segment count.
                        if (tmpList.size() == seekBar.getProgress()) {
                            viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_right_false_0_8_0_8);
                        } else {
                            viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_right_gray_0_8_0_8);
                        }
                    }
                }

            };

            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                }
            });
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(mAdapter);

            seekBar.setMax(mDatas.size() - 1); //-1，是因为n个点之间有n-1个间隔
            // The Handler posts to the thread that called setData; after 200ms the label is placed
            // at stop 0, using tvTag's width if layout has happened by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTagView(0);
                }
            }, 200);
        }
        return this;
    }

    /**
     * 设置seekbar位置
     */
    public AISeekbarBodyView setProgress(final int progress) {
        //延时操作
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The max is read when the runnable runs, so a setData made within the 300ms still
                // counts; larger values are dropped silently.
                if (progress <= seekBar.getMax()) {
                    seekBar.setProgress(progress);
                    showTagView(progress);
                    // As after a drag ends, only the text stays visible after a programmatic move.
                    ivTag.setVisibility(INVISIBLE);
                }
            }
        }, 300);
        return this;
    }

    /**
     * 获取当前选中的id
     */
    public String getCurId() {
        // An empty string means no selection: no data, an empty list, or progress past the list
        // end. E.g. with one entry the max was never set, so progress 1 returns "".
        if (mDatas == null || mDatas.size() == 0 || seekBar.getProgress() >= mDatas.size()) {
            return "";
        }
        return mDatas.get(seekBar.getProgress()).getId();
    }

    public AISeekbarBodyView getInstance() {
        // Returns this same view, so a chain can end with a reference to the widget.
        return this;
    }
}
