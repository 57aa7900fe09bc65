package com.qs.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.MatchingCrowdEntity;
import com.qs.base.contract.PaymentInfoEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.ConfigEntity;
import com.tencent.smtt.sdk.WebSettings;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.bus.RxBus;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.global.SPKeyGlobal;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Helpers shared by every module: the login state and gate, device and screen facts, and small
 * formatting rules.
 */
public class CommonUtils {
    /** Mainland mobile numbers: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Screens taller than this height/width ratio take the tall (x2) art. */
    private static final double TALL_SCREEN_RATIO = 1.9;

    /** Set by the splash guide when this version starts for the first time. */
    public static boolean isAppFirstStart = false;
    /** Set while the login screen was opened by the login gate. */
    public static boolean isToLoginAct = false;
    /** Set when a screen wants to be returned to after real-name authentication. */
    public static boolean isBackOldAct = false;
    /** The server's config (customer phone, WeChat image), once loaded. */
    public static ConfigEntity mConfigEntity;
    /** The logged-in user's profile, once loaded. */
    public static UserInfoEntity mUserInfoEntity;
    /** What the checkstand pays with; set just before it is opened. */
    public static PaymentInfoEntity mPaymentInfoEntity;
    /** Set while a video consultation room is open. */
    public static boolean isRoomVideo = false;
    /** RxBus type that hands a payment result (1 paid, 0 not) to the activity H5 page. */
    public static final int RXBUS_PAY_RESULT_TO_H5 = 48;

    private static Dialog mLoadingDialog;

    public static boolean isLogined() {
        return StringUtils.isNoEmpty(SPUtils.getInstance().getString(SPKeyGlobal.USER_SID));
    }

    public static boolean isNotLogin() {
        return !isLogined();
    }

    /** The login gate: when logged out, opens the login screen and returns true. */
    public static boolean isNotLoginToLogin() {
        if (isLogined()) {
            return false;
        }
        isToLoginAct = true;
        ARouter.getInstance().build("/sign/Login").navigation();
        return true;
    }

    /** Called when the login screen closes: the screen that opened it is on top again. */
    public static void loginedReturnOriginalAct() {
        isToLoginAct = false;
    }

