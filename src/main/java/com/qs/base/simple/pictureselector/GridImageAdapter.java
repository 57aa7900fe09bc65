/*
 * Shows the picked pictures and, after them, one add cell while there is room under selectMax; the
 * add cell is simply the position one past the last picture. The list from setList is shared, so a
 * delete removes from the caller's list and then notifies the grid. None of the setters notifies,
 * and the square cell size is fixed from lineCount when each holder is built. So setLineCount must
 * come before the grid first binds.
 */
package com.qs.base.simple.pictureselector;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures with a trailing "add" cell while fewer than selectMax are picked. A
 * picture's delete button removes it from the list; a tap on it is reported.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default 9, the add cell goes away once 9 pictures are in the list.
     */
    private int selectMax = 9;
    private int lineCount = 3;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick(String item);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Cells per row; the cells are square and fill the screen's width less 40 dp. */
    public void setLineCount(int lineCount) {
        // The floor of 1 keeps the width division in ViewHolder from dividing by zero.
        this.lineCount = Math.max(lineCount, 1);
    }

    /** Shows this list (kept by reference: deletes change it). */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 pictures give 4 cells, the last being the add cell; 9
        // pictures give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position reaches list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_publish_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are reused across both cell types, so these parts are reset on every bind.
        holder.rlUploadStatus.setVisibility(View.GONE);
        holder.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.drawable.icon_add_big);
            holder.llDel.setVisibility(View.INVISIBLE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick("");
                    }
                }
            });
            // Returning here matters because list.get(list.size()) would throw for the add cell.
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file, then the cropped one, then the original, so a picture that
        // is both cropped and compressed shows the compressed file.
        String path = media.isCompressed() ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getPath());
        Glide.with(holder.itemView.getContext()).load(path)
                .apply(new RequestOptions().centerCrop().placeholder(R.color.color_f6))
                .into(holder.mImg);
        holder.llDel.setVisibility(View.VISIBLE);
        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because earlier deletes shift the cells. The
                // checks skip a holder that has gone or that sits on the add cell.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds from the removed index through the trailing cell so the later cells
                    // pick up their new positions. Example: 5 pictures, delete index 2, list
                    // becomes 4, and the range 2 to 4 is rebound (3 cells).
                    notifyItemRangeChanged(index, list.size() + 1 - index);
                }
            }
        });
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position passed on is the one at tap time, not at bind time.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final LinearLayout llDel;
        final View tvDuration;
        final View rlUploadStatus;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            rlUploadStatus = view.findViewById(R.id.rlUploadStatus);
            // The side of a square cell is the screen width less 40 dp, split by lineCount.
            // Example: 1080 px at density 3 gives (1080 − 120) / 3 = 320 px.
            int width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(40, context)) / lineCount;
            view.findViewById(R.id.rl_image).setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        }
    }
}
