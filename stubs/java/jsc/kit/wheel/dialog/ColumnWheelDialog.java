// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import jsc.kit.wheel.base.IWheel;
import jsc.kit.wheel.base.WheelView;

/**
 * A bottom dialog with up to five wheels side by side, one per non-null item array. OK and
 * cancel hand the selected item of each column (null for a missing column) to their callback.
 */
public class ColumnWheelDialog extends Dialog {

    public interface OnClickCallBack {
        /** Returns true to keep the dialog open. */
        boolean callBack(View v, Object item0, Object item1, Object item2, Object item3, Object item4);
    }

    private final WheelDialogLayout layout;
    private final WheelView[] columns = new WheelView[5];
    private OnClickCallBack okCallBack;
    private OnClickCallBack cancelCallBack;

    public ColumnWheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = new WheelDialogLayout(context);
        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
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

    public void setItems(IWheel[] items0, IWheel[] items1, IWheel[] items2, IWheel[] items3, IWheel[] items4) {
        IWheel[][] all = {items0, items1, items2, items3, items4};
        layout.wheels.removeAllViews();
        for (int i = 0; i < all.length; i++) {
            columns[i] = null;
            if (all[i] != null) {
                columns[i] = new WheelView(getContext());
                columns[i].setItems(all[i]);
                layout.wheels.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    public void setSelectedIndex(int index0, int index1, int index2, int index3, int index4) {
        int[] all = {index0, index1, index2, index3, index4};
        for (int i = 0; i < all.length; i++) {
            if (columns[i] != null) {
                columns[i].setSelectedIndex(all[i]);
            }
        }
    }

    public void setOkAndCancelCallBack(OnClickCallBack okCallBack, OnClickCallBack cancelCallBack) {
        this.okCallBack = okCallBack;
        this.cancelCallBack = cancelCallBack;
    }

    private Object selected(int column) {
        return columns[column] == null ? null : columns[column].getSelectedItem();
    }

    private void answer(View v, OnClickCallBack callBack) {
        if (callBack == null || !callBack.callBack(v, selected(0), selected(1), selected(2), selected(3), selected(4))) {
            dismiss();
        }
    }
}
