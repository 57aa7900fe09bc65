/*
 * Shows the screen for entering an SMS verification code. It receives the phone number and its
 * dialing code as ARouter extras, hands them to AuthCodeViewModel, and renders the login agreement
 * sentence with two tappable phrases. ARouter injection in initParam fills the fields that
 * initViewObservable later copies into the view model, so injection must run before that copy.
 * Each tappable phrase opens a common web view page through ARouter, with a title and an agreement
 * URL built on RetrofitClient.baseUrl. Umeng session tracking is tied to onResume and onPause.
 */
package com.qs.sign.ui.authcode;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityAuthcodeSignBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Sign.PAGER_INPUT_AUTHCODE)
public class AuthCodeActivity extends BaseActivity<ActivityAuthcodeSignBinding, AuthCodeViewModel> {

    /**
     * Filled by ARouter injection from the "phone" extra, and null if that extra was absent.
     */
    String phone;
    String phoneCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_authcode_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        //添加Activity到堆栈
        addActivity(this);
        final String mUserAgreement = getString(R.string.sign_user_agreement);
        String mPrivacyPolicy = getString(R.string.sign_privacy_policy);
        String mLoginAgreement = getString(R.string.sign_login_agreement);
        SpannableString spannableString = new SpannableString(mLoginAgreement);
        // indexOf finds where the user agreement phrase sits inside the full sentence. Both
        // phrases must appear in the sentence resource, because a -1 index would give setSpan a
        // negative start.
        int index = mLoginAgreement.indexOf(mUserAgreement);
        // Both spans paint their phrase the same green with an underline, and each opens the web
        // view page with its own title and agreement number.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0EBE7E"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/main/CommonWebview")
                        .withString("title", getString(R.string.sign_user_agreement))
                        .withString("url", RetrofitClient.baseUrl + "/index.php/agreement/view?number=ZCXYUSER")
                        .navigation();
            }
        }, index, index+mUserAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index2 = mLoginAgreement.indexOf(mPrivacyPolicy);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0EBE7E"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/main/CommonWebview")
                        .withString("title", getString(R.string.sign_privacy_policy))
                        .withString("url", RetrofitClient.baseUrl + "/index.php/agreement/view?number=YSZCUSER")
                        .navigation();
            }
        }, index2, index2+mPrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the TextView from painting a coloured background over a
        // link while it is pressed.
        binding.tvLoginAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvLoginAgreement.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpan onClick handlers; without it the
        // spans are drawn but never receive clicks.
        binding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills phone and phoneCode from the Intent extras through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化所有订阅的消息
     **/
    @Override
    public void initViewObservable() {
        // Hands over the activity context, which the login success toast reads later, together
        // with the injected phone data.
        viewModel.mContext.set(this);
        viewModel.phone.set(phone);
        viewModel.phoneCode.set(phoneCode);
    }

}
