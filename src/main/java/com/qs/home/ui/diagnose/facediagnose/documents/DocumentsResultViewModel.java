package com.qs.home.ui.diagnose.facediagnose.documents;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The documents screen shows what its activity parses from the routed detail; the view model only
 * holds the screen.
 */
public class DocumentsResultViewModel extends BaseViewModel {

    public ObservableField<Activity> mContext = new ObservableField<>();

    public DocumentsResultViewModel(Application application) {
        super(application);
    }
}
