// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served), written from the app's calls;
// it hands on to the served refresh-layout-kernel 2.0.5 (com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** The kernel's layout, taking the 1.x listeners and handing itself to them as the 1.x RefreshLayout. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
        setEdges(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEdges(context);
    }

    /** A plain header and footer: without them the kernel never ends a refresh or a load. */
    private void setEdges(Context context) {
        setRefreshHeader(new Edge(context));
        setRefreshFooter(new Edge(context));
    }

    private static final class Edge extends com.scwang.smart.refresh.layout.simple.SimpleComponent
            implements com.scwang.smart.refresh.layout.api.RefreshHeader, com.scwang.smart.refresh.layout.api.RefreshFooter {
        Edge(Context context) {
            super(context, null, 0);
        }
    }

    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(final OnRefreshLoadMoreListener listener) {
        super.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
        return this;
    }
}
