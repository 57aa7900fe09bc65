/*
 * Shows the password login screen reached by route, turns two phrases inside the login-agreement
 * text into links that open a web page, and wires the password field to the view model. The phone
 * number arrives through ARouter injection in initParam. initViewObservable then copies it into
 * the view model along with the activity itself, which the view model later uses for toasts and
 * the social sign-in call. Flipping the view model's isPwdShow flag switches the password field
 * between masked and plain text.
 */
package com.qs.sign.ui.passwordlogin;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityPasswordLoginSignBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Sign.PAGER_PASSWORD_LOGIN)
public class PasswordLoginActivity extends BaseActivity<ActivityPasswordLoginSignBinding, PasswordLoginViewModel> {
    /**
     * Package-private so the injector can assign it; it stays null when the launching Intent has
     * no "phone" extra.
     */
    String phone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password_login_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        addActivity(this);
        String strUserAgreement = getString(R.string.sign_user_agreement);
        String strPrivacyPolicy = getString(R.string.sign_privacy_policy);
        String strLoginAgreement = getString(R.string.sign_login_agreement);
        SpannableString spannableString = new SpannableString(strLoginAgreement);
        // Both phrases must occur inside the agreement text: if indexOf returns -1, setSpan below
        // gets a negative start and throws.
        int indexUserAgreement = strLoginAgreement.indexOf(strUserAgreement);
        // updateDrawState replaces the default link paint with a fixed colour and an underline;
        // onClick opens the shared web page route with a title and an agreement address built on
        // the client's base URL.
        ClickableSpan clickableSpanUserAgreement = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0EBE7E"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/main/CommonWebview")
                        .withString("title", getString(R.string.sign_user_agreement))
                        .withString("url", RetrofitClient.baseUrl + "/index.php/agreement/view?number=ZCXYUSER")
                        .navigation();
            }
        };
        // Exclusive-exclusive means text inserted at either edge of the span does not become part
        // of the link.
        spannableString.setSpan(clickableSpanUserAgreement, indexUserAgreement, indexUserAgreement + strUserAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int indexPrivacyPolicy = strLoginAgreement.indexOf(strPrivacyPolicy);
        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0EBE7E"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/main/CommonWebview")
                        .withString("title", getString(R.string.sign_privacy_policy))
                        .withString("url", RetrofitClient.baseUrl + "/index.php/agreement/view?number=YSZCUSER")
                        .navigation();
            }
        };
        spannableString.setSpan(clickableSpanPrivacyPolicy, indexPrivacyPolicy, indexPrivacyPolicy + strPrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the selection flash when a link is tapped.
        binding.tvLoginAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvLoginAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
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
    public void initParam() {
        super.initParam();
        // Fills phone from the Intent extras; initViewObservable copies it to the view model, so
        // this must run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        CommonUtils.setEditTextInputType(binding.etPassword);
        viewModel.phone.set(phone);
        // The view model keeps this activity for its toasts, the success message and the WeChat
        // authorisation, so it must be set before any login or social tap.
        viewModel.mContext.set(this);
        binding.qsTitleNavi.getInstance().setTitleCenterText("密码登录").setAutoFinish(this);
        // Runs on every change of isPwdShow, which onPasswordClick in the view model flips.
        viewModel.isPwdShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isPwdShow.get()){
                    //设置EditText的显示和隐藏功能
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    //设置EditText的显示和隐藏功能
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor to the end of the text after the switch, e.g. to position 8 for
                // an eight-character password.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
        });
    }

}
