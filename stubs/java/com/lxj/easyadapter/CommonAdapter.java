// Stand-in for EasyAdapter (com.lxj.easyadapter, not served), written from the app's calls.
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/** One row layout for every item; bind() fills a row for its item. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int layoutId;

    public CommonAdapter(int layoutId, List<T> data) {
        super(data);
        this.layoutId = layoutId;
    }

    protected abstract void bind(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        listenToClicks(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, data.get(position), position);
    }
}
