/*
 * Builds a multi-select picker from a seek bar whose stops map one-to-one onto a list of
 * AiTagEntity items, drawn over a horizontal strip of coloured cells. setData must come first: it
 * sizes the cells, attaches the adapter, sets the bar's max to the item count minus one and, after
 * a 200 ms delay, shows the tag for stop 0. Each progress change shows an add tag if the item is
 * unchecked or a remove tag if it is checked, placed near the thumb, and redraws the strip.
 * Pressing those tags flips the item's check flag, and getCheckIds or getCurId read the result
 * back.
 */
package com.qs.base.views.aixiaoda;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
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
 * DESC: 数据更多的选择器
 */
public class AISeekbarMoreView extends LinearLayout {

    SeekBar seekBar;
    TextView tvTitle;
    AITitileAddTagView aiTitileAddTagView;
    AITitileTagView aiTitileTagView;
    RecyclerView recyclerView;

    /**
     * Width in px of one strip cell, set by setData and 0 until then.
     */
    private int mItemWidth;
    /**
     * Items shown on the bar. setData replaces the list wholesale, and the add and remove
     * listeners change the check flags on these entities in place.
     */
    private List<AiTagEntity> mDatas = new ArrayList<>();
    private CommonAdapter<AiTagEntity> mAdapter;

    public AISeekbarMoreView(Context context) {
        super(context);
        init(context);
    }

