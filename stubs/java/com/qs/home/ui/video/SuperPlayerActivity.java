// Plain stand-in for the video player screen (Tencent VOD player, a service that can't be had
// here): it plays nothing, it only shows which recording it was asked to play.
package com.qs.home.ui.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.qs.home.R;

/**
 * Opened with the "file_ids" extra of the recording to play.
 */
public class SuperPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvPlayer = new TextView(this);
        tvPlayer.setGravity(Gravity.CENTER);
        tvPlayer.setText(getString(R.string.home_c_video_stand_in) + "\n" + getIntent().getStringExtra("file_ids"));
        setContentView(tvPlayer);
    }
}
