/*
 * Holds photo-picker state: a context slot, optional tags, the LocalMedia items picked so far and
 * the button text. The constructor formats base_complete_select with a count of 0, so the button
 * starts by showing that nothing is picked.
 */
package com.qs.setting.ui.photoselect;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.contract.BaseEntity;
import com.qs.setting.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 多图选择: the images picked so far and the text of the button that shows their count.
 */
public class PhotoSelectViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    public ArrayList<BaseEntity> tags;
    public List<LocalMedia> selectList = new ArrayList<>();
    public ObservableField<String> btnText = new ObservableField<>();

    public PhotoSelectViewModel(Application application) {
        super(application);
        // 0 fills the count placeholder in base_complete_select; a later selection would need to
        // reformat with the new count.
        btnText.set(String.format(application.getString(R.string.base_complete_select), 0));
    }
}
