/*
 * Startup screen that either asks for agreement consent or moves on after a short delay. Until
 * key_show_agreement is stored as true, onCreate shows the agreement popup and schedules nothing,
 * so leaving depends on the popup's listeners; after that, a Handler runs skipMainAct 1.5 seconds
 * later. initOtherData runs push setup and a version check only after consent. initBanner builds a
 * three-page guide pager of ImageFragment pages with dot indicators and skip buttons that all lead
 * to skipMainAct, which finishes this activity.
 */
package com.qs.main.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.simple.xpopup.custom.UserAgreementPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/main/SplashAct")
public class SplashActivity extends AppCompatActivity {

    RelativeLayout rlSkipToMain;
    TextView tvToMain, tvSkipToMain;
    View viewIndicator1, viewIndicator2, viewIndicator3;
    ViewPager viewPager;
    FrameLayout rlSplash;
    RelativeLayout rlStartPage;
    ImageView ivAllBg;

    /**
     * Pages for MyPagerAdapter; initBanner refills this list before setting the adapter, since the
     * adapter reads it directly.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private MyPagerAdapter mAdapter;
    private List<Integer> images;
    private static final String KEY_FIRST_INSTALL = "key_first_install";
    /**
     * The handler and runnable are fields so that onDestroy can cancel the pending skip.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mSkipRunnable = new Runnable() {
        @Override
        public void run() {
            skipMainAct();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtil.immersive(this);
        rlSkipToMain      = (RelativeLayout) findViewById(R.id.rlSkipToMain);
        tvToMain          = (TextView)findViewById(R.id.tvToMain);
        tvSkipToMain      = (TextView)findViewById(R.id.tvSkipToMain);
        viewPager         = (ViewPager)findViewById(R.id.viewPager);
        rlSplash          = (FrameLayout) findViewById(R.id.rl_splash);
        rlStartPage       = (RelativeLayout) findViewById(R.id.rl_start_page);
        ivAllBg           = (ImageView) findViewById(R.id.ivAllBg);
        viewIndicator1    = (View)findViewById(R.id.viewIndicator1);
        viewIndicator2    = (View)findViewById(R.id.viewIndicator2);
        viewIndicator3    = (View)findViewById(R.id.viewIndicator3);
        if (CommonUtils.isBaseScreenRatio()){
            ivAllBg.setBackgroundResource(R.mipmap.ic_splash_all_abg_x2);
        }else{
            ivAllBg.setBackgroundResource(R.mipmap.ic_splash_all_abg);
        }
        rlSplash.setVisibility(View.GONE);
        rlStartPage.setVisibility(View.VISIBLE);
        ARouter.getInstance().inject(this);
        initOtherData();
        rlSplash.setVisibility(View.GONE);
        rlStartPage.setVisibility(View.VISIBLE);
        // isShowAgreement both shows the popup and reports that it did; the 1500 ms timer is only
        // scheduled when no popup was needed.
        if (!isShowAgreement()){
            mHandler.postDelayed(mSkipRunnable, 1500);
        }
    }

    private void initOtherData(){
        // Push tokens and the version check are skipped until the agreement flag is true; the
        // confirm listener calls this method again after storing the flag.
        if (SPUtils.getInstance().getBoolean("key_show_agreement")){
            CommonUtils.getHuaWeiToken(this);
            CommonUtils.initOppoPush(this);
            String version = CommonUtils.getVersionName(this);
            String oldVersion = SPUtils.getInstance().getString("key_old_version");
            // When no version was stored, or the stored one differs from the running one, the
            // first-install flag is reset to false; initBanner stores the version and sets the
            // flag true.
            if (StringUtils.isEmpty(oldVersion) || !TextUtils.equals(version, oldVersion)){
                SPUtils.getInstance().put(KEY_FIRST_INSTALL, false);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this new intent; its data URI is handed
        // to JMLinkAPI for routing.
        setIntent(intent);
        Uri uri = intent.getData();
        JMLinkAPI.getInstance().routerV2(uri);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending skip so that skipMainAct cannot run after the activity is gone.
        mHandler.removeCallbacks(mSkipRunnable);
        super.onDestroy();
    }

    private void skipMainAct(){
        // The main screen opens only when CommonUtils.isNotLoginToLogin() returns false; the
        // splash is finished in either case.
        if (!CommonUtils.isNotLoginToLogin()) { //已经登录
            ARouter.getInstance().build("/main/MainAct")
                    .navigation();
        }
        finish();
    }

    /**
     * Returns true after showing the agreement popup when key_show_agreement is not yet true, and
     * returns false with no popup otherwise.
     */
    public boolean isShowAgreement(){
        if (!SPUtils.getInstance().getBoolean("key_show_agreement")){
            new XPopup.Builder(this)
                    .asCustom(new UserAgreementPopupView(this, RetrofitClient.baseUrl + "/index.php/agreement/view?number=YSZCUSER",null, null
                            , new UserAgreementPopupView.OnConirmListener() {
                        @Override
                        public void OnConirm() {
                            // The flag is written first so that the dismiss listener, and the
                            // initOtherData call below, see consent as given.
                            SPUtils.getInstance().put("key_show_agreement", true);
                            String user_device_id = CommonUtils.getCellphoneKey(SplashActivity.this);
                            if (null == user_device_id) {
                                user_device_id = "";
                            }
                            SPUtils.getInstance().put("user_device_id", user_device_id);
                            initOtherData();
                            skipMainAct();
                            RxBusEntity rxBusEntity = new RxBusEntity();
                            rxBusEntity.setType(65);
                            RxBus.getDefault().post(rxBusEntity);
                        }
                    }, new UserAgreementPopupView.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Declining closes every activity tracked by ActivityUtil as well as
                            // this one.
                            ActivityUtil.removeAllActivity(null);
                            SplashActivity.this.finish();
                        }
                    }, new UserAgreementPopupView.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // A dismiss without consent closes the app the same way as cancel;
                            // after a confirm the flag is already true and nothing happens.
                            if (!SPUtils.getInstance().getBoolean("key_show_agreement")) {
                                ActivityUtil.removeAllActivity(null);
                                SplashActivity.this.finish();
                            }
                        }
                    }))
                    .show();
            return true;
        }else {
            return false;
        }
    }
    /**
     * Shows the guide pager in place of the plain start page, marks the app as first-started, and
     * stores the current version with KEY_FIRST_INSTALL set true, which initOtherData later
     * compares against.
     */
    private void initBanner() {
        CommonUtils.isAppFirstStart = true;
        rlSplash.setVisibility(View.VISIBLE);
        rlStartPage.setVisibility(View.GONE);
        SPUtils.getInstance().put(KEY_FIRST_INSTALL, true);
        SPUtils.getInstance().put("key_old_version", CommonUtils.getVersionName(this));
        images = new ArrayList<>();
        int width      = CommonUtils.getScreenWidth(this);
        int height     = CommonUtils.getScreenHeight(this);
        // Screens taller than 1.9 times their width get the _x2 images: 1080 by 2340 gives about
        // 2.17, while 1080 by 1920 gives about 1.78. Adding 0.01 makes the division floating point
        // and keeps a zero width from dividing by zero.
        if (height/(width+0.01) > 1.9){
            images.add(R.mipmap.ic_splash_x2_a01);
            images.add(R.mipmap.ic_splash_x2_a02);
            images.add(R.mipmap.ic_splash_x2_a03);
        }else{
            images.add(R.mipmap.ic_splash_a01);
            images.add(R.mipmap.ic_splash_a02);
            images.add(R.mipmap.ic_splash_a03);
        }

        mFragments = new ArrayList<Fragment>();
        // Each resource id becomes one ImageFragment page, in list order.
        for (Integer resId : images) {
            ImageFragment fragment = new ImageFragment(resId);
            mFragments.add(fragment);
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The enter button appears only on the last page, which is index 2 for the three
                // images.
                tvToMain.setVisibility(position == images.size() - 1 ? View.VISIBLE: View.GONE);
                // The page index highlights the matching dot; only indices 0 to 2 are handled,
                // matching the three indicators.
                switch (position){
                    case 0:
                        viewIndicator1.setBackgroundResource(R.drawable.circle_bg_gray_999999);
                        viewIndicator2.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
                        viewIndicator3.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
                        break;
                    case 1:
                        viewIndicator1.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
                        viewIndicator2.setBackgroundResource(R.drawable.circle_bg_gray_999999);
                        viewIndicator3.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
                        break;
                    case 2:
                        viewIndicator1.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
                        viewIndicator2.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
                        viewIndicator3.setBackgroundResource(R.drawable.circle_bg_gray_999999);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the dots for page 0 here, because the listener is attached after setCurrentItem(0)
        // and has not run for it.
        viewIndicator1.setBackgroundResource(R.drawable.circle_bg_gray_999999);
        viewIndicator2.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
        viewIndicator3.setBackgroundResource(R.drawable.circle_bg_gray_30999999);
        rlSkipToMain.setVisibility(View.VISIBLE);
        // The skip area, its text and the enter button all leave through skipMainAct.
        rlSkipToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipMainAct();
            }
        });
        tvSkipToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipMainAct();
            }
        });
        tvToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipMainAct();
            }
        });
    }

    /**
     * Serves pages straight from the activity's mFragments list; every page title is an empty
     * string.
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
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
