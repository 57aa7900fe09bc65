/*
 * Fragment that shows one splash image, taken from a path when one was given and otherwise from a
 * resource id.
 */
package com.qs.main.ui.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qs.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ImageFragment extends Fragment {
    private int resId;
    private String path;
    private View view;
    private ImageView ivImage;
    public ImageFragment(){
    }
    public ImageFragment(int resId){
        this.resId = resId;
    }
    public ImageFragment(String path){
        this.path = path;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //在Fragment中加载布局
        if(view == null) {
            // The inflated view is kept in a field, so when the fragment's view is recreated the
            // same view is reused instead of being inflated again.
            view = inflater.inflate(R.layout.frg_splash_image, null);
        }
        ivImage             = (ImageView) view.findViewById(R.id.ivImage);
        if (StringUtils.isNoEmpty(path)){
            ViewAdapter.setImageUri(ivImage, path);
        }else{
            // With no path, resId is used; a fragment made by the no-argument constructor passes
            // 0.
            ViewAdapter.setImageResId(ivImage, resId,1600);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
