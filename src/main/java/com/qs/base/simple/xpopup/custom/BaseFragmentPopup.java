/*
 * Bottom-sheet popup that hosts a caller-supplied Fragment inside its llContent container, with an
 * optional title bar above it. onCreate places the fragment into the container with a replace
 * transaction on the given FragmentManager. It then fixes the container height to two thirds of
 * the screen and wires the title bar. onCreate dereferences the manager and fragment, so the popup
 * needs one of the constructors that take them.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.utils.StringUtils;

public class BaseFragmentPopup extends BottomPopupView {
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private QSTitleNavigationView titleView;
    private Fragment fragment;
    private Context context;
    private String title;

    public BaseFragmentPopup(@NonNull Context context) {
        super(context);
    }

    public BaseFragmentPopup(@NonNull Context context, FragmentManager fragmentManager, Fragment fragment) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.context = context;
    }

    public BaseFragmentPopup(@NonNull Context context, FragmentManager fragmentManager, Fragment fragment, String title) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.context = context;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_fragment_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The container id must exist in the inflated layout, because replace attaches the
        // fragment's view to it. commit is asynchronous, so the fragment's view appears after this
        // method returns.
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.llContent, fragment);
        transaction.commit();
        LinearLayout llContent = findViewById(R.id.llContent);
        int parent_height = CommonUtils.getScreenHeight(context);
        // Subtracting a third rounds toward a taller box. For a 1920 px screen: 1920 - 640 = 1280
        // px.
        int height = parent_height - parent_height / 3; // 高度设置为屏幕高度的三分之二
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        llContent.setLayoutParams(layoutParams);

        titleView = findViewById(R.id.qsTitleNavi);
        // A null or empty title hides the whole bar. setTitleCenterText below still runs with that
        // title.
        titleView.setVisibility(StringUtils.isNoEmpty(title) ? View.VISIBLE : View.GONE);
        // Every title click dismisses the popup, whatever type value the bar reports.
        titleView.getInstance().setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
            @Override
            public void onTitleClick(int type) {
                dismiss();
            }
        });
        titleView.getInstance().setTitleCenterText(title);
    }
}
