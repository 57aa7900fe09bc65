/*
 * An activity that finishes as soon as it is created, so it never stays on screen.
 */
package com.qs.map.debug;

import android.app.Activity;
import android.os.Bundle;

public class DebugActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
