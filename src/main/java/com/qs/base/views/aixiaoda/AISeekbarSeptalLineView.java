/*
 * Shows a titled slider over a strip of discrete values, with a bubble above the thumb showing the
 * current value plus a unit. setData builds one RecyclerView segment per gap between values and
 * sets the SeekBar max so each progress step indexes one value. Each progress change redraws the
 * segments, filling those left of the thumb, and moves the bubble through showTagView and
 * getLeftMargin. Bubble placement in setData and setProgress is posted 200 ms later on a Handler,
 * so both must be called from a thread with a Looper.
 */
package com.qs.base.views.aixiaoda;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * ai小达调用中 seekbar类型的分界线View
 */
public class AISeekbarSeptalLineView extends LinearLayout {

    TextView tvTitle;
    TextView tvLeft;
    TextView tvRight;
    TextView tvTag;
    SeekBar seekBar;
    RecyclerView recyclerView;

    /**
     * Pixel width of one segment, computed in setData; the first and last segments add leftPx and
     * rightPx to it.
     */
    private int mItemWidth;
    private CommonAdapter<String> mAdapter;
    /**
     * Values for each thumb position: index equals SeekBar progress. setData replaces the
     * reference.
     */
    private List<String> mDatas = new ArrayList<>();
    private String mUnit;
    /**
     * Both are set in setData and can come out negative, which narrows the end segment instead of
     * widening it.
     */
    private int rightPx;//最右侧的item的右侧间距
    private int leftPx;//最左侧的item的左侧间距

    public AISeekbarSeptalLineView(Context context) {
        super(context);
        init(context);
    }

    public AISeekbarSeptalLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AISeekbarSeptalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_seekbar_septalline_widget, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        tvTag = findViewById(R.id.tvTag);
        seekBar = findViewById(R.id.seekBar);
        recyclerView = findViewById(R.id.recyclerView);

