/*
 * Acts only as a trampoline: on creation it starts ContainerActivity and finishes itself at once,
 * so it does not stay in the back stack.
 */
package com.qs.home.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ContainerActivity.class));
        finish();
    }
}
