// Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's calls.
package com.lxj.xpopup.core;

import android.view.View;

/** Options a popup is shown with; XPopup.Builder fills them in. */
public class PopupInfo {
    /** Whether the built-in popups close themselves after a tap on one of their buttons or rows. */
    public boolean autoDismiss = true;
    /** The view an attached popup is placed under. */
    public View atView;
}
