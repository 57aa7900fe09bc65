/*
 * Builds a single-value picker: a seek bar with one stop per AiTagEntity item, over a strip of
 * segments that fill in up to the thumb. A text tag above the thumb shows the current item's
 * title. setData creates n − 1 segments for n items, sets the bar's max and shows the first tag
 * after 200 ms. Each later move repositions the tag and redraws the strip, and getCurValue reads
 * back the title at the thumb.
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

/**
 * DESC: 数据较少，可横排展示较多的选择器
 */
public class AISeekbarOneView extends LinearLayout {

    SeekBar seekBar;
    TextView tvTitle;
    TextView tvTag;
    RecyclerView recyclerView;

    /**
     * Width in px of one segment between neighbouring stops, set by setData.
     */
    private int mItemWidth;
    private List<AiTagEntity> mDatas = new ArrayList<>();
    private CommonAdapter<AiTagEntity> mAdapter;

    public AISeekbarOneView(Context context) {
        super(context);
        init(context);
    }

    public AISeekbarOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AISeekbarOneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_seekbar_one_widget, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvTag = findViewById(R.id.tvTag);
        seekBar = findViewById(R.id.seekBar);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With fewer than two items setData builds no adapter, so this guard also keeps a
                // null mAdapter from being used.
                if (mDatas == null || mDatas.size() <= 1) {
                    return;
                }
                showTagView(progress);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 显示标签
     */
    public void showTagView(int progress) {
        tvTag.setText(mDatas.get(progress).getTitle());
        tvTag.setVisibility(View.VISIBLE);
        // getWidth() gives the size from the last layout pass, not the width of the text just set.
        // Until the tag has been laid out, the 42 dp minimum is used.
        int tagW = tvTag.getWidth();
        int minW = CommonUtils.dp2px(42, getContext());
        if (tagW < minW) {
            tagW = minW;
        }
        int basicMargin = CommonUtils.dp2px(13, getContext());
        // The step (screen − 55 dp) / max is truncated by integer division before it is
        // multiplied. Take a 1080 px screen, 3 px per dp, 5 items (max 4) and a 126 px tag. Stop 1
        // gives 39 + 228 − 63 = 204 px, and the 6 dp shift below makes it 222 px.
        int leftMargin = basicMargin + (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(55, getContext())) / seekBar.getMax() * progress - tagW / 2;
        // Stop 0 uses the distance between 15 dp and half the tag width, which is never negative.
        // The last stop drops the 13 dp base.
        if (progress == 0) {
            leftMargin = Math.abs(CommonUtils.dp2px(15, getContext()) - tagW / 2);
        } else if (progress == seekBar.getMax()) {
            leftMargin = (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(55, getContext())) / seekBar.getMax() * progress - tagW / 2;
        } else if (progress < seekBar.getMax() / 2) {
            leftMargin += CommonUtils.dp2px(seekBar.getMax() >= 6 && progress == 1 ? 9 : 6, getContext());
        } else if (progress > seekBar.getMax() / 2) {
            leftMargin -= CommonUtils.dp2px(seekBar.getMax() >= 6 && progress == seekBar.getMax() - 1 ? 9 : 6, getContext());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        tvTag.setLayoutParams(params);
    }

    public AISeekbarOneView setTitle(String title){
        this.tvTitle.setText(title);
        return this;
    }

    /**
     * 设置待选数据
     */
    public AISeekbarOneView setData(List<AiTagEntity> datas) {
        this.mDatas = datas;
        if (datas == null || datas.size() <= 1) {
            return this;
        }
        // n items give n − 1 segments, so segment i spans the gap between stop i and stop i + 1.
        mItemWidth = (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(60, getContext())) / (mDatas.size() - 1);
        // These blank entities only give the adapter its item count. bind reads nothing from them.
        final List<AiTagEntity> tmpList = new ArrayList<>();
        for (int i = 0; i < mDatas.size() - 1; i++) {
            tmpList.add(new AiTagEntity());
        }
        mAdapter = new CommonAdapter<AiTagEntity>(R.layout.adapter_aiseekbar_bg_item, tmpList) {
            @Override
            protected void bind(ViewHolder holder, AiTagEntity item, int position) {
                View viewBg = holder.getView(R.id.viewBg);
                View viewLine = holder.getView(R.id.viewLine);
                viewLine.setVisibility(VISIBLE);
                int w = mItemWidth - CommonUtils.dp2px(1, AISeekbarOneView.this.getContext());
                viewBg.setLayoutParams(new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
                // Segments wholly left of the thumb are viewBgColorYellowFEAD44 and the rest
                // viewBgColorGrayEFEFEF. Items carry no checked state in this view.
                if (position < seekBar.getProgress()) {
                    viewBg.setBackgroundResource(R.color.viewBgColorYellowFEAD44);
                } else {
                    viewBg.setBackgroundResource(R.color.viewBgColorGrayEFEFEF);
                }

                // The end segments use rounded drawables instead. The first shows the filled
                // variant once the thumb leaves stop 0. The last, which also hides its divider,
                // shows it only when progress equals the segment count, that is, at the final
                // stop.
                if (position == 0) {
                    if (seekBar.getProgress() > 0) {
                        viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_false_8_0_8_0);
                    } else {
                        viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_gray_8_0_8_0);
                    }
                } else if (position == tmpList.size() - 1) {
                    viewLine.setVisibility(View.GONE);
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
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Progress is not reset here, so a reused bar keeps its old position, clamped to the new
        // max, while the tag posted below is still placed at stop 0.
        seekBar.setMax(mDatas.size() - 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showTagView(0);
            }
        }, 200);
        return this;
    }

    /**
     * 默认设置选中位置
     */
    public AISeekbarOneView setProgress(int progress) {
        // showTagView runs before setProgress because setProgress fires no change callback when
        // the value is unchanged. When the value does change, the listener places the tag again.
        // Values above max are skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progress <= seekBar.getMax()) {
                    showTagView(progress);
                    seekBar.setProgress(progress);
                }
            }
        }, 200);

        return this;
    }

    public String getCurValue(){
        // Returns the empty string rather than null when there is no item at the thumb.
        if (mDatas == null || mDatas.size() == 0 || seekBar.getProgress() >= mDatas.size()) {
            return "";
        }
        return mDatas.get(seekBar.getProgress()).getTitle();
    }

    public AISeekbarOneView getInstance() {
        return this;
    }
}
