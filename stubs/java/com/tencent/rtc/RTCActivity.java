/*
 * Stand-in for the video consultation room of Tencent's TRTC (a real-time video service that
 * can't be had here). It takes the room's extras and shows them, so the code that opens the room
 * runs; no call is made.
 */
package com.tencent.rtc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RTCActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("video room " + getIntent().getStringExtra("room_id")
                + "\nuser " + getIntent().getStringExtra("user_id")
                + "\n(no video service in this build)");
        setContentView(text);
    }
}
