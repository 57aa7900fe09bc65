/*
 * Main screen that holds four pages in a pager. Their order comes from ARouter fragment lookups
 * and their titles from string resources. The selected page follows the view model's mCurPosition
 * through a property callback, and any page other than the first first calls the login check. On
 * creation it listens on RxBus for response codes, checks the server version to offer an in-app
 * APK download, sends the saved push registration id when the user is logged in, and registers a
 * local broadcast receiver. The RxBus subscription and the receiver are released in onDestroy.
 */
package com.qs.main.ui;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qs.base.appupdate.AppInnerDownLoder;
import com.qs.base.contract.ActivityEntity;
import com.qs.base.contract.LoginEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.VersionEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityMainBinding;
import com.qs.main.receiver.CommonReceiver;
import com.qs.widget.widget.CustomViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 主页面
 */
@Route(path = "/main/MainAct")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    //UI
    private CustomViewPager viewPager;


    /**
     * Titles by page position; the size of 4 must match the number of fragments added in
     * initFragment, or getPageTitle goes out of bounds.
     */
    private String[] tabText = new String[4];
    /**
     * Page fragments in tab order; index 0 is home and index 3 is the user page. It is read by
     * MyPagerAdapter, so it must be filled before the adapter is set.
     */
    private ArrayList<Fragment> mFragments;
    private MyPagerAdapter mAdapter;
    /**
     * RxBus subscription kept so onDestroy can remove it from RxSubscriptions.
     */
    private Disposable disposable;

    //CommonReceiver，接收一些通告传参的东西
    private CommonReceiver mCommonReceiver;

    /**
     * Package-visible so the generated ARouter injector can set it from the "loginEntity" intent
     * extra during initParam; null when the extra is absent.
     */
    LoginEntity loginEntity;


    /**
     * Set from the "activityEntity" extra in the same way, and null when that extra is absent.
     */
    ActivityEntity activityEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        if (disposable == null) {
            //监听RxBus事件
            disposable = RxBus.getDefault().toObservable(BaseResponse.class)
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse changeEntity) {
                            // Codes are compared as strings. A code not listed in the switch, or
                            // one of "-94", does nothing.
                            switch (changeEntity.getCode()) {
                                // A 401 logs the user out, then runs the login check, which for a
                                // logged-out user leads to login.
                                case "401":
                                    KLog.e("=====", "MainActivity其他地方登录: 401,");

                                    CommonUtils.toLogout();
                                    CommonUtils.isNotLoginToLogin();
                                    break;
                                case "-94":
                                    break;
                                // Selecting position 1 fires the pager callback once it is
                                // registered. Because 1 is not 0, that runs the login check and
                                // then shows the second page.
                                case "-98":
                                    viewModel.mCurPosition.set(1);
                                    break;
                            }
                        }
                    });
            // Registered with RxSubscriptions so the removal in onDestroy can dispose it.
            RxSubscriptions.add(disposable);
        }

        // Both network calls start on every creation of this screen; their results arrive
        // asynchronously on the schedulers set by RxUtils.
        postGetversion();
        postAddBindJpush();

        //华为离线推送
        CommonUtils.getHuaWeiToken(this);

        //oppo推送
        CommonUtils.initOppoPush(this);

        // Must pair with the unregister in onDestroy, or the receiver stays held by
        // LocalBroadcastManager after the activity is gone.
        initCommonReceiver();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause so the analytics library can track time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将订阅者取消订阅
        RxSubscriptions.remove(disposable);

        // The null check covers a destroy that happens before initCommonReceiver ran.
        if (mCommonReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mCommonReceiver);
        }
    }

    //点击返回键不会finish，而是隐藏
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish the activity. It sends the task to the background and opens the
        // home screen, so the pages and their state survive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);

            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            // Returning true consumes the key so the default back handling, which would finish the
            // activity, never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The inject call runs the generated injector, which fills loginEntity and activityEntity from
     * the intent extras.
     */
    @Override
    public void initParam() {
        super.initParam();
        //ARouter依赖注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // This preference flag is reset to false each time the main screen initialises its data.
        SPUtils.getInstance().put("key_shoppingcart_back", false);
        //加载菜单Fragment
        initFragment();
        //初始化底部菜单
        initBottomTab();
    }

    private void initFragment() {
        // Each fragment is created through an ARouter path lookup, and the cast assumes the route
        // resolves to a support Fragment.
        Fragment mFragmentHome = (Fragment) ARouter.getInstance().build("/fragmentHome/Home").navigation();
        Fragment mFragmentQuery = (Fragment) ARouter.getInstance().build("/fragmentHome/Appointment").navigation();
        Fragment mFragmentHealth = (Fragment) ARouter.getInstance().build("/fragmentHome/Diagnose").navigation();
        Fragment mFragmentMine = (Fragment) ARouter.getInstance().build("/fragmentUser/Me").navigation();

        // Insertion order fixes the page positions 0 to 3 that MainViewModel's tab commands
        // select.
        mFragments = new ArrayList();
        mFragments.add(mFragmentHome);
        mFragments.add(mFragmentQuery);
        mFragments.add(mFragmentHealth);
        mFragments.add(mFragmentMine);


    }

    private void initBottomTab() {
        tabText[0] = getString(R.string.main_bottom_nav_title_1);
        tabText[1] = getString(R.string.main_bottom_nav_title_2);
        tabText[2] = getString(R.string.main_bottom_nav_title_3);
        // The fourth title uses the resource numbered 5; positions follow the array index, not the
        // resource number.
        tabText[3] = getString(R.string.main_bottom_nav_title_5);

        viewPager = binding.viewPager;
        // FragmentPagerAdapter runs on the support fragment manager and takes its pages from
        // mFragments.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setScanScroll(false);


        //监听位置变化
        viewModel.mCurPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                KLog.e("==========" + viewPager + "----" + viewModel.mCurPosition.get() + "----" + mAdapter.getCount());
                // Example: tapping tab 2 sets mCurPosition to 2, so the login check runs and then
                // the pager moves to page 2. Position 0 skips the check.
                if (viewModel.mCurPosition.get() != 0) {

                    CommonUtils.isNotLoginToLogin();

                }

                // The pager always moves to the new value, even when the login check has just
                // redirected to login.
                viewPager.setCurrentItem(viewModel.mCurPosition.get());
            }
        });
    }


    /**
     * Asks for the storage permissions and then starts the APK download with the URL from the
     * version response.
     */
    private void requestPermissions2(final BaseResponse<VersionEntity> response, final String finalTitle) {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
        };

        RxPermissions rxPermission = new RxPermissions(MainActivity.this);
        rxPermission.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        KLog.e(granted);


                        // The download notification is titled with the app name, while finalTitle
                        // is the dialog title passed from postGetversion.
                        String notificationTitle = getString(R.string.app_name);


                        // The content text is formatted with the installed version name filled
                        // into the resource's placeholder.
                        String content = String.format(getString(R.string.base_version_update_content), CommonUtils.getVersionName(MainActivity.this));

                        String url = response.getData().getUrl();

                        // The granted flag is only logged; the download call follows in the same
                        // callback.
                        AppInnerDownLoder.downLoadApk(
                                MainActivity.this,
                                url,
                                notificationTitle,
                                finalTitle,
                                content);
                    }
                });
    }

    /**
     * 版本更新
     */
    private void postGetversion() {
        // The "1", "1" arguments are sent as fixed values; the exception transformer turns
        // failures into ResponseThrowable for the error consumer.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetversion("1", "1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<VersionEntity>>() {
            @Override
            public void accept(BaseResponse<VersionEntity> myReceiveDataEntityBaseResponse) {
                try {
                    if (myReceiveDataEntityBaseResponse.isOk()) {
                        final BaseResponse<VersionEntity> response = myReceiveDataEntityBaseResponse;
                        // The dialog appears whenever the server version string differs from the
                        // installed version name, not only when it is higher. Example: server
                        // "2.0.0" against installed "2.0.1" still shows it. A null data body
                        // throws here and is caught below.
                        if ((!TextUtils.equals(response.getData().getVersion(), CommonUtils.getVersionName(getApplication())))) {
                            final String title = "发现有新版本";
                            new XPopup.Builder(MainActivity.this)
                                    .asCenterConfirmCancel(title,
                                            response.getData().getContent(),
                                            "立即升级",
                                            "",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // The permission request and download start only
                                                    // when the user confirms the dialog.
                                                    requestPermissions2(response, title);
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                }
                                            })
                                    .show();
                        }
                    }


                } catch (Exception e) {
                    // Any exception while reading the response, such as missing data, is logged
                    // and the check is dropped until the next creation.
                    KLog.e(e.getMessage());
                }
            }
        }, (Consumer<ResponseThrowable>) throwable -> {
            // Network or conversion errors are only printed; no retry is made.
            throwable.printStackTrace();
        }, new Action() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 极光token
     */
    private void postAddBindJpush() {
        // The registration id is read from shared preferences, and an empty string means none is
        // stored yet.
        final String registrationId = SPUtils.getInstance().getString("user_jpush_registration_id", "");
        KLog.e("======== " + registrationId);
        // The id is sent only when one exists and the user is logged in; otherwise nothing is
        // requested.
        if (!StringUtils.isEmpty(registrationId) && !CommonUtils.isNotLogin()) {
            ReqBaseEntity.ReqAddBindJpush mReqAddBindJpush = new ReqBaseEntity.ReqAddBindJpush();
            mReqAddBindJpush.setRegistration_id(registrationId);

            // The request sends the raw id string; the response is ignored and errors are only
            // printed.
            RetrofitClient.getInstance().create(BaseApiService.class).postAddBindJpush(registrationId)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    }).subscribe(new Consumer<BaseResponse>() {
                @Override
                public void accept(BaseResponse response) {
                }
            }, (Consumer<ResponseThrowable>) throwable -> {
                throwable.printStackTrace();
            }, new Action() {
                @Override
                public void run() {
                }
            });
        }
    }

    private void initCommonReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Only intents with this exact action that are sent through LocalBroadcastManager in this
        // process reach CommonReceiver.
        intentFilter.addAction("com.youxuanshi.dala");
        mCommonReceiver = new CommonReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mCommonReceiver, intentFilter);
    }


    /**
     * Serves pages and titles by position from mFragments and tabText.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the fragment list, so tabText must have at least as many
            // entries.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabText[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
