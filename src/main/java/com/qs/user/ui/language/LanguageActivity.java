/*
 * Shows the language selection screen and applies the chosen language when the title bar's save
 * button is pressed. The view model keeps track of which language is checked and receives this
 * activity as its context in initViewObservable. On save, a non-empty choice is stored, the
 * language is switched on this activity, the tracked activities are removed, and the main screen
 * is opened through the router. With no choice, save does nothing.
 */
package com.qs.user.ui.language;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityLanguageBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.LanguageUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = RouterActivityPath.User.PAGER_LANGUAGE)
public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, LanguageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model receives the activity as its context before any title click can arrive.
        viewModel.mContext.set(this);
        //标题 title
        binding.qsTitleNavi.setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)//返回图标
                .setTitleCenterText(getString(R.string.user_language))
                .setTitleCenterTextColor(getResources().getColor(R.color.textColorLightBlack))
                .setTitleRightButtonText(getString(R.string.user_save))
                .setTitleRightButtonBg(R.drawable.user_round_green_4)
                .setTitleRightButtonVisibility(View.VISIBLE)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int type) {
                        //2: 右侧保存按钮
                        if (type == QSTitleNavigationView.TYPE_RIGHT) {
                            // An empty value means no language is checked, and then the click is
                            // ignored.
                            if (StringUtils.isNoEmpty(viewModel.getCheckedLanguage())) {
                                // The order matters: the setting is saved and applied before the
                                // activities are cleared and the main screen is rebuilt, so the
                                // new screen starts with the chosen language.
                                LanguageUtil.saveLanguage(viewModel.getCheckedLanguage());
                                LanguageUtil.switchLanguage(LanguageActivity.this);
                                ActivityUtil.removeAllActivity(null);
                                ARouter.getInstance().build("/main/MainAct").navigation();
                            }
                        }
                    }
                });
    }
}
