package com.qs.base.utils;

import android.app.Activity;

import java.util.Date;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;
import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * Ready-made wheel pickers.
 */
public class WheelViewUtils {
    private WheelViewUtils() {
    }

    /**
     * A picker of up to five columns (a null array leaves its column out) with the given rows
     * selected; the caller sets the callbacks and shows it.
     */
    public static ColumnWheelDialog createColumnWheelDialog(Activity activity, String title, String cancelText, String okText,
                                                            WheelItem[] items0, WheelItem[] items1, WheelItem[] items2,
                                                            WheelItem[] items3, WheelItem[] items4,
                                                            int index0, int index1, int index2, int index3, int index4) {
        ColumnWheelDialog dialog = new ColumnWheelDialog(activity);
        dialog.setTitle(title);
        dialog.setCancelButton(cancelText);
        dialog.setOKButton(okText);
        dialog.setItems(items0, items1, items2, items3, items4);
        dialog.setSelectedIndex(index0, index1, index2, index3, index4);
        return dialog;
    }

    /**
     * Shows a date picker of the fields of showConfig (DateTimeWheelDialog.SHOW_*), on today's
     * date; the caller sets the callbacks.
     */
    public static DateTimeWheelDialog createDateTimeDialog(Activity activity, String title, String cancelText, String okText,
                                                           int showConfig) {
        DateTimeWheelDialog dialog = new DateTimeWheelDialog(activity);
        dialog.setTitle(title);
        dialog.setCancelButton(cancelText);
        dialog.setOKButton(okText);
        dialog.configShowUI(showConfig);
        dialog.setSelectedDate(new Date());
        dialog.show();
        return dialog;
    }
}
