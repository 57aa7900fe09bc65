/*
 * Holds the state of the two-level department picker: the left list of top-level subjects, the
 * right list of the selected entry's children, the search text and the inputs the activity
 * supplies. On its first start it builds the left list from mSubjectEntity's children. It puts a
 * made-up "全部" entry in front, whose only child is itself, preselects the entry whose id matches
 * mSubjectEntity's id, and scrolls the left RecyclerView to it. The search command finds the first
 * child title, then the first top-level title, that contains or is contained in the search text.
 * It selects that entry through the item view models without leaving the screen.
 */
package com.qs.home.ui.famousdoctor.department;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DepartmentSelectViewModel extends BaseViewModel {
    //所需数据参数
    public ObservableInt mFromAct = new ObservableInt();
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableField<SubjectEntity> mSubjectEntity = new ObservableField<>();
    /**
     * Non-null from the start, so the search's contains calls always receive a string until the
     * bound field changes it.
     */
    public ObservableField<String> mSearchText = new ObservableField<>("");
    public ObservableField<RecyclerView> rvLeft = new ObservableField<>();

    public ObservableList<DepartmentSelectItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<DepartmentSelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_department_select_left);
    /**
     * Left list adapter; item view models call notifyDataSetChanged on it after changing check
     * states.
     */
    public BindingRecyclerViewAdapter<DepartmentSelectItemViewModel> adapter = new BindingRecyclerViewAdapter<DepartmentSelectItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DepartmentSelectItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };
    /**
     * Refilled by DepartmentSelectItemViewModel.setLeftItemClick and by setLeftData whenever a
     * different left entry is selected.
     */
    public ObservableList<DepartmentSelectItemViewModel> rightList = new ObservableArrayList<>();
    public ItemBinding<DepartmentSelectItemViewModel> rightBinding = ItemBinding.of(BR.viewModel, R.layout.item_department_select_right);
    public final BindingRecyclerViewAdapter<DepartmentSelectItemViewModel> rightAdapter = new BindingRecyclerViewAdapter<DepartmentSelectItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DepartmentSelectItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

    public void setContext(Context context) {
        mContext.set(context);
    }

    /**
     * 搜索监听
     */
    public BindingCommand onSearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //先判断二级项，若匹配，点击所属一级项并选中该二级项
            for (DepartmentSelectItemViewModel itemViewModel : observableList) {
                KLog.i("===========第一步 00 " + itemViewModel.mSubjectEntity.get().getTitle());
                // The "全部" entry lists itself as its only child, so searching for it matches in
                // this first pass.
                if (itemViewModel.mSubjectEntity.get().getChildren() != null)  //展开二级项
                    for (int a = 0; a < itemViewModel.mSubjectEntity.get().getChildren().size(); a++) {
                        SubjectEntity child = itemViewModel.mSubjectEntity.get().getChildren().get(a);
                        KLog.i("===========第一步 22 " + child.getTitle());
                        // Matches in either direction: search text "内科" matches a child titled
                        // "心血管内科", and so does "心血管内科门诊".
                        if (child.getTitle().contains(mSearchText.get()) || mSearchText.get().contains(child.getTitle())) {
                            // Selecting the parent refills rightList from its children in the same
                            // order, so index a there is the matching child.
                            itemViewModel.setLeftItemClick(false);
                            final int finalI = a;
                            // The right row is checked 100 ms later, after the refill; the index
                            // is copied to a final local so the Runnable can use it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rightList.get(finalI).setRightItemClick(false);
                                }
                            }, 100);
                            KLog.i("===========第一步 33 " + child.getTitle());
                            // Stops at the first child match, so the top-level pass below does not
                            // run.
                            return;
                        }
                    }
            }
            //再判断一级菜单
            for (DepartmentSelectItemViewModel itemViewModel : observableList) {
                if (itemViewModel.mSubjectEntity.get().getTitle().contains(mSearchText.get()) ||
                        mSearchText.get().contains(itemViewModel.mSubjectEntity.get().getTitle())) {
                    itemViewModel.setLeftItemClick(false);
                    KLog.i("============第二步 " + itemViewModel.mSubjectEntity.get().getTitle());
                    // Only the first matching top-level entry is selected.
                    break;
                }
            }
        }
    });

    public DepartmentSelectViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Builds the lists only when the left list is empty, so coming back to the screen keeps
        // the current selection.
        if (observableList.size() == 0)
            setLeftData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 一级菜单数据
     */
    private void setLeftData() {
        // Builds nothing when the activity supplied no subject or the subject has no children.
        if (mSubjectEntity.get() != null && mSubjectEntity.get().getChildren() != null) {
            observableList.clear();
            //初始化一个 全部对象
            SubjectEntity firstAll = new SubjectEntity();
            // The "全部" entry has an empty id, and its children list holds only itself, so the
            // right list starts with a single "全部" row.
            firstAll.setId("");
            firstAll.setTitle("全部");
            firstAll.setNumber("");
            List<SubjectEntity> allList = new ArrayList<>();
            allList.add(firstAll);
            firstAll.setChildren(allList);

            DepartmentSelectItemViewModel itemViewModel = new DepartmentSelectItemViewModel(this, firstAll);
            // Checked by default; it is unchecked below if a child's id equals the root subject's
            // id.
            itemViewModel.isCheck.set(true);
            observableList.add(itemViewModel);

            rightList.clear();
            if (firstAll.getChildren() != null) {
                for (SubjectEntity subjectEntity : firstAll.getChildren()) {
                    DepartmentSelectItemViewModel item = new DepartmentSelectItemViewModel(this, subjectEntity);
                    rightList.add(item);
                }
            }

            int finalPosition = 0;

            for (int a = 0; a < mSubjectEntity.get().getChildren().size(); a++) {
                SubjectEntity subjectEntity = mSubjectEntity.get().getChildren().get(a);
                DepartmentSelectItemViewModel childItemViewModel = new DepartmentSelectItemViewModel(this, subjectEntity);
                // Preselects the child whose id equals the root subject's own id and shows that
                // child's children on the right. If several children match, each stays checked,
                // but the last one decides rightList and the scroll position.
                if (TextUtils.equals(mSubjectEntity.get().getId(), subjectEntity.getId())) {
                    childItemViewModel.isCheck.set(true);

                    rightList.clear();
                    if (subjectEntity.getChildren() != null) {
                        for (SubjectEntity subjectEntity2 : subjectEntity.getChildren()) {
                            DepartmentSelectItemViewModel item = new DepartmentSelectItemViewModel(this, subjectEntity2);
                            rightList.add(item);
                        }
                    }

                    observableList.get(0).isCheck.set(false);
                    finalPosition = a;
                }
                // Added after the "全部" row, so child index a sits at left position a + 1.
                observableList.add(childItemViewModel);
            }
            // Moves past the "全部" row at index 0: a match at child index 2 scrolls to row 3, and
            // with no match the position goes from 0 to 1.
            if (finalPosition < observableList.size())
                finalPosition++;
            final int finalPosition1 = finalPosition;
            // Scrolls 100 ms later, after the list changes above; rvLeft must have been set by the
            // activity by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KLog.e("===========" + finalPosition1);
                    rvLeft.get().smoothScrollToPosition(finalPosition1);
                }
            }, 100);
        }
    }
}
