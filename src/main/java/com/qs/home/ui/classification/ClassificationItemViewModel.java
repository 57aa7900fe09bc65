/*
 * Backs one row of the classification screen, in one of three roles picked by constructor: a
 * navigation entry holding a BaseEntity, a left-column category holding a ClassifyEntity, or a
 * right-column section whose mCurrentType selects a banner or a sub-category grid. A left row gets
 * its animated RelativeLayout from the parent's left adapter. A click on it plays the animation,
 * re-marks the checked row across the parent's observableList, and asks the parent to show that
 * category's right-side content. A grid section wraps each sub-category in a RightItemViewModel
 * and binds them through specialAdapter, which sizes every image as a square.
 */
package com.qs.home.ui.classification;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.qs.base.contract.BaseEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ItemClassifyTypeInfoItemBinding;
import com.qs.home.entity.ClassifyEntity;
import com.qs.home.entity.ClassifyInfoEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassificationItemViewModel extends ItemViewModel<ClassificationViewModel> {
    public ObservableField<BaseEntity> mNaviEntity = new ObservableField<>();
    public ObservableField<ClassifyEntity> mClassifyEntity = new ObservableField<>();
    /**
     * Filled by the parent's left adapter each time the row is bound, and null until then, which
     * startAnim checks before animating.
     */
    public ObservableField<RelativeLayout> rlAnim = new ObservableField<>();
    /**
     * True only on the selected left row: set for the first row when categories load, and
     * recomputed for every row on each click.
     */
    public ObservableBoolean isCheck = new ObservableBoolean(false);

    /**
     * Set only by the section constructor to TYPE_BANNER or TYPE_CLASSIFY; the parent's
     * rightBinding and rightAdapter read it to choose layout and setup.
     */
    public ObservableInt mCurrentType = new ObservableInt();
    public ObservableList<ClassifyInfoEntity.BannerItem> mItemBanners = new ObservableArrayList<>();
    public ObservableList<ClassifyInfoEntity.ClassifyItem> mClassifyItems = new ObservableArrayList<>();

    /**
     * A null list leaves the matching collection empty; the parent passes banners only for banner
     * sections and sub-categories only for grid sections.
     */
    public ClassificationItemViewModel(ClassificationViewModel viewModel, int type, List<ClassifyInfoEntity.BannerItem> itemBanners, List<ClassifyInfoEntity.ClassifyItem> classifyItems) {
        super(viewModel);
        mCurrentType.set(type);
        if (itemBanners != null){
            mItemBanners.addAll(itemBanners);
        }
        if (classifyItems != null){
            mClassifyItems.addAll(classifyItems);
            for (ClassifyInfoEntity.ClassifyItem item : classifyItems) {
                RightItemViewModel rightItemViewModel = new RightItemViewModel(viewModel, this, item);
                // specialObservableList is declared further down, but Java runs all field
                // initializers right after super(), so the list already exists here; one wrapper
                // is added per sub-category, in list order.
                specialObservableList.add(rightItemViewModel);
            }
        }
    }

    //二级分类标签
    public ObservableList<RightItemViewModel> specialObservableList = new ObservableArrayList<>();
    /**
     * Every grid cell uses the same layout, bound through the viewModel variable.
     */
    public ItemBinding<RightItemViewModel> itemSpecialBinding = ItemBinding.of(BR.viewModel, R.layout.item_classify_type_info_item);

    /**
     * Scans the sub-category rows in order and returns the index, as a string, of the first whose
     * id equals the argument, e.g. ids a, b, c and "b" give "1"; no match or an empty list gives
     * an empty string.
     */
    public String getCurrentPostion(String id){
        String position = "";
        for (int i = 0; i < specialObservableList.size(); i++) {
            if (specialObservableList.get(i).mClassifyItem.get().getId().equals(id)) {
                return String.valueOf(i);
            }
        }

        return position;
    }

    public final BindingRecyclerViewAdapter<RightItemViewModel> specialAdapter = new BindingRecyclerViewAdapter<RightItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, RightItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemClassifyTypeInfoItemBinding itemClassifyTypeInfoItemBinding = (ItemClassifyTypeInfoItemBinding) binding;
            //图片宽高按屏幕宽度减去140dp后三等分
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams((CommonUtils.getScreenWidth(viewModel.getApplication()) - CommonUtils.dp2px(140, viewModel.getApplication())) / 3, (CommonUtils.getScreenWidth(viewModel.getApplication()) - CommonUtils.dp2px(140, viewModel.getApplication())) / 3);
            itemClassifyTypeInfoItemBinding.ivImage.setLayoutParams(layoutParams);
        }
    };


    public ClassificationItemViewModel(ClassificationViewModel viewModel, BaseEntity baseEntity) {
        super(viewModel);
        mNaviEntity.set(baseEntity);
    }

    public ClassificationItemViewModel(ClassificationViewModel viewModel, ClassifyEntity classifyEntity) {
        super(viewModel);
        mClassifyEntity.set(classifyEntity);
    }

    /**
     * 左侧Item点击事件
     */
    public BindingCommand onLeftItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //动画
            startAnim();
            for (ClassificationItemViewModel vm : viewModel.observableList) {
                // Compares by id, so every row sharing the clicked id is checked and all others
                // are cleared.
                vm.isCheck.set(TextUtils.equals(vm.mClassifyEntity.get().getId(), mClassifyEntity.get().getId()));
            }
            // The isCheck changes are followed by a full refresh of the left list.
            viewModel.adapter.notifyDataSetChanged();
            // This also records the id as current, so a late response for an earlier click is
            // cached but not shown.
            viewModel.switchClassifyMap(mClassifyEntity.get().getId());
            // Stores the clicked category's name under the same key that the parent writes when it
            // auto-selects the first category.
            SPUtils.getInstance().put("sc_append_webname", mClassifyEntity.get().getCate_name());
        }
    });

    /**
     * 左侧Item点击事件（导航）
     */
    public BindingCommand onNaviClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public void startAnim() {

        // A no-argument Handler posts to the calling thread's looper, so this must run on a thread
        // that has one, as click commands do.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The row may not be bound yet, in which case no animation plays.
                if (rlAnim.get() != null){
                    Animation alphaAnimation = AnimationUtils.loadAnimation(viewModel.getApplication(), R.anim.in_translate_top_duration_500);
                    rlAnim.get().startAnimation(alphaAnimation);
                }
            }
        }, 100);

    }
}
