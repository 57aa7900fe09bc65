/*
 * Shows LocalMedia items (images, video, audio) in a grid, each with a delete button, a duration
 * badge and an upload-status overlay, plus a trailing add tile while fewer than selectMax items
 * exist and isShowAdd is true. The list passed to setList is shared and changed in place by the
 * delete button, onItemMove and onItemDissmiss, and each change goes out through notify calls and
 * the optional listeners. onItemSelect and onItemClear scale a cell up to 1.2 and back during a
 * drag. Cell size is taken from the screen width and lineCount when a holder is built, so
 * setLineCount affects only holders created after it.
 */
package com.qs.base.recycleview.swiped;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class SlideSwipedAdapter extends RecyclerView.Adapter<SlideSwipedAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    //添加图片
    public static final int TYPE_CAMERA = 1;
    //图片
    public static final int TYPE_PICTURE = 2;

    private Context context;
    private LayoutInflater mInflater;
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Upper bound on data items: once mData holds this many, getItemCount leaves out the add tile.
     */
    private int selectMax = 9;
    /**
     * 添加图片点击监听
     */
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    public OnRemoveItemListener mOnRemoveItemListener;
    public OnItemCountListener mOnItemCountListener; //监听当前数据size
    private OnItemMoveClickListener mOnItemMoveClickListener;

    /**
     * Items per row; it is read only in the MyViewHolder constructor, so cells already created
     * keep their size.
     */
    private int lineCount = 3;
    /**
     * Set only by the status constructors; in onBindViewHolder it only selects the add-tile icon.
     */
    private int mImgStatus;
    private boolean isShowDel = true; //是否显示删除按钮
    private boolean isShowAdd = true; //是否显示添加按钮
    private String fid; //点击添加图片时回传的ID

    public SlideSwipedAdapter(Context context, int status, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mImgStatus = status;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public SlideSwipedAdapter(Context context, int status, boolean isShowDel, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mImgStatus = status;
        this.isShowDel = isShowDel;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * This constructor leaves mImgStatus at 0 and isShowDel true.
     */
    public SlideSwipedAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Changes getItemCount and the add tile's visibility, but the adapter does not notify itself,
     * so callers must refresh the list afterwards.
     */
    public void setAddShow(boolean showAdd){
        this.isShowAdd = showAdd;
    }

    public boolean getAddShow(){
        return this.isShowAdd;
    }

    public void setFid(String fid){
        this.fid = fid;
    }

    public String getFid(){
        return fid;
    }

    /**
     * 设置行列数
     * @param lineCount count
     **/
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }


    /**
     * 区分添加图片项与图片项
     **/
    @Override
    public int getItemViewType(int position) {
        // Position mData.size() is the add tile: with 3 items, positions 0 to 2 are pictures and 3
        // is the camera tile, a slot that exists only when getItemCount added it.
        int viewType = 0;
        if (isShowAddItem(position)) {
            //最后一个 显示添加图片
            viewType = TYPE_CAMERA;
        } else {
            //图片 视频
            viewType = TYPE_PICTURE;
        }
        return viewType;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types share one layout; onBindViewHolder decides what each cell shows.
        View view = mInflater.inflate(R.layout.item_publish_filter_image,
                viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    /**
     * 设置最大图片数
     * @param selectMax
     **/
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 根据图片位置判断是否显示添加图片
     * @param position 图片位置
     **/
    private boolean isShowAddItem(int position) {
        // The add slot is the index just past the last data item.
        int size = mData.size() == 0 ? 0 : mData.size();
        return position == size;
    }

    /**
     * 设置数据
     * @param data 图片实体数据
     **/
    public void setList(List<LocalMedia> data) {
        // Keeps the caller's list object, which delete, drag and swipe later change in place; no
        // notify is issued here.
        this.mData = data;
    }

    /**
     * 获取条目数
     * @return itemCount
     */
    @Override
    public int getItemCount() {
        // With selectMax 9 and isShowAdd true, 5 items give 6 rows (5 plus the add tile), while 9
        // items give 9 rows and no tile.
        if (mData.size() < selectMax) {
            return isShowAdd ? mData.size() + 1 : mData.size();
        } else {
            return mData.size();
        }
    }

    /**
     * 绑定视图，主要是判断视图类型
     *
     * @param holder viewHolder
     * @param position  position
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        //判断是否是添加图片项
        if (viewType == TYPE_CAMERA) {
            //加载默认图
            int res = R.drawable.icon_add_big;
            if (mImgStatus == 1){
                res = R.drawable.icon_add_big;
            }else if (mImgStatus == 2){
                res = R.drawable.icon_add_big;
            }
            holder.mImg.setImageResource(res);
            // Hands back fid as stored by setFid, null if it was never set.
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnAddPicClickListener != null){
                        mOnAddPicClickListener.onAddPicClick(fid);
                    }
                }
            });
            // GONE collapses the tile, while INVISIBLE on the delete area hides it but keeps its
            // space in the layout.
            holder.mImg.setVisibility(isShowAdd ? View.VISIBLE : View.GONE);
            holder.ll_del.setVisibility(View.INVISIBLE);

        } else {
            holder.ll_del.setVisibility(isShowDel ? View.VISIBLE : View.INVISIBLE);
            //图片操作按钮监听
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than using the bound position, because earlier
                    // removals or moves shift items after binding.
                    int index = holder.getAdapterPosition();
                    // getAdapterPosition()可能返回RecyclerView#NO_POSITION(-1)，需避免下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        mData.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds from index onward so shifted cells, including a trailing add
                        // tile, are redrawn for their new positions.
                        notifyItemRangeChanged(index, mData.size());
                    }
                    // Both callbacks fire even when index was NO_POSITION; onRemove then receives
                    // -1 and the reported count is unchanged.
                    if (mOnItemCountListener != null) {
                        mOnItemCountListener.onItemCount(mData.size());
                    }
                    if (mOnRemoveItemListener != null){
                        mOnRemoveItemListener.onRemove(index);
                    }
                }
            });
            // Picture-type positions are below mData.size(), since the only other slot is the add
            // tile, so this lookup stays in range.
            LocalMedia media = mData.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Path priority: the compressed file wins whenever isCompressed is true, the cropped
            // file only when not compressed, and the original path is the fallback; an item both
            // cut and compressed loads getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // 图片
            if (media.isCompressed()) {
                // The file length divided by 1024 is logged as whole kilobytes, truncated, so a
                // 1500-byte file shows 1k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            int pictureType = com.luck.picture.lib.config.PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            // The badge shows for videos; audio forces it visible with the audio icon, and every
            // other item gets the video icon even while the badge is hidden.
            long duration = media.getDuration();
            // 视频标识
            holder.tv_duration.setVisibility(pictureType == com.luck.picture.lib.config.PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            if (mimeType == com.luck.picture.lib.config.PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                com.luck.picture.lib.tools.StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                com.luck.picture.lib.tools.StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            holder.tv_duration.setText(com.luck.picture.lib.tools.DateUtils.timeParse(duration));
            // Audio has no thumbnail, so a fixed drawable replaces the Glide load.
            if (mimeType == com.luck.picture.lib.config.PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // The corner radius is 8dp converted to pixels for this context; images are
                // center-cropped, show a color placeholder while loading, and are cached on disk
                // in both original and transformed form.
                RoundedCorners rco = new RoundedCorners(CommonUtils.dp2px(8, holder.itemView.getContext()));
                RequestOptions options = new RequestOptions();
                options = options.bitmapTransform(rco)
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(holder.itemView.getContext()).load(path)
                        .apply(options)
                        .into(holder.mImg);
            }
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Position is read at click time so it follows moves and removals made
                        // after binding.
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                }
            });
            // 长按监听
            holder.mImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClickListener != null) {
                        int adapterPosition = holder.getAdapterPosition();
                        mOnItemLongClickListener.OnItemLongClick(adapterPosition, v, holder.mImg);;
                        // Consumes the long press only when a listener exists; returning false
                        // otherwise lets the view handle it normally.
                        return true;
                    }
                    return false;
                }
            });

            //加载上传进度 设置
            String uploadP = mData.get(position).getUploadStatus();
            // A non-empty status shows the overlay with that text; the retry icon appears only for
            // the exact text 重新上传, and text containing % drives the progress bar, so "45%" passes
            // "45" to CommonUtils.getInt.
            if (me.goldze.mvvmhabit.utils.StringUtils.isNoEmpty(uploadP)) {
                holder.tvUploadStatus.setText(uploadP);
                holder.ivUploadStatus.setVisibility(TextUtils.equals("重新上传", uploadP) ? View.VISIBLE : View.GONE);
                if (uploadP.contains("%")) {
                    holder.progressBar.setProgress(CommonUtils.getInt(uploadP.replace("%", "")));
                    holder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    holder.progressBar.setVisibility(View.GONE);
                }
                holder.rlUploadStatus.setVisibility(View.VISIBLE);
            } else {
                holder.rlUploadStatus.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 自定义ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        RelativeLayout rl_image;
        //上传进度相关控件
        RelativeLayout rlUploadStatus;
        ImageView ivUploadStatus;
        TextView tvUploadStatus;
        ProgressBar progressBar;


        /**
         * An inner rather than static class, because it reads the adapter's context and lineCount.
         */
        public MyViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
            rl_image = (RelativeLayout) view.findViewById(R.id.rl_image);
            rlUploadStatus = (RelativeLayout) view.findViewById(R.id.rlUploadStatus);
            tvUploadStatus = (TextView) view.findViewById(R.id.tvUploadStatus);
            ivUploadStatus = (ImageView) view.findViewById(R.id.ivUploadStatus);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            // Square cell side is the screen width minus 40dp, split by lineCount; if 40dp is 120
            // px on a 1080 px screen, 960 / 3 gives 320 px cells.
            int width = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(40, context);
            width = width / lineCount;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
            rl_image.setLayoutParams(lp);

        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        //交换位置
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // Swaps only when both positions are data items, so the add tile never takes part in a
        // move.
        if (fromPosition < mData.size() && toPosition < mData.size()) {
            KLog.e("000 =============onItemMove fromPosition: " + fromPosition + " ---toPosition: " + toPosition
                    + "\n" + mData.get(fromPosition).getCompressPath()
                    + " ---" + mData.get(toPosition).getCompressPath());
            Collections.swap(mData, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            // Rebinds every position between the two ends; dragging 4 onto 1 rebinds from 1 with
            // count 4, covering positions 1 to 4.
            notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
            KLog.e("111 =============onItemMove fromPosition: " + fromPosition + " ---toPosition: " + toPosition
                    + "\n" + mData.get(fromPosition).getCompressPath()
                    + " ---" + mData.get(toPosition).getCompressPath());
            if (mOnItemMoveClickListener != null) {
                mOnItemMoveClickListener.onItemMoveClick(fromPosition, toPosition);
            }
        }
        // The scale is reset on every call, whether or not a swap happened.
        onItemClear(srcHolder);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder holder) {
        // Unlike the delete button, this removal neither rebinds later items nor calls the count
        // or remove listeners.
        int pos = holder.getAdapterPosition();
        mData.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        //放大动画
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        //恢复原大小
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    public interface onAddPicClickListener {
        /**
         * Receives fid exactly as stored, null until setFid is called.
         */
        void onAddPicClick(String fid);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * 设置监听当前数据Count
     */
    public void setOnItemCountListener(OnItemCountListener listener) {
        // Called only after delete-button removals, not after onItemDissmiss.
        this.mOnItemCountListener = listener;
    }

    public interface OnItemCountListener {
        void onItemCount(int count);
    }

    /**
     * 图片删除监听
     */
    public interface OnRemoveItemListener {
        /**
         * position is the index the item had before removal, or -1 when its holder had no adapter
         * position.
         */
        void onRemove(int position);
    }

    public void setOnRemoveItemListener(OnRemoveItemListener listener) {
        this.mOnRemoveItemListener = listener;
    }

    /**
     * 图片长按监听
     */
    public interface OnItemLongClickListener {
        /**
         * The third argument is the cell's mImg, the view that was long-pressed.
         */
        void OnItemLongClick(int position, View v, ImageView imageView);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }


    /**
     * 图片拖动监听
     */
    public interface OnItemMoveClickListener {
        /**
         * Called after the swap, with the two positions as they were read when the drag reached
         * the target.
         */
        void onItemMoveClick(int fromPosition, int toPosition);
    }

    public void setOnItemMoveClickListener(OnItemMoveClickListener listener) {
        this.mOnItemMoveClickListener = listener;
    }
}
