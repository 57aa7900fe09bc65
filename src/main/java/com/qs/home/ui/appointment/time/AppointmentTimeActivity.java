/*
 * Shows a doctor's appointment calendar. The route's doctor id, type and HisDoctorEntity are
 * injected in initParam and copied into the view model in initViewObservable. Scrolling the date
 * list asks the view model for more schedule data. Each time the view model's mDetailEntity
 * changes, the disease tags are rebuilt and the introduction appears collapsed to three lines,
 * with an arrow that toggles it. Analytics calls bracket onResume and onPause.
 */
package com.qs.home.ui.appointment.time;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.TextViewUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityAppointmentTimeBinding;
import com.qs.home.entity.HisDoctorEntity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/Home/HomeAppointmentTime")
public class AppointmentTimeActivity extends BaseActivity<ActivityAppointmentTimeBinding, AppointmentTimeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appointment_time;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in ActivityUtil's activity list.
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These three fields are filled by ARouter.inject from intent extras of the same names; each
     * is null when the caller left it out.
     */
    @Autowired
    String id;
    @Autowired
    String type;
    @Autowired
    HisDoctorEntity mHisDoctorEntity;
    @Override
    public void initParam() {
        super.initParam();
        // Must run before initViewObservable reads id, type and mHisDoctorEntity, or the view
        // model receives nulls.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model keeps the Activity itself; item commands use it as the popup context.
        viewModel.mContext.set(this);
        viewModel.mId.set(id);
        viewModel.type.set(type);
        viewModel.mHisDoctorEntity.set(mHisDoctorEntity);


        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText("预约时间");

        // hasLoadMore allows at most one load request per drag. Dragging resets it to false. The
        // next settling or idle state calls CommonUtils.isNeedNotFeelLoadMore with 1; if that
        // returns true, postGetDrScheduleTable runs and the flag stays set, so the idle state
        // after settling does not request again.
        binding.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean hasLoadMore;//是否正在获取更多

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hasLoadMore = false;
                }
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!hasLoadMore) {
                        hasLoadMore = CommonUtils.isNeedNotFeelLoadMore(recyclerView, 1);
                        if (hasLoadMore) {
                            viewModel.postGetDrScheduleTable();//加载更多
                        }
                    }
                }
            }
        });
        // Runs on every set of mDetailEntity and rebuilds everything from scratch, including the
        // arrow's click listener, which replaces the previous one.
        viewModel.mDetailEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.mDetailEntity.get()==null||viewModel.mDetailEntity.get().getMain_diseases().size()==0) {
                    binding.flowlayout.setVisibility(View.GONE);
                }else{
                    binding.flowlayout.setVisibility(View.VISIBLE);
                }

                // Clearing first keeps tags from piling up when the detail is set more than once.
                binding.flowlayout.removeAllViews();
                for (String mRulesEntity : viewModel.mDetailEntity.get().getMain_diseases()
                ) {
                    // Inflating against the flow layout with attachToRoot false gives the TextView
                    // that layout's params; addView then attaches it once.
                    TextView tvTag = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.flowlayout_item_size, binding.flowlayout, false);
                    tvTag.setText(mRulesEntity);
                    binding.flowlayout.addView(tvTag);
                }
                // Hidden when the doctor has no description.
                String content = "简介：" + viewModel.mDetailEntity.get().getDescription();
                // Visibility tests the raw description rather than content, because content always
                // carries the prefix and is never empty.
                binding.tvIntroduction.setVisibility(StringUtils.isEmpty(viewModel.mDetailEntity.get().getDescription()) ? View.GONE : View.VISIBLE);
                binding.tvIntroduction.setText(content);
                binding.tvIntroduction.setMaxLines(3);
                binding.tvIntroduction.setEllipsize(TextUtils.TruncateAt.END);

                // The arrow's tag is the state its click handler reads: true means the next click
                // expands, false means it collapses.
                binding.ivShow.setTag(false);
                // Waits for a posted layout pass plus 300 ms so getLineCount reflects the wrapped
                // text. The arrow hides only if the text fits in 3 lines and content has at most
                // 80 characters, so a 90-character content shows the arrow even when it wraps to 3
                // lines.
                binding.tvIntroduction.post(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.tvIntroduction.getLineCount() <= 3 && content.length() <= 80) {
                                    binding.ivShow.setVisibility(View.GONE);
                                } else {
                                    binding.tvIntroduction.setMaxLines(3);
                                    binding.tvIntroduction.setEllipsize(TextUtils.TruncateAt.END);
                                    binding.ivShow.setVisibility(View.VISIBLE);
                                    binding.ivShow.setTag(true);
                                    binding.ivShow.setBackgroundResource(R.drawable.res_icon_down_arrow);
                                }
                            }
                        }, 300);
                    }
                });

                binding.ivShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Expanding animates max lines up to 100 and collapsing back to 3. Both
                        // play in_translate_top on the arrow and swap its drawable before the tag
                        // flips.
                        boolean isShow = (boolean) binding.ivShow.getTag();
                        if (isShow) {
                            TextViewUtils.setMaxLinesWithAnimation(binding.tvIntroduction, 100);
                            Animation animFadein = AnimationUtils.loadAnimation(getApplication(), R.anim.in_translate_top);
                            binding.ivShow.startAnimation(animFadein);
                            binding.ivShow.setBackgroundResource(R.drawable.res_icon_up_arrow);
                        } else {
                            TextViewUtils.setMaxLinesWithAnimation(binding.tvIntroduction, 3);
                            Animation animFadein = AnimationUtils.loadAnimation(getApplication(), R.anim.in_translate_top);
                            binding.ivShow.startAnimation(animFadein);
                            binding.ivShow.setBackgroundResource(R.drawable.res_icon_down_arrow);
                        }
                        binding.ivShow.setTag(!isShow);
                    }
                });
            }
        });

    }
}
