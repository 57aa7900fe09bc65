/*
 * Hosts the list of appointment orders as five tabs over a pager, and each tab is a
 * MyOrderFragment built with its own status code. The first tab shown comes from currentPosition,
 * which ARouter injects before the pager uses it. Each tap on a tab posts an RxBusEntity of type 9
 * that carries the tab index. The page listener enlarges and bolds the selected title. The block
 * after setup styles the initial tab in the same way.
 */
package com.qs.user.ui.myorder.myorder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.router.RouterActivityPath;
import com.qs.user.R;
import com.qs.widget.widget.CustomViewPager;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.User.PAGER_MY_ORDER)
public class MyOrderActivity extends AppCompatActivity {
    /**
     * Index of the tab to open first. It is package-private so the injector can write it, and it
     * stays 0 when no extra is passed.
     */
    int currentPosition;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SlidingTabLayout slidingTabLayout;
    private CustomViewPager viewPager;
    private MyPagerAdapter mAdapter;
    private QSTitleNavigationView qsTitleNavi; //标题
    private SmartRefreshLayout mRefreshLayout; //刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this, true);
        ARouter.getInstance().inject(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        qsTitleNavi = findViewById(R.id.qs_title_navi);
        qsTitleNavi.setAutoFinish(this).setTitleCenterText("我的预约单");
        // The titles pair by index with the fragments below, so both must keep the same length and
        // order.
        mTitles = new String[]{getResources().getString(R.string.res_all),
                "待支付",
                "待会诊",
                "已完成",
                "已取消",
        };
        // The status codes are 0, 1, 3, 4 and 5, and code 2 has no tab. Tab index and status
        // therefore differ from the third tab on, so tab 2 loads status 3.
        mFragments.add(new MyOrderFragment(0));
        mFragments.add(new MyOrderFragment(1));
        mFragments.add(new MyOrderFragment(3));
        mFragments.add(new MyOrderFragment(4));
        mFragments.add(new MyOrderFragment(5));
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
                // Restyles every title, making the selected one size 18 and bold and the others 16
                // and regular, so only one tab looks active.
                for (int i = 0; i < slidingTabLayout.getTabCount(); i++) {
                    slidingTabLayout.getTitleView(i).setTextSize(i == position ? 18 : 16);
                    slidingTabLayout.getTitleView(i).getPaint().setFakeBoldText(i == position);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        slidingTabLayout.setViewPager(viewPager);
        // A current item past the last page cannot be shown, so the styling block below checks the
        // range itself.
        viewPager.setCurrentItem(currentPosition);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //发送订单信息
                RxBusEntity messageEvent = new RxBusEntity();
                // Posted only when a tab is tapped. Swipes and the initial setCurrentItem do not
                // post it.
                messageEvent.setType(9);
                messageEvent.setData(position);
                RxBus.getDefault().post(messageEvent);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps getTitleView within range. With five tabs, a currentPosition of 7 styles nothing.
        if (slidingTabLayout.getTabCount() > currentPosition) {
            //设定默认数据
            slidingTabLayout.getTitleView(currentPosition).setTextSize(18); //设置字号
            slidingTabLayout.getTitleView(currentPosition).getPaint().setFakeBoldText(true); //设置粗体
        }
        // Both gestures are turned off on this outer layout, and each fragment has a refresh
        // layout of its own.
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
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Serves the prebuilt fragments and titles by index. FragmentPagerAdapter calls getItem only
     * when no fragment exists yet for that position.
     */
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

        @Override
        public Fragment getItem(int postion) {
            return mFragments.get(postion);
        }

    }


}
