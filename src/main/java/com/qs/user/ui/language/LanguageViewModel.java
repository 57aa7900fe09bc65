package com.qs.user.ui.language;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 语言设置: holds the language the user checked; the title's save button applies it.
 */
public class LanguageViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * The checked language ("zh-CN" or "en"); empty until the user checks one.
     */
    public ObservableField<String> mCheckedLanguage = new ObservableField<>("");

    public LanguageViewModel(Application application) {
        super(application);
    }

    public String getCheckedLanguage() {
        return mCheckedLanguage.get();
    }

    //简体中文
    public BindingCommand onChineseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedLanguage.set("zh-CN");
        }
    });

    //English
    public BindingCommand onEnglishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedLanguage.set("en");
        }
    });
}