        mUnit = "";
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Does nothing until setData has built the adapter (fewer than two values never
                // build one), and ignores progress past the last index.
                if (mAdapter == null || mDatas == null || progress >= mDatas.size()) {
                    return;
                }
                showTagView(progress);
                // Rebinding every segment recolors them against the new progress.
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
     * 显示滑块气泡
     *
     * @param position
     */
    public void showTagView(int position) {
        String curValue;
        // An empty value gives an empty bubble without the unit.
        if (StringUtils.isEmpty(mDatas.get(position))) {
            curValue = "";
        } else {
            curValue = mDatas.get(position) + mUnit;
        }

        tvTag.setText(curValue);
        tvTag.setVisibility(VISIBLE);

        // The margin is computed from the seek bar's current progress, not from position, so the
        // two should agree when this is called.
        int leftMargin = getLeftMargin();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = leftMargin;
        tvTag.setLayoutParams(layoutParams);
    }

    /**
     * 得到滑块气泡的左边距，让气泡一直在滑块的中间
     *
     * @return
     */
    public int getLeftMargin() {

        int marginLeft = CommonUtils.dp2px(28, getContext());//预留圆角距离，所以总宽度是fl的左右边距去掉28dp
        //计算薄弱点文字的宽度
        String curValue;
        curValue = mDatas.get(seekBar.getProgress()) + mUnit;

        // Estimates text width as 8 dp per character counted by the letter and digit helpers and
        // 11 dp for any other; e.g. 4 counted plus 1 other gives 11 + 32 = 43 dp.
        int length = curValue.length();//总长
        int letterCount = CommonUtils.getStrLetterSize(curValue);//字母数量
        int numberCount = CommonUtils.getStrNumbersSize(curValue);//数字数量
        int cnCount = length - letterCount - numberCount;//汉字数量

        int letterAndNumberLength = cnCount * 11 + (letterCount + numberCount) * 8;//字母或数字都是8dp宽，汉字是11dp宽
        int letterAndNumberLengthDp = CommonUtils.dp2px(letterAndNumberLength, getContext());

        //计算滑块位置
        int progress = seekBar.getProgress();
        // Thumb travel is the seek bar width minus the thumb drawable width, split into max steps:
        // width 1000 px, thumb 60 px, max 10 gives 94 px per step, so progress 3 sits 282 px in.
        int maxInter = getResources().getDrawable(R.drawable.ic_seekbar_thumb).getIntrinsicWidth();
        int doubleWidth = seekBar.getWidth() - maxInter;
        float perWidth = (float) doubleWidth / seekBar.getMax();
        float curWidth = perWidth * progress;

        // At 3x density the examples give 84 + 282 = 366 px, then minus half of 129 px text and 6
        // px: 366 - 64 - 6 = 296 px.
        int finalPaddingLeft = (int) (marginLeft + curWidth);

        //让气泡中心在滑块中心，所以计算宽度要除2
        int res = finalPaddingLeft - letterAndNumberLengthDp / 2 - CommonUtils.dp2px(2, getContext());

        return res;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public AISeekbarSeptalLineView setTitle(String title) {
        tvTitle.setText(title);
        return getInstance();
    }

    /**
     * 设置数据集合
     *
     * @param datas
     */
    public AISeekbarSeptalLineView setData(List<String> datas) {
        mDatas = datas;

        // Null or a single value stops here: no segments, no max and no bubble.
        if (mDatas == null) return getInstance();
        if (mDatas.size() == 1) return getInstance();

        int allLineH = CommonUtils.dp2px(4, getContext());
        int allLinePadding = CommonUtils.dp2px(60, getContext());//滑块滑动有padding，所以背景实际走的宽度是屏幕宽度去掉滑块padding
        // At 1080 px, 3x density and 11 values: (1080 - 12 - 180) / 10 = 88 px per segment.
        mItemWidth = (CommonUtils.getScreenWidth(getContext()) - allLineH - allLinePadding) / (mDatas.size() - 1);
        // Same example: (900 - 968) / 2 + 6 = -28 px, so rightPx is -31 px.
        leftPx = (CommonUtils.getScreenWidth(getContext()) - allLinePadding - mItemWidth * mDatas.size()) / 2 + allLineH / 2;

        rightPx = leftPx - CommonUtils.dp2px(1, getContext());

        // One empty placeholder per gap; bind uses only the position.
        List<String> tmpList = new ArrayList<>();
        for (int i = 0; i < mDatas.size() - 1; i++) {
            tmpList.add("");
        }

        mAdapter = new CommonAdapter<String>(R.layout.adapter_aiseekbar_septalline_bg_item, tmpList) {
            @Override
            protected void bind(ViewHolder holder, String item, int position) {


                View viewBg = holder.getView(R.id.viewBg);
                View viewLine = holder.getView(R.id.viewLine);
                viewLine.setVisibility(View.VISIBLE);

                int lineW = CommonUtils.dp2px(1, getContext());
                int lineH = CommonUtils.dp2px(4, getContext());
                int lineTopMargin = CommonUtils.dp2px(8, getContext());
                // Every fifth tick (positions 0, 5, 10, ...) is 8 dp tall with a 4 dp top margin;
                // both kinds end 12 dp down, so ticks share a bottom edge.
                if (position % 5 == 0) {
                    lineW = CommonUtils.dp2px(1, getContext());
                    lineH = CommonUtils.dp2px(8, getContext());
                    lineTopMargin = CommonUtils.dp2px(4, getContext());
                }

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(lineW, lineH);
                layoutParams.topMargin = lineTopMargin;
                viewLine.setLayoutParams(layoutParams);

                viewBg.setLayoutParams(new RelativeLayout.LayoutParams(mItemWidth, RelativeLayout.LayoutParams.MATCH_PARENT));

                // Progress p fills positions 0 to p-1.
                if (position < seekBar.getProgress()) {
                    viewBg.setBackgroundResource(R.color.viewBgColorYellowFEAD44);
                } else {
                    viewBg.setBackgroundResource(R.color.viewBgColorGrayEFEFEF);
                }

                // The outer segments override the fill with rounded drawables, hide their tick and
                // take the extra end width; with a single segment, this first branch wins.
                if (position == 0) {
                    if (seekBar.getProgress() > 0) {
                        viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_false_8_0_8_0);
                    } else {
                        viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_gray_8_0_8_0);
                    }

                    viewLine.setVisibility(View.GONE);
                    viewBg.setLayoutParams(new RelativeLayout.LayoutParams(mItemWidth + leftPx, RelativeLayout.LayoutParams.MATCH_PARENT));
                } else if (position == tmpList.size() - 1) {
                    viewLine.setVisibility(View.GONE);
                    // The right end is filled only when progress equals the segment count, i.e.
                    // the thumb is on the last value.
                    if (tmpList.size() == seekBar.getProgress()) {
                        viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_right_false_0_12_0_12);
                    } else {
                        viewBg.setBackgroundResource(R.drawable.ai_seekbar_item_bg_right_gray_0_12_0_12);
                    }

                    viewBg.setLayoutParams(new RelativeLayout.LayoutParams(mItemWidth + rightPx, RelativeLayout.LayoutParams.MATCH_PARENT));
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

        // Max n-1 makes each progress value an index into mDatas.
        seekBar.setMax(mDatas.size() - 1);

        // Deferred so the seek bar has had a chance to be laid out; before layout getWidth()
        // returns 0 and the bubble would be misplaced.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showTagView(seekBar.getProgress());
            }
        }, 200);
        return getInstance();
    }

    /**
     * 设置界限
     *
     * @param left
     * @param right
     */
    public AISeekbarSeptalLineView setLimit(String left, String right) {
        tvLeft.setText(left);
        tvRight.setText(right);
        return getInstance();
    }

    /**
     * 设置单位
     *
     * @param unit
     */
    public AISeekbarSeptalLineView setUnit(String unit) {
        mUnit = unit;
        return getInstance();
    }

    /**
     * 设置滑块滑动位置(index) ，从0开始
     *
     * @param progress
     */
    public AISeekbarSeptalLineView setProgress(int progress) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Checked against max when the post runs, not when setProgress is called.
                if (progress > seekBar.getMax()) {
                    return;
                }

                showTagView(progress);
                // A changed value fires the listener, which redraws segments and bubble again for
                // the new progress.
                seekBar.setProgress(progress);
            }
        }, 200);

        return getInstance();
    }

    /**
     * 获得当前的值
     *
     * @return
     */
    public String getCurValue() {
        // Empty string instead of an exception when no data is set or progress lies beyond the
        // list.
        if (mDatas == null || mDatas.size() == 0 || seekBar.getProgress() >= mDatas.size()) {
            return "";
        }
        return mDatas.get(seekBar.getProgress());
    }

    /**
     * Returns this so setters can be chained.
     */
    public AISeekbarSeptalLineView getInstance() {
        return this;
    }

}
