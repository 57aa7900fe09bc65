/*
 * Bottom sheet offering three mutually exclusive options. The constructor's position preselects
 * one, and tapping an option updates position and redraws. setBackground is the one place that
 * maps position to the highlighted view and the label text, so the two stay in step. Submit, wired
 * in onShow, dismisses and passes both to the listener.
 */
package com.qs.base.simple.xpopup.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;

@SuppressLint("ViewConstructor")
public class Home2BottomPopup extends BottomPopupView {

    private Context mContent;
    private int position;
    /**
     * text is set from position when the options are drawn, and stays null only for a position
     * outside 0..2.
     */
    private String text;
    private TextView tv1, tv2, tv3;


    public interface OnClickListener {
        void onConfirm(int position, String text);
    }

    /**
     * Optional. When it is null, submitting only closes the popup.
     */
    public OnClickListener onClickListener;


    public Home2BottomPopup(Context content, int position, OnClickListener listener) {
        super(content);
        mContent = content;
        this.position = position;
        onClickListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.home2_bottom_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);

        // Called once before any tap, so the constructor's position is highlighted and text is set
        // even if the user submits without choosing.
        setBackground();

        tv1.setOnClickListener(view -> {
            // setBackground sets text from position as it redraws.
            position = 0;
            setBackground();
        });

        tv2.setOnClickListener(view -> {
            position = 1;
            setBackground();
        });


        tv3.setOnClickListener(view -> {
            position = 2;
            setBackground();
        });
    }

    /**
     * Exactly one of tv1..tv3 gets the green highlight and the other two the gray outline. The
     * label in text is the value handed to onConfirm, e.g. position 2 sends 视频会诊.
     */
    private void setBackground() {
        switch (position) {
            case 0:
                text = "全部";
                tv1.setBackgroundResource(R.drawable.green_left_to_right_bg_28dp);
                tv2.setBackgroundResource(R.drawable.res_null_stroke_color_gray_24dp);
                tv3.setBackgroundResource(R.drawable.res_null_stroke_color_gray_24dp);
                break;
            case 1:
                text = "远程咨询";
                tv1.setBackgroundResource(R.drawable.res_null_stroke_color_gray_24dp);
                tv2.setBackgroundResource(R.drawable.green_left_to_right_bg_28dp);
                tv3.setBackgroundResource(R.drawable.res_null_stroke_color_gray_24dp);
                break;
            case 2:
                text = "视频会诊";
                tv1.setBackgroundResource(R.drawable.res_null_stroke_color_gray_24dp);
                tv2.setBackgroundResource(R.drawable.res_null_stroke_color_gray_24dp);
                tv3.setBackgroundResource(R.drawable.green_left_to_right_bg_28dp);
                break;
        }
    }


    @Override
    protected void onShow() {
        super.onShow();
        // dismiss runs before onConfirm, so the listener receives the position and text chosen at
        // the moment of the tap.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirm(position, text);
                }
            }
        });

    }


    @Override
    public void init() {
        super.init();
    }
}
