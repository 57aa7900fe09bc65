package com.qs.widget.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen.
 */
public class CustomToast {
    private CustomToast() {
    }

    /** Shows the text in the system's own short toast. */
    public static void showSystemToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
