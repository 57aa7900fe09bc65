// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served), written from the app's calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Asks the system for permissions and answers whether all of them are granted. The system's
 * answer to a request arrives in the activity, not here, so the result given is the grant state
 * right after asking.
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once when every permission is granted, else false (after asking for the missing ones). */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> missing = missing(permissions);
                if (missing.isEmpty()) return true;
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
                return missing(permissions).isEmpty();
            }
        });
    }

    private List<String> missing(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing;
    }
}
