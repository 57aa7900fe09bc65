/*
 * Hosts the third forgot-password step, where a new password is typed twice. The phone number and
 * verification code arrive as intent extras, are injected into two fields during initParam and are
 * copied into the view model once views are bound. Two callbacks watch the view model's visibility
 * flags and switch each password box between plain and masked text. This lets the view model
 * toggle that state without touching any views.
 */
package com.qs.sign.ui.forgetpassword.step3;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityForgetPwd3Binding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Sign.PAGER_FORGET_PASSWORD3)
public class ForgetPwd3Activity extends BaseActivity<ActivityForgetPwd3Binding, ForgetPwd3ViewModel> {

    /**
     * Both fields are package-visible so the injector in the same package can assign them from the
     * "phone" and "code" extras.
     */
    String phone;

    String code;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        addActivity(this);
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
        // Runs the injector for this class, which must happen before initViewObservable reads
        // phone and code.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Hands the injected values to the view model, which sends them along with the new
        // password.
        viewModel.phone.set(phone);
        viewModel.code.set(code);
        CommonUtils.setEditTextInputType(binding.etPassword);
        CommonUtils.setEditTextInputType(binding.etNewPassword);

        //监听密码框显示与隐藏的变化
        viewModel.isPwdShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the flag's current value matters, so the callback ignores sender and
                // propertyId; HideReturnsTransformationMethod shows the text and
                // PasswordTransformationMethod masks it.
                if (viewModel.isPwdShow.get()) {
                    //显示密码
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换后将EditText光标置于末尾
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
        });

        //监听再次输入密码显示与隐藏的变化
        viewModel.isAgainPwdShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same logic for the confirmation box, driven by isAgainPwdShow, so the two boxes
                // toggle independently.
                if (viewModel.isAgainPwdShow.get()) {
                    //显示密码
                    binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换后将EditText光标置于末尾
                binding.etNewPassword.setSelection(binding.etNewPassword.getText().toString().length());
            }
        });

        binding.qsTitleNavi.getInstance().setTitleCenterText("忘记密码").setAutoFinish(this);
    }
}
