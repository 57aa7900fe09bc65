package com.luck.picture.lib.permissions;

import android.app.Activity;

/**
 * The picker's permission requests: new RxPermissions(activity).request(permissions...) emits
 * whether all of them are granted.
 */
public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {
    public RxPermissions(Activity activity) {
        super(activity);
    }
}
