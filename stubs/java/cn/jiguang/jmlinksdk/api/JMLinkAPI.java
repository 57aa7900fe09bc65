// Stand-in for the JMLink deep-link SDK (cn.jiguang.jmlinksdk.api, not served), written from the app's calls.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;
import android.util.Log;

/** Logs the links it is handed; there is no deep-link service to route them here. */
public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void routerV2(Uri uri) {
        Log.i("JMLinkAPI", "routerV2 " + uri);
    }
}
