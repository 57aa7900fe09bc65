/*
 * Binds activity_set_password_sign to a SetPasswordViewModel and turns the view model's two
 * booleans into the password fields' visible or masked state. A tap in the layout flips isPwdShow
 * or isAgainPwdShow in the view model, and the callbacks registered here react by swapping that
 * field's transformation method.
 */
package com.qs.sign.ui.setpassword;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivitySetPasswordSignBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Sets a password after the first SMS login. Asks for the new password twice, each field with its
 * own show/hide toggle.
 */
@Route(path = RouterActivityPath.Sign.PAGER_SET_NEWPASSWORD)
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordSignBinding, SetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_password_sign;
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
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Both fields get the shared input type setup before the listeners are added.
        CommonUtils.setEditTextInputType(binding.etPassword);
        CommonUtils.setEditTextInputType(binding.etNewPassword);

        //监听密码框显示与隐藏的变化
        viewModel.isPwdShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // true shows plain text and false masks it; the field keeps its text either way.
                if (viewModel.isPwdShow.get()) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character, for example at 8 for an 8-character
                // password, so typing continues at the end after the switch.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
        });

        //监听再次输入密码显示与隐藏的变化
        viewModel.isAgainPwdShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isAgainPwdShow.get()) {
                    binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Same handling for the confirmation field, driven by isAgainPwdShow.
                binding.etNewPassword.setSelection(binding.etNewPassword.getText().toString().length());
            }
        });

        // Sets the title text and hands this activity to the title bar's setAutoFinish.
        binding.qsTitleNavi.getInstance().setTitleCenterText("设置密码").setAutoFinish(this);
    }
}
