package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app language the user picked: kept in SPUtils as a language tag ("zh-CN", "en"; "_" is
 * read as "-"), and applied to the resources of a context and of the application.
 */
public class LanguageUtil {
    public static final String KEY_APP_LANGUAGE = "key_app_language";

    private LanguageUtil() {
    }

    public static void saveLanguage(String language) {
        SPUtils.getInstance().put(KEY_APP_LANGUAGE, language);
    }

    /** The saved language tag; empty when none was picked (the system language is used). */
    public static String getLanguage() {
        return SPUtils.getInstance().getString(KEY_APP_LANGUAGE, "");
    }

    /** Applies the saved language to the context's resources and the application's. */
    public static void switchLanguage(Context context) {
        String language = getLanguage();
        Locale locale = StringUtils.isEmpty(language) ? Locale.getDefault() : toLocale(language);
        apply(context.getResources(), locale);
        apply(context.getApplicationContext().getResources(), locale);
    }

    /** "zh-CN" or "zh_CN" → language zh, country CN; "en" → language en. */
    private static Locale toLocale(String tag) {
        String[] parts = tag.replace('_', '-').split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
