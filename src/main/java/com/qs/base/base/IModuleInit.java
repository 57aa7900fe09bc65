package com.qs.base.base;

import android.app.Application;

/**
 * A module's start-up hook, called by the Application: onInitAhead early in onCreate, onInitLow
 * after the app's own initialisation.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