    /** Forgets the session and the profile. */
    public static void toLogout() {
        SPUtils sp = SPUtils.getInstance();
        sp.remove(SPKeyGlobal.USER_SID);
        sp.remove(SPKeyGlobal.USER_USERKEY);
        sp.remove(SPKeyGlobal.USER_ID);
        sp.remove(SPKeyGlobal.USER_PHONE);
        mUserInfoEntity = null;
    }

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /** "13800000000" → "138 0000 0000"; anything not 11 characters long is returned as it is. */
    public static String getIntervalPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /** Makes the field a password field (hidden text). */
    public static void setEditTextInputType(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            KLog.e(e.getMessage());
            return "";
        }
    }

    /** This device's id (Android ID). */
    public static String getCellphoneKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Huawei push registration: no push service is part of this build, so it only logs. */
    public static void getHuaWeiToken(Context context) {
        KLog.i("Huawei push is not available");
    }

    /** Oppo push registration: no push service is part of this build, so it only logs. */
    public static void initOppoPush(Context context) {
        KLog.i("Oppo push is not available");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True on screens taller than 16:9 (height/width over 1.9), which take the x2 art. */
    public static boolean isBaseScreenRatio() {
        DisplayMetrics metrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        return metrics.heightPixels / (metrics.widthPixels + 0.01) > TALL_SCREEN_RATIO;
    }

    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The real name is verified when the profile's is_auth is 1. */
    public static boolean isNotRealName() {
        return mUserInfoEntity == null || mUserInfoEntity.getIs_auth() != 1;
    }

    /** Opens the main screen (its first tab). */
    public static void toHomepage() {
        ARouter.getInstance().build("/main/MainAct").navigation();
    }

    /**
     * Opens what a banner or card points at. Type 5 is an H5 activity page (title, rule link,
     * share button); any other type opens the url in the common web page.
     */
    public static void toBannerNext(int type, String url, String title, String ruleUrl, int position, boolean isRightShare) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (type == 5) {
            ARouter.getInstance().build("/Home/AllOperatingActivities")
                    .withString("title", title)
                    .withString("url", url)
                    .withString("ruleUrl", ruleUrl)
                    .withInt("position", position)
                    .withBoolean("isRightShare", isRightShare)
                    .navigation();
        } else {
            ARouter.getInstance().build("/main/CommonWebview")
                    .withString("title", title)
                    .withString("url", url)
                    .navigation();
        }
    }

    /** Opens an H5 page with its title and its rule link in the activity web page. */
    public static void toCommonWebActivity(String title, String url, String ruleUrl, int position) {
        toBannerNext(5, url, title, ruleUrl, position, false);
    }

    /** Hands a payment result to the H5 page that asked for it (1 paid, 0 not). */
    public static void payReturnResultToH5(int result) {
        RxBusEntity entity = new RxBusEntity();
        entity.setType(RXBUS_PAY_RESULT_TO_H5);
        entity.setData(result);
        RxBus.getDefault().post(entity);
    }

    /** The query parameters of a url, in their order. */
    public static Map<String, String> getURLParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /**
     * The web settings every H5 page shares: utf-8, the page fitted to the screen at the screen's
     * density, text at 100% whatever the system font size. Scripts are left to each page.
     */
    public static void setDIYWebView(WebSettings settings, WindowManager windowManager) {
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        if (metrics.densityDpi <= DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (metrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            KLog.e(e.getMessage());
            return 0;
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && focus != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Shows the loading dialog over the activity (one at a time). */
    public static void showDialog(Activity activity) {
        dismissDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mLoadingDialog = new ProgressDialog(activity);
        mLoadingDialog.show();
    }

    public static void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /** Shows the images full screen, one page each; a tap closes them. */
    public static void showBigImage(Context context, final List<String> images) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ViewAdapter.setImageUri(imageView, images.get(position));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }

    public static int dp2px(int dp, Context context) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Layout params of a picture in a grid of columns across the screen, less marginDp in all:
     * each column is as wide as it can be and the height keeps the cover's aspect ratio.
     */
    public static ViewGroup.LayoutParams getRLLayoutParams(Context context, int coverWidth, int coverHeight, int marginDp, int columns) {
        int width = (getScreenWidth(context) - dp2px(marginDp, context)) / Math.max(columns, 1);
        int height = coverWidth > 0 ? width * coverHeight / coverWidth : width;
        return new RelativeLayout.LayoutParams(width, height);
    }

    /** The height in px of a picture widthDp wide that keeps the cover's aspect ratio. */
    public static int getDiyImageHeight(Context context, int coverWidth, int coverHeight, int widthDp) {
        int width = dp2px(widthDp, context);
        return coverWidth > 0 ? width * coverHeight / coverWidth : width;
    }

    /** True when the last visible item is among the last count items: time to load the next page. */
    public static boolean isNeedNotFeelLoadMore(RecyclerView recyclerView, int count) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null || manager.getItemCount() == 0) {
            return false;
        }
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        return last >= manager.getItemCount() - count;
    }

    /** The number as a float, 0 when it is empty or not a number. */
    public static float getFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The number as an int, 0 when it is empty or not a whole number. */
    public static int getInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The number as a long, 0 when it is empty or not a whole number. */
    public static long getLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The amount with two decimals, rounded half up: 3.456f → "3.46". */
    public static String getFloatToString_2(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The original price to show struck through: empty unless it is above the price paid. */
    public static String getFormatOriginalPrice(String price, String originalPrice) {
        if (StringUtils.isEmpty(originalPrice) || getFloat(originalPrice) <= getFloat(price)) {
            return "";
        }
        return originalPrice;
    }

    /** The text with the part from start to end in the colour (e.g. "#FF4B4B"). */
    public static SpannableString getSpannableString(String color, String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** The text with each part starts[i] to ends[i] in the colour. */
    public static SpannableString getSpannableString(String color, String text, List<Integer> starts, List<Integer> ends) {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < starts.size() && i < ends.size(); i++) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), starts.get(i), ends.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** "hospital department", leaving out a missing part. */
    public static String getInsertWhitespace(String first, String second) {
        return joinNotEmpty(first, second, " ");
    }

    /** "hospital | department", leaving out a missing part. */
    public static String getInsertInterval(String first, String second) {
        return joinNotEmpty(first, second, " | ");
    }

    private static String joinNotEmpty(String first, String second, String separator) {
        if (StringUtils.isEmpty(first)) {
            return StringUtils.isEmpty(second) ? "" : second;
        }
        return StringUtils.isEmpty(second) ? first : first + separator + second;
    }

    /** A mobile number with its middle four digits hidden: "138****0000". */
    public static String getThemePhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A consultation service is offered when its flag is "1". */
    public static boolean isPass(String flag) {
        return "1".equals(flag);
    }

    /** The doctor works this half day when is_schedule is "1". */
    public static boolean isSchedule(String isSchedule) {
        return "1".equals(isSchedule);
    }

    /** The half day can be booked when can_mark is "1". */
    public static boolean isCanMark(String canMark) {
        return "1".equals(canMark);
    }

    /** How many latin letters the text holds. */
    public static int getStrLetterSize(String text) {
        int count = 0;
        for (char c : text.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                count++;
            }
        }
        return count;
    }

    /** How many digits the text holds. */
    public static int getStrNumbersSize(String text) {
        int count = 0;
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                count++;
            }
        }
        return count;
    }

    /** The title of a fitting-crowd tag: its tag, else its title. */
    public static String getMatchTagTitle(MatchingCrowdEntity entity) {
        if (entity == null) {
            return "";
        }
        return StringUtils.isNoEmpty(entity.getTag()) ? entity.getTag() : entity.getTitle();
    }

    /** The body of a fitting-crowd tag: "height-title height weight-title weight". */
    public static String getMatchTagContent(MatchingCrowdEntity entity) {
        if (entity == null) {
            return "";
        }
        String height = nullToEmpty(entity.getHeight_title()) + nullToEmpty(entity.getHeight_value());
        String weight = nullToEmpty(entity.getWeight_title()) + nullToEmpty(entity.getWeight_value());
        return joinNotEmpty(height, weight, " ");
    }

    /** The size of a fitting-crowd tag. */
    public static String getMatchTagSize(MatchingCrowdEntity entity) {
        return entity == null ? "" : nullToEmpty(entity.getSize());
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
