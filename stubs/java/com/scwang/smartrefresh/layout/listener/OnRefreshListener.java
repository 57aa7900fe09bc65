// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served), written from the app's calls;
// it hands on to the served refresh-layout-kernel 2.0.5 (com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
