/*
 * Hosts two DiagnoseResultFragment pages, consult first and diagnose second, in a pager tied to a
 * sliding tab strip, and opens on the tab index passed as "currentPosition". onCreate injects that
 * index, builds the fragment and title lists that the pager adapter reads, links the tabs to the
 * pager, and restyles the selected tab on every page change. Each tab tap is also posted on RxBus
 * as a type 9 event carrying the tab index. The activity's own refresh layout has both gestures
 * switched off, so loading is left to the fragments.
 */
package com.qs.home.ui.diagnose.result;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qs.base.contract.RxBusEntity;
import com.qs.home.R;
import com.qs.widget.widget.CustomViewPager;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/Home/HomeDiagnoseResult")
public class DiagnoseResultActivity extends AppCompatActivity {
    /**
     * Tab index to open on. ARouter injection sets it from the "currentPosition" intent extra, and
     * it is 0 when that extra is absent.
     */
    @Autowired
    int currentPosition;
    private SmartRefreshLayout mRefreshLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private QSTitleNavigationView qsTitleNavi;
    private SlidingTabLayout slidingTabLayout;
    private CustomViewPager viewPager;
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose_result);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this, true);

        // Must run before the pager is moved to currentPosition below, or the field would still
        // hold 0.
        ARouter.getInstance().inject(this);

        mRefreshLayout = findViewById(R.id.refreshLayout);
        qsTitleNavi = findViewById(R.id.qs_title_navi);
        qsTitleNavi.setAutoFinish(this).setTitleCenterText("诊断结果");
        // Titles and fragments share the same index, and the fragment order matches TYPE_CONSULT =
        // 0 and TYPE_DIAGNOSE = 1, so a tab index equals its list type.
        mTitles = new String[]{"远程咨询", "远程会诊"};
        mFragments.add(new DiagnoseResultFragment(DiagnoseResultViewModel.TYPE_CONSULT));
        mFragments.add(new DiagnoseResultFragment(DiagnoseResultViewModel.TYPE_DIAGNOSE));

        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(mAdapter);
        viewPager.setScanScroll(false);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < slidingTabLayout.getTabCount(); i++) {
                    // The selected tab gets 18sp bold text and the others 16sp regular text. For
                    // example, selecting page 1 enlarges and bolds title 1 and resets title 0.
                    slidingTabLayout.getTitleView(i).setTextSize(i == position ? 18 : 16);
                    slidingTabLayout.getTitleView(i).getPaint().setFakeBoldText(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        slidingTabLayout.setViewPager(viewPager);

        viewPager.setCurrentItem(currentPosition);

        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                RxBusEntity rxBusEntity = new RxBusEntity();
                rxBusEntity.setType(9);
                rxBusEntity.setData(position);
                RxBus.getDefault().post(rxBusEntity);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The starting tab is styled directly, because moving the pager to the page it already
        // shows, such as 0, fires no onPageSelected. An index past the last tab is skipped.
        if (slidingTabLayout.getTabCount() > currentPosition) {
            slidingTabLayout.getTitleView(currentPosition).setTextSize(18);
            slidingTabLayout.getTitleView(currentPosition).getPaint().setFakeBoldText(true);
        }

        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the onPause call, so the analytics session covers only the time this activity
        // is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * Returns the instances built in onCreate, so each page keeps its own type-specific
         * fragment.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
