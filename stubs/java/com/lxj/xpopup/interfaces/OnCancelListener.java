// Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
