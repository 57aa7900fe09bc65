/*
 * Lets the user place named tags on each image in a pager of selected pictures and returns where
 * every tag sits. onCreate reads the image paths, any saved ImageDataEntity list and a start index
 * from the intent, then listens on RxBus for picked tags. Each pick becomes a movable tag on the
 * current page. When saved entities are passed in, each page's saved tags are rebuilt the first
 * time it becomes primary. Tapping send collects every page's tags into ImageDataEntity objects
 * returned under "selectTag". The shared tagWidth/tagHeight must be computed just before each tag
 * batch that copies them.
 */
package com.luck.picture.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.adapter.PictureTagAdapter;
import com.luck.picture.lib.entity.ImageDataEntity;
import com.luck.picture.lib.entity.RxBusPictureEntity;
import com.luck.picture.lib.entity.TagEntity;
import com.luck.picture.lib.widget.tagview.Density;
import com.luck.picture.lib.widget.tagview.TagImageView;
import com.luck.picture.lib.widget.tagview.TagInfoBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PictureEditActivity extends PictureBaseActivity{

    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Pixel size of the image as fitted inside the pager. initTagWidthAndHeight or a Glide
     * callback writes it, and the tags built right after copy it. Each sizing overwrites it, so it
     * holds the latest result only.
     */
    private int tagWidth, tagHeight;
    private ViewPager viewPagerTag;
    /**
     * Page shown first; stays 0 when the extra is absent.
     */
    private int startIndex;
    /**
     * Reassigned by each handler to the page view it is working on, so it is not a stable
     * reference to one page.
     */
    private TagImageView tagImageView;
    private PictureTagAdapter pictureTagAdapter;
    private Disposable disposable;
    private List<String> data = new ArrayList<>();//传进来的图片路径
    private List<ImageDataEntity> imageDataEntityList = new ArrayList<>();//自己的模型数组
    private HashMap<String, List<ImageDataEntity>> tagMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be present: initView reads data.size() right away for the title, the offscreen
        // limit and the adapter.
        data = getIntent().getStringArrayListExtra("selectList");

        Bundle bundle = getIntent().getExtras();
        if(bundle !=null){
            imageDataEntityList = bundle.getParcelableArrayList("imageDataEntityList");
            if(bundle.containsKey("startIndex")){
                startIndex = bundle.getInt("startIndex");
            }
        }

        // getParcelableArrayList gives null when the key is missing. The empty list keeps the
        // later size checks and the send handler's clear() working.
        if (imageDataEntityList == null){
            imageDataEntityList = new ArrayList<>();
        }
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.picture_edit);
        initView();
        // Subscribed after initView, so pictureTagAdapter and viewPagerTag already exist when an
        // event reaches creatTagView. Only type 49 events are handled; their getData() is cast to
        // TagEntity.TagBean, and a null bean is ignored.
        disposable = RxBus.getDefault().toObservable(RxBusPictureEntity.class).subscribe(new Consumer<RxBusPictureEntity>() {
            @Override
            public void accept(RxBusPictureEntity rxBusPictureEntity) throws Exception {
                if (rxBusPictureEntity.getType() == 49){
                    TagEntity.TagBean tagBean = (TagEntity.TagBean) rxBusPictureEntity.getData();
                    if (tagBean != null){
                        creatTagView(tagBean);
                    }
                }
            }
        });
        // Kept by reference so onDestroy can remove the same subscription.
        RxSubscriptions.add(disposable);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        // The title reads "current/total" and starts at "1/N"; onPageSelected keeps it updated.
        tvTitle.setText("1/" + data.size());
        viewPagerTag = (ViewPager) findViewById(R.id.vpTag);
        // Keeps every page alive, so no page loses its tags and the send handler can still find
        // their tag views through getChildAt.
        viewPagerTag.setOffscreenPageLimit(data.size());
        pictureTagAdapter = new PictureTagAdapter(this, data);
        viewPagerTag.setAdapter(pictureTagAdapter);

        // The restore listener is installed only when saved entities came in; otherwise pages
        // start without tags.
        if ((imageDataEntityList != null) && (imageDataEntityList.size()>0)
        ){
            pictureTagAdapter.setOnPrimaryItemChangeListener(new PictureTagAdapter.OnPrimaryItemChangeListener() {
                @Override
                public void onPrimaryItemChange(int position) {
                    // data may be longer than the saved list. For example, with 5 paths and 3
                    // entities, pages 3 and 4 get no restored tags instead of an out-of-range get.
                    if (position < imageDataEntityList.size()){
                        createTagByPosition(position);
                    }
                }
            });
        }
        viewPagerTag.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvTitle.setText(position + 1 + "/" + data.size());
                // Stores the child view at this index as the pager's tag object; nothing in this
                // class reads it back.
                viewPagerTag.setTag(viewPagerTag.getChildAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // After the first layout, so the pages are added in order and getChildAt(i) stays page i.
        viewPagerTag.post(new Runnable() {
            @Override
            public void run() {
                // Jumps without animation, so the start page shows directly.
                viewPagerTag.setCurrentItem(startIndex, false);
            }
        });

        RelativeLayout rlTag = findViewById(R.id.rlTag);
        rlTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works on the page the adapter reports as primary. The picker opens only while
                // that page has fewer than 5 tags: 4 tags opens it, 5 shows the limit toast. A
                // null tag list also shows the toast.
                View view = pictureTagAdapter.getPrimaryItem();
                tagImageView = (TagImageView) view.findViewById(R.id.tag_content);
                List<TagInfoBean> tagInfoBeanList = tagImageView.getTagList();
                if (tagInfoBeanList != null && tagInfoBeanList.size() < 5){
                    // No navigation result is read here. New tags reach this screen only through
                    // the bus subscription set up in onCreate.
                    ARouter.getInstance().build("/Publish/SelectTag").navigation();
                }else {
                    ToastUtils.showShort(R.string.picture_tag_max_num);
                }


            }
        });

        TextView tvSend=findViewById(R.id.tv_next);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewPagerTag!=null){
                    //录入数据
                    imageDataEntityList.clear();
                    for (int i = 0; i< data.size(); i++){
                        View itemView=viewPagerTag.getChildAt(i);//根据index，获取ViewPage中相应的子View
                        //  一个标签中相关的信息
                        List<ImageDataEntity.ReqTagbean> reqTagbeans = new ArrayList<>();
                        // A missing child view still yields an entry with the path and an empty
                        // tag list, so the result always has data.size() entries.
                        if (itemView == null){
                            ImageDataEntity imageDataEntity = new ImageDataEntity();
                            imageDataEntity.setImage_url(data.get(i));
                            imageDataEntity.setTag(reqTagbeans);
                            imageDataEntityList.add(imageDataEntity);
                            continue;
                        }
                        tagImageView= itemView.findViewById(R.id.tag_content);//根据子View中的R.id.tag_content,找到这个子view的ImageView
                        List<TagInfoBean> tagInfoBean = tagImageView.getTagList();

                        if (tagInfoBean != null && tagInfoBean.size() != 0){
                            ImageDataEntity.ReqTagbean reqTagbean;
                            for (TagInfoBean bean: tagInfoBean){
                                // setNewTagView parses getLatitude() into X and getLongitude()
                                // into Y, and maps direction 1 to left. The argument order and the
                                // 1/2 coding here must match, or saved tags come back mirrored or
                                // misplaced.
                                reqTagbean = new ImageDataEntity.ReqTagbean(String.valueOf(bean.getX()) , String.valueOf(bean.getY()) , bean.getNotesTagId() ,
                                        bean.isLeft() ? 1 : 2 , bean.getName());
                                reqTagbeans.add(reqTagbean);
                            }


                            ImageDataEntity imageDataEntity = new ImageDataEntity();
                            imageDataEntity.setImage_url(data.get(i));
                            imageDataEntity.setTag(reqTagbeans);
                            imageDataEntityList.add(imageDataEntity);
                        }else {
                            ImageDataEntity imageDataEntity = new ImageDataEntity();
                            imageDataEntity.setImage_url(data.get(i));
                            imageDataEntity.setTag(reqTagbeans);
                            imageDataEntityList.add(imageDataEntity);
                        }

                    }
                    // The result is sent under "selectTag". The raw cast works because the field
                    // holds either the ArrayList made in this class or the one from
                    // getParcelableArrayList.
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectTag",(ArrayList)imageDataEntityList));
                    finish();
                }
            }
        });

    }

    /**
     * Builds a movable, left-facing tag of type 2 from the picked bean. When getId() is empty,
     * getTag_id() is used as the tag id. A remote image is sized asynchronously from the Glide
     * bitmap; a local one is sized at once through initTagWidthAndHeight. Both paths end in
     * setTagImageView.
     */
    private void creatTagView(TagEntity.TagBean tagBean) {
        TagInfoBean tagInfoBean = new TagInfoBean();
        tagInfoBean.setCanMove(true);
        tagInfoBean.setLeft(true);
        tagInfoBean.setName(tagBean.getName());
        tagInfoBean.setNotesTagId(StringUtils.isEmpty(tagBean.getId()) ? tagBean.getTag_id(): tagBean.getId());
        tagInfoBean.setNotesTagType(2);
        KLog.e("========== creatTagView: " + data.get(viewPagerTag.getCurrentItem()));
        // A path containing "http" is treated as remote and loaded through Glide.
        if (data.get(viewPagerTag.getCurrentItem()).contains("http")){
            // The pager size is captured now because the callback runs later and the size must be
            // final for it.
            final int containerHeight = viewPagerTag.getMeasuredHeight();//ViewPager的高
            final int containerWidth = viewPagerTag.getMeasuredWidth();
            Glide.with(this)
                    .asBitmap()
                    .load(data.get(viewPagerTag.getCurrentItem()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int srcHeight = resource.getHeight();//网络图片的高
                            int srcWidth = resource.getWidth();

                            // Compares height/width ratios; the +0.01f forces float division and
                            // avoids dividing by zero. With a 1080x1500 container (1.389) and a
                            // 2000x1000 image (0.5), the container is relatively taller, so width
                            // binds: tagHeight = (int)(1000 * 1080/2000.01) = 539, tagWidth =
                            // 1080.
                            if (containerHeight / (containerWidth + 0.01f) > srcHeight / (srcWidth + 0.01f)){  //参照宽度放大或缩小
                                tagHeight = (int) ((srcHeight) * (containerWidth / (srcWidth + 0.01f)));
                                tagWidth = containerWidth;
                            }else {
                                // Height binds here. For a 1000x3000 image in 1080x1500: tagWidth
                                // = (int)(1000 * 1500/3000.01) = 499, tagHeight = 1500.
                                tagWidth = (int) ((srcWidth) * (containerHeight / (srcHeight + 0.01f)));
                                tagHeight = containerHeight;
                            }
                            // The tag goes to whichever page is primary when the bitmap arrives.
                            setTagImageView(tagInfoBean);
                        }
                    });
        }else {
            initTagWidthAndHeight(viewPagerTag.getCurrentItem());
            setTagImageView(tagInfoBean);
        }

    }

    /**
     * The picture size and view size are both set to the fitted size. X and Y start at 0.5, the
     * same fields the send handler later reads with getX/getY.
     */
    private void setTagImageView(TagInfoBean tagInfoBean){
        tagInfoBean.setPicWidth(tagWidth);
        tagInfoBean.setPicHeight(tagHeight);
        tagInfoBean.setWidth(tagWidth);
        tagInfoBean.setHeight(tagHeight);
        tagInfoBean.setX(0.5);
        tagInfoBean.setY(0.5);
        View view = pictureTagAdapter.getPrimaryItem();
        tagImageView = (TagImageView) view.findViewById(R.id.tag_content);
        tagImageView.addTag(tagInfoBean);
    }

    /**
     * Same fit rule as the Glide callbacks, using the dimensions Density reports for a local path.
     * It writes the shared tagWidth/tagHeight for the next tag build.
     */
    private void initTagWidthAndHeight(int position) {
        int containerHeight = viewPagerTag.getMeasuredHeight();//ViewPager的高
        final int containerWidth = viewPagerTag.getMeasuredWidth();

        int ivHeight = Density.getImageHeight(data.get(position));
        int ivWidth = Density.getImageWidth(data.get(position));

        if (containerHeight / (containerWidth + 0.01f) > ivHeight / (ivWidth + 0.01f)){  //参照宽度放大或缩小
            tagHeight = (int) ((ivHeight) * (containerWidth / (ivWidth + 0.01f)));
            tagWidth = containerWidth;
        }else {
            tagWidth = (int) ((ivWidth) * (containerHeight / (ivHeight + 0.01f)));
            tagHeight = containerHeight;
        }
    }

    //根据position获取相应信息,并动态生成一个标签
    private void createTagByPosition(final int position) {
        // The view comes from the adapter's primary item; position only selects which saved entity
        // to draw.
        View view = pictureTagAdapter.getPrimaryItem();
        final TagImageView tagImageView = (TagImageView) view.findViewById(R.id.tag_content);
        if (tagImageView == null) return;

        if ((imageDataEntityList != null) && (imageDataEntityList.size()>0)){
            // The isFirst gate restores each TagImageView once. Returning to a page later leaves
            // tags the user moved or added untouched.
            if (!tagImageView.isFirst){
                return;
            }
            tagImageView.isFirst = false;
            // Cleared first so restored tags do not stack on any already shown.
            tagImageView.clearTags();
            final ImageDataEntity imageTagInfoBean = imageDataEntityList.get(position);
            if (imageTagInfoBean.getImage_url() != null && imageTagInfoBean.getImage_url().contains("http")){
                final int containerHeight = viewPagerTag.getMeasuredHeight();//ViewPager的高
                final int containerWidth = viewPagerTag.getMeasuredWidth();
                Glide.with(this)
                        .asBitmap()
                        .load(imageTagInfoBean.getImage_url())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int srcHeight = resource.getHeight();//网络图片的高
                                int srcWidth = resource.getWidth();

                                if (containerHeight / (containerWidth + 0.01f) > srcHeight / (srcWidth + 0.01f)){  //参照宽度放大或缩小
                                    tagHeight = (int) ((srcHeight) * (containerWidth / (srcWidth + 0.01f)));
                                    tagWidth = containerWidth;
                                }else {
                                    tagWidth = (int) ((srcWidth) * (containerHeight / (srcHeight + 0.01f)));
                                    tagHeight = containerHeight;
                                }
                                setNewTagView(imageTagInfoBean, tagImageView);
                            }
                        });
            }else {
                // A local image is sized from the current item's path before its saved tags are
                // drawn.
                initTagWidthAndHeight(viewPagerTag.getCurrentItem());
                setNewTagView(imageTagInfoBean, tagImageView);
            }

        }

    }

    private void setNewTagView(ImageDataEntity imageTagInfoBean, TagImageView tagImageView){
        // Adds one TagInfoBean per saved ReqTagbean, all sized with the current
        // tagWidth/tagHeight. An empty tag list adds nothing. Double.parseDouble throws
        // NumberFormatException on coordinate strings that are not numbers.
        for (ImageDataEntity.ReqTagbean reqTagbean : imageTagInfoBean.getTag()){
            TagInfoBean tagInfoBean = new TagInfoBean();
            tagInfoBean.setCanMove(true);
            tagInfoBean.setLeft(reqTagbean.getDirection() == 1 ? true : false);
            tagInfoBean.setName(reqTagbean.getName());
            tagInfoBean.setNotesTagId(reqTagbean.getTag_id());
            tagInfoBean.setNotesTagType(2);
            tagInfoBean.setPicWidth(tagWidth);
            tagInfoBean.setPicHeight(tagHeight);
            tagInfoBean.setWidth(tagWidth);
            tagInfoBean.setHeight(tagHeight);
            tagInfoBean.setX(Double.parseDouble(reqTagbean.getLatitude()));
            tagInfoBean.setY(Double.parseDouble(reqTagbean.getLongitude()));
            tagImageView.addTag(tagInfoBean);
        }
    }

}
