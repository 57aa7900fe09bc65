package com.luck.picture.lib;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows picked pictures full size, one page each, starting at "position" of the
 * "previewSelectList" extra; the title counts the pages.
 */
public class PicturePreviewActivity extends PictureBaseActivity {
    private List<LocalMedia> images = new ArrayList<>();
    private TextView tvTitle;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_preview);
        Object list = getIntent().getSerializableExtra("previewSelectList");
        if (list instanceof List) {
            images = (List<LocalMedia>) list;
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        ViewPager pager = findViewById(R.id.vpPreview);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LocalMedia media = images.get(position);
                Glide.with(PicturePreviewActivity.this)
                        .load(media.isCompressed() ? media.getCompressPath() : media.getPath())
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), images.size() - 1));
        pager.setCurrentItem(position, false);
        showTitle(position);
    }

    private void showTitle(int position) {
        tvTitle.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
