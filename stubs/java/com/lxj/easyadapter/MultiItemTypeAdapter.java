// Stand-in for EasyAdapter (com.lxj.easyadapter, not served), written from the app's calls.
package com.lxj.easyadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/** An adapter over a list the caller keeps (getDatas() is that list), reporting taps on rows. */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected List<T> data;
    private SimpleOnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(SimpleOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Makes a tap on the row's view report the row's current position. */
    protected void listenToClicks(final ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
    }

    public static class SimpleOnItemClickListener {
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        }
    }
}
