// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.base.IWheel;
import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;

/**
 * A bottom dialog that picks a date (and time) with one wheel per field, from the hundred years
 * up to now. The show config tells which fields: year (SHOW_YEAR) up to minute
 * (SHOW_YEAR_MONTH_DAY_HOUR_MINUTE). OK and cancel hand the picked date to their callback.
 */
public class DateTimeWheelDialog extends Dialog {
    public static final int SHOW_YEAR = 0;
    public static final int SHOW_YEAR_MONTH = 1;
    public static final int SHOW_YEAR_MONTH_DAY = 2;
    public static final int SHOW_YEAR_MONTH_DAY_HOUR = 3;
    public static final int SHOW_YEAR_MONTH_DAY_HOUR_MINUTE = 4;

    private static final int YEARS = 100;
    /** Calendar fields of the wheels, in order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnClickCallBack {
        /** Returns true to keep the dialog open. */
        boolean callBack(View v, Date selectedDate);
    }

    private final WheelDialogLayout layout;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int firstYear;
    private OnClickCallBack okCallBack;
    private OnClickCallBack cancelCallBack;

    public DateTimeWheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = new WheelDialogLayout(context);
        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR) - YEARS;
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new WheelView(context);
            layout.wheels.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setItems(numbers(firstYear, YEARS + 1));
        wheels[1].setItems(numbers(1, 12));
        wheels[3].setItems(numbers(0, 24));
        wheels[4].setItems(numbers(0, 60));
        WheelView.OnSelectedListener daysFollow = new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                updateDays();
            }
        };
        wheels[0].setOnSelectedListener(daysFollow);
        wheels[1].setOnSelectedListener(daysFollow);
        setSelectedDate(now.getTime());
        configShowUI(SHOW_YEAR_MONTH_DAY_HOUR_MINUTE);
        layout.okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(v, okCallBack);
            }
        });
        layout.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(v, cancelCallBack);
            }
        });
    }

    public void setTitle(CharSequence title) {
        WheelDialogLayout.setTextOrKeep(layout.titleView, title);
    }

    public void setCancelButton(CharSequence text) {
        WheelDialogLayout.setTextOrKeep(layout.cancelView, text);
    }

    public void setOKButton(CharSequence text) {
        WheelDialogLayout.setTextOrKeep(layout.okView, text);
    }

    /** Shows the wheels from year down to the field of the config (SHOW_*). */
    public void configShowUI(int config) {
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(i <= config ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        wheels[0].setSelectedIndex(calendar.get(Calendar.YEAR) - firstYear);
        wheels[1].setSelectedIndex(calendar.get(Calendar.MONTH));
        updateDays();
        wheels[2].setSelectedIndex(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setSelectedIndex(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[4].setSelectedIndex(calendar.get(Calendar.MINUTE));
    }

    /** The picked date; fields whose wheel is hidden are at their start (1st, 00:00). */
    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, firstYear + wheels[0].getSelectedIndex());
        for (int i = 1; i < FIELDS.length; i++) {
            if (wheels[i].getVisibility() == View.VISIBLE) {
                int value = wheels[i].getSelectedIndex();
                calendar.set(FIELDS[i], FIELDS[i] == Calendar.DAY_OF_MONTH ? value + 1 : value);
            }
        }
        return calendar.getTime();
    }

    public void setOkAndCancelCallBack(OnClickCallBack okCallBack, OnClickCallBack cancelCallBack) {
        this.okCallBack = okCallBack;
        this.cancelCallBack = cancelCallBack;
    }

    /** The day wheel holds as many days as the picked month has. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(firstYear + wheels[0].getSelectedIndex(), wheels[1].getSelectedIndex(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2].getItems().length != days) {
            wheels[2].setItems(numbers(1, days));
        }
    }

    private static IWheel[] numbers(int first, int count) {
        IWheel[] items = new IWheel[count];
        for (int i = 0; i < count; i++) {
            items[i] = new WheelItem(String.format("%02d", first + i));
        }
        return items;
    }

    private void answer(View v, OnClickCallBack callBack) {
        if (callBack == null || !callBack.callBack(v, getSelectedDate())) {
            dismiss();
        }
    }
}