    public AISeekbarMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AISeekbarMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_ai_seekbar_more_widget, this);
        tvTitle = findViewById(R.id.tvTitle);
        aiTitileTagView = findViewById(R.id.aiTitileTagView);
        aiTitileAddTagView = findViewById(R.id.aiTitileAddTagView);
        seekBar = findViewById(R.id.seekBar);
        recyclerView = findViewById(R.id.recyclerView);

        // Both tags start INVISIBLE, which keeps their space in the layout, until a stop is first
        // shown.
        aiTitileTagView.setVisibility(View.INVISIBLE);
        aiTitileAddTagView.setVisibility(View.INVISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The strip's 12 dp height, 15 dp side margins and 12 dp top margin are set in code,
        // replacing whatever layout params the inflated layout gave it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(12, getContext()));
        params.leftMargin = CommonUtils.dp2px(15, getContext());
        params.rightMargin = CommonUtils.dp2px(15, getContext());
        params.topMargin = CommonUtils.dp2px(12, getContext());
        recyclerView.setLayoutParams(params);

        // The bar is sized to screen width minus 56 dp and centred. The cells share screen width
        // minus 60 dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(56, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        seekBar.setLayoutParams(layoutParams);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // mAdapter stays null until setData has supplied at least two items, so moves
                // before then are ignored. Progress past the last item is ignored as well.
                if (mAdapter == null || mDatas == null || progress >= mDatas.size()) {
                    return;
                }
                if (mDatas.get(progress).isCheck()) {
                    showRemoveTagView(progress);
                } else {
                    showAddTagView(progress);
                }
                // Every cell's colour depends on where it sits relative to the thumb, so the whole
                // strip is rebound on each move.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Pressing the add tag checks the item at the current stop and swaps in the remove tag.
        // The remove listener below is its exact inverse, and both act on seekBar.getProgress()
        // rather than on a stored index.
        aiTitileAddTagView.getInstance().setOnAddListener(new AITitileAddTagView.OnAddListener() {
            @Override
            public void onAdd() {
                mDatas.get(seekBar.getProgress()).setCheck(true);
                showRemoveTagView(seekBar.getProgress());
                mAdapter.notifyDataSetChanged();
            }
        });
        aiTitileTagView.getInstance().setOnRemoveListener(new AITitileTagView.OnRemoveListener() {
            @Override
            public void onRemove() {
                mDatas.get(seekBar.getProgress()).setCheck(false);
                showAddTagView(seekBar.getProgress());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 显示可添加
     */
    public void showAddTagView(int progress) {
        aiTitileTagView.setVisibility(View.GONE);

        aiTitileAddTagView.setText(mDatas.get(progress).getTitle());
        aiTitileAddTagView.setVisibility(View.VISIBLE);

        // Tag width is estimated rather than measured. Characters counted by neither
        // getStrLetterSize nor getStrNumbersSize take 14 dp, counted ones 11 dp, plus 24 dp. A
        // 4-character title with none counted gives 4 × 14 + 24 = 80 dp.
        String content = mDatas.get(progress).getTitle();
        int contentSize = content.length();
        int letterSize = CommonUtils.getStrLetterSize(content);
        int numberSize = CommonUtils.getStrNumbersSize(content);

        int contentSizeDp = CommonUtils.dp2px((contentSize - letterSize - numberSize) * 14 + (letterSize + numberSize) * 11 + 24, getContext());
        // Centres the tag over cell number progress and adds the strip's 15 dp margin. With 150 px
        // cells, an 80 dp tag of 240 px and 15 dp = 45 px, stop 2 gives 300 + (75 − 120) + 45 =
        // 300 px.
        int leftMargin = progress * mItemWidth + (mItemWidth / 2 - contentSizeDp / 2) + CommonUtils.dp2px(15, getContext());
        // These cases apply only with six or more items and replace the centred position. Stop 0,
        // and stop 1 for titles over four characters, are pinned to the left edge. The last stop,
        // and the one before it for long titles, are placed 0.7 of the tag width short of the
        // strip's full width.
        if ((mDatas.size() >= 6 && progress == 0) || (mDatas.size() >= 6 && progress == 1 && contentSize > 4)) {
            leftMargin = 0;
        } else if (mDatas.size() >= 6 && progress == mDatas.size() - 1) {
            leftMargin = (int) (mItemWidth * mDatas.size() - contentSizeDp * 0.7f);
        } else if (mDatas.size() >= 6 && progress == mDatas.size() - 2 && contentSize > 4) {
            leftMargin = (int) (mItemWidth * mDatas.size() - contentSizeDp * 0.7f);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        aiTitileAddTagView.setLayoutParams(params);
    }

    /**
     * 显示已添加到删除
     */
    public void showRemoveTagView(int progress) {
        aiTitileAddTagView.setVisibility(View.GONE);
        aiTitileTagView.setVisibility(View.VISIBLE);

        aiTitileTagView.setText(mDatas.get(progress).getTitle());
        // TYPE_SHOW_CENTER is the normal tag and TYPE_SHOW_LEFT the one pinned 1 dp from the left at
        // the first stop. Position here comes from the bar's current progress, not the argument.
        aiTitileTagView.getInstance().setShowType(AITitileTagView.TYPE_SHOW_CENTER);

        // Unlike showAddTagView, which works from the cell index, this placement works from the
        // thumb's estimated position on the bar.
        int leftMargin = getLeftMargin();

        if (seekBar.getProgress() == 0) {
            leftMargin = CommonUtils.dp2px(1, getContext());
            aiTitileTagView.getInstance().setShowType(AITitileTagView.TYPE_SHOW_LEFT);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        aiTitileTagView.setLayoutParams(params);
    }

    /**
     * Estimates the thumb centre as 27 dp plus progress steps of (bar width − thumb drawable
     * width) / max. It then subtracts half an estimated tag width (11 dp per uncounted character,
     * 8 dp per counted one, plus 28 dp) and a further 5 dp. For example, a 900 px bar, a 60 px
     * thumb, max 6, progress 3 and 3 px per dp give 81 + 140 × 3 = 501 px before the subtractions.
     */
    public int getLeftMargin(){
        int mainLeft = CommonUtils.dp2px(27, getContext());

        String content = mDatas.get(seekBar.getProgress()).getTitle();
        int contentSize = content.length();
        int letterSize = CommonUtils.getStrLetterSize(content);
        int numberSize = CommonUtils.getStrNumbersSize(content);

        int contentSizeDp = CommonUtils.dp2px((contentSize - letterSize - numberSize) * 11 + (letterSize + numberSize) * 8 + 28, getContext());
        // getWidth() is 0 until the bar has been laid out, which makes the step negative before
        // then. The float sum is truncated to int once, before the two subtractions.
        int leftMargin = (int) (mainLeft + ((float) (seekBar.getWidth() - getResources().getDrawable(R.drawable.ic_seekbar_thumb).getIntrinsicWidth()) / seekBar.getMax()) * seekBar.getProgress()) - contentSizeDp /2 - CommonUtils.dp2px(5, getContext());
        return leftMargin;
    }

    public AISeekbarMoreView setTitle(String title){
        this.tvTitle.setText(title);
        return this;
    }

    /**
     * 设置待选数据
     */
    public AISeekbarMoreView setData(List<AiTagEntity> datas) {
        // mDatas is replaced even when null, empty or single-item. In that case no adapter is built and
        // max is left unchanged.
        this.mDatas = datas;
        if (datas == null || datas.size() <= 1) {
            return this;
        }
        // Cell width is (screen − 60 dp) / item count, e.g. 1080 px − 180 px over 6 items gives
        // 150 px.
        mItemWidth = (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(60, getContext())) / mDatas.size();
        mAdapter = new CommonAdapter<AiTagEntity>(R.layout.adapter_aiseekbar_bg_item, mDatas) {
            @Override
            protected void bind(ViewHolder holder, AiTagEntity item, int position) {
                View viewBg = holder.getView(R.id.viewBg);
                View viewLine = holder.getView(R.id.viewLine);
                viewLine.setVisibility(VISIBLE);
                viewBg.setLayoutParams(new LinearLayout.LayoutParams(mItemWidth - CommonUtils.dp2px(1, AISeekbarMoreView.this.getContext()), ViewGroup.LayoutParams.MATCH_PARENT));
                // Unchecked cells at or left of the thumb get viewBgColorYellowFEAD44 and the rest
                // viewBgColorGrayEFEFEF. A checked item gets viewBgColorYellowFF7D00 wherever it
                // sits.
                if (position <= seekBar.getProgress()) {
                    viewBg.setBackgroundResource(mDatas.get(position).isCheck() ? R.color.viewBgColorYellowFF7D00 : R.color.viewBgColorYellowFEAD44);
                } else {
                    viewBg.setBackgroundResource(mDatas.get(position).isCheck() ? R.color.viewBgColorYellowFF7D00 : R.color.viewBgColorGrayEFEFEF);
                }


                // The first and last cells then overwrite that colour with rounded-end drawables.
                // The last cell also hides its divider line and picks its drawable by whether the
                // thumb is on it.
                if (position == 0) {
                    viewBg.setBackgroundResource(mDatas.get(position).isCheck() ? R.drawable.ai_seekbar_item_bg_left_true_8_0_8_0 : R.drawable.ai_seekbar_item_bg_left_false_8_0_8_0);
                } else if (position == mDatas.size() - 1) {
                    viewLine.setVisibility(View.GONE);
                    if ((mDatas.size() - 1) == seekBar.getProgress()) {
                        viewBg.setBackgroundResource(mDatas.get(position).isCheck() ? R.drawable.ai_seekbar_item_bg_right_true_0_8_0_8 : R.drawable.ai_seekbar_item_bg_right_false_0_8_0_8);
                    } else {
                        viewBg.setBackgroundResource(mDatas.get(position).isCheck() ? R.drawable.ai_seekbar_item_bg_right_orange_0_8_0_8 : R.drawable.ai_seekbar_item_bg_right_gray_0_8_0_8);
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
        // Max is the item count minus one, so each stop index is also an index into mDatas.
        // Setting progress to 0 when it is already 0 fires no change callback, so the posted
        // runnable shows stop 0's tag itself.
        seekBar.setMax(mDatas.size() - 1);
        seekBar.setProgress(0);
        // new Handler() binds to the calling thread's looper, so setData must be called on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDatas.get(0).isCheck()) {
                    showRemoveTagView(0);
                } else {
                    showAddTagView(0);
                }
            }
        }, 200);
        return this;
    }

    /**
     * 默认设置选中位置
     */
    public void setProgress(int progress) {
        // The change is posted 200 ms later, so it runs after the tag placement that setData posts
        // when called right after it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A value above the current max is dropped without effect.
                if (progress <= seekBar.getMax()) {
                    seekBar.setProgress(progress);
                }
            }
        }, 200);
    }

    /**
     * 默认选中哪个
     */
    public void setProgress(List<String> ids) {
        if (ids == null) {
            return;
        }
        // Items are scanned in list order, and the first item whose id equals any given id wins.
        // Items a, b, c with ids [c, b] select index 1. Only progress moves here: no check flags
        // are set, and no match leaves the bar unchanged.
        for (int i = 0; i < mDatas.size(); i++) {
            for (String id : ids) {
                if (TextUtils.equals(mDatas.get(i).getId(), id)) {
                    setProgress(i);
                    return;
                }
            }
        }
    }

    /**
     * 获取选中的id
     */
    public List<String> getCheckIds(){
        // Collects the ids of checked items in list order. The list is empty when nothing is
        // checked.
        List<String> ids = new ArrayList<>();
        for (AiTagEntity data : mDatas) {
            if (data.isCheck()) {
                ids.add(data.getId());
            }
        }
        return ids;
    }

    /**
     * 获取当前选中项id
     */
    public String getCurId(){
        // Returns the empty string rather than null when there is no item at the current stop.
        if (mDatas != null && seekBar.getProgress() < mDatas.size()) {
            return mDatas.get(seekBar.getProgress()).getId();
        }
        return "";
    }

    public AISeekbarMoreView getInstance() {
        return this;
    }
}
