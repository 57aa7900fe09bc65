package com.luck.picture.lib;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the picker's screens.
 */
public class PictureBaseActivity extends AppCompatActivity {
}
