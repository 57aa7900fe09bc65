/*
 * Binds a ClassificationViewModel to a 19-view layout. Three RecyclerViews are fed by the model's
 * lists and adapters, five views get BindingCommands, one TextView shows the search hint, and
 * three text/indicator pairs follow mGender; the model also sets the visibility of a nav area and
 * a DefualtLoadView. Setting the model, or a change in any of its seven observed fields, only ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and re-reads only the model fields whose masks match. It then moves its listeners to the
 * observables it just read and pushes the values into the views. Bit 0x100 stands for a full
 * invalidation.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.classification.ClassificationItemViewModel;
import com.qs.home.ui.classification.ClassificationViewModel;
import com.qs.widget.widget.DefualtLoadView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

// 分类
public class ActivityClassificationBindingImpl extends ActivityClassificationBinding {

    /**
     * No included layouts and no id table, so every one of the 19 views is located through its tag
     * when mapBindings walks the hierarchy.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView10;
    private final View mboundView11;
    private final RelativeLayout mboundView12;
    private final TextView mboundView13;
    private final View mboundView14;
    private final RelativeLayout mboundView15;
    private final RecyclerView mboundView16;
    private final RecyclerView mboundView17;
    private final DefualtLoadView mboundView18;
    private final RelativeLayout mboundView2;
    private final TextView mboundView3;
    private final RelativeLayout mboundView4;
    private final RecyclerView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final View mboundView8;
    private final RelativeLayout mboundView9;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated hierarchy into a 19-slot array whose index N holds the view stored in
     * mboundViewN.
     */
    public ActivityClassificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the slot ids passed to updateRegistration.
        super(bindingComponent, root, 7
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping; every bound view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (DefualtLoadView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets initial values even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 lies inside every mask tested in executeBindings, so
            // this bit alone forces all branches, including the layout-manager setup that no other
            // bit triggers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from a field change, a new model or an invalidation,
            // means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Other ids return false and change nothing, and
        // a value for this id that is not a ClassificationViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ClassificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClassificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every mask except the layout-manager one, so a new model refreshes
            // lists, commands, colours and visibilities but keeps the existing layout managers.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own viewModel property; the rebind is only
        // requested here, not run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, for example
        // slot 3 for naviList, so each case casts to the type that slot holds.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsNavShow((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelRightList((ObservableList<ClassificationItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelNaviList((ObservableList<ClassificationItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelMSearchHint((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMGender((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelObservableList((ObservableList<ClassificationItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsNavShow(ObservableBoolean ViewModelIsNavShow, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id is
        // reported as unhandled by returning false, and no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightList(ObservableList<ClassificationItemViewModel> ViewModelRightList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNaviList(ObservableList<ClassificationItemViewModel> ViewModelNaviList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSearchHint(ObservableField<String> ViewModelMSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMGender(ObservableInt ViewModelMGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ClassificationItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x40 selects only the block that rebinds mboundView16, together with 0x80 and 0x100.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updated sets fresh bits and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model. With a null model every local
        // below keeps its default: false booleans, gender 0 and null lists, commands and hint.
        ClassificationViewModel viewModel = mViewModel;
        ItemBinding viewModelNaviItemBinding = null;
        ObservableList<ClassificationItemViewModel> viewModelNaviList = null;
        BindingRecyclerViewAdapter viewModelNaviAdapter = null;
        ItemBinding viewModelRightBinding = null;
        ObservableList<ClassificationItemViewModel> viewModelRightList = null;
        BindingRecyclerViewAdapter viewModelRightAdapter = null;
        BindingCommand viewModelOnFinishClick = null;
        BindingCommand viewModelOnMensWearClick = null;
        BindingCommand viewModelOnSearchClick = null;
        BindingCommand viewModelOnWomensWearClick = null;
        BindingCommand viewModelOnAccessoriesClick = null;
        ObservableBoolean viewModelIsNavShow = null;
        boolean viewModelIsNavShowGet = false;
        int viewModelIsNavShowVisibility = 0;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingVisibility = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ClassificationItemViewModel> viewModelObservableList = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ObservableField<String> viewModelMSearchHint = null;
        String viewModelMSearchHintGet = null;
        ObservableInt viewModelMGender = null;
        int viewModelMGenderGet = 0;
        boolean viewModelMGenderEquals1 = false;
        boolean viewModelMGenderEquals2 = false;
        boolean viewModelMGenderEquals3 = false;
        int viewModelMGender1TextColor = 0;
        int viewModelMGender1Visibility = 0;
        int viewModelMGender2TextColor = 0;
        int viewModelMGender2Visibility = 0;
        int viewModelMGender3TextColor = 0;
        int viewModelMGender3Visibility = 0;

        // 0x1ff is the union of all nine bits. Each block below tests its own field bit plus 0x80
        // and 0x100. For example, a change to isLoading sets 0x4, which matches 0x184 but not
        // 0x188, so only the loading view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // naviList, its item binding and its adapter feed mboundView5 together, so all three
            // are re-read when any of them may have changed.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemNaviBinding
                    viewModelNaviItemBinding = viewModel.itemNaviBinding;
                    // read viewModel.naviList
                    viewModelNaviList = viewModel.naviList;
                    // read viewModel.naviAdapter
                    viewModelNaviAdapter = viewModel.naviAdapter;
                }
                // Moves slot 3's listener to the list just read, so later changes of this list
                // come back as onFieldChange case 3; without it the old list would stay watched
                // after a model swap.
                updateRegistration(3, viewModelNaviList);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightBinding
                    viewModelRightBinding = viewModel.rightBinding;
                    // read viewModel.rightAdapter
                    viewModelRightAdapter = viewModel.rightAdapter;
                    // read viewModel.rightList
                    viewModelRightList = viewModel.rightList;
                }
                // Slot 1 now follows rightList, the data shown in mboundView17.
                updateRegistration(1, viewModelRightList);
            }
            // Commands are plain fields, not observables, so they are re-read only when the model
            // itself is new or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onWomensWearClick
                    viewModelOnWomensWearClick = viewModel.onWomensWearClick;
                    // read viewModel.onSearchClick
                    viewModelOnSearchClick = viewModel.onSearchClick;
                    // read viewModel.onFinishClick
                    viewModelOnFinishClick = viewModel.onFinishClick;
                    // read viewModel.onMensWearClick
                    viewModelOnMensWearClick = viewModel.onMensWearClick;
                    // read viewModel.onAccessoriesClick
                    viewModelOnAccessoriesClick = viewModel.onAccessoriesClick;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNavShow
                    viewModelIsNavShow = viewModel.isNavShow;
                }
                updateRegistration(0, viewModelIsNavShow);

                if (viewModelIsNavShow != null) {
                    // read viewModel.isNavShow.get()
                    viewModelIsNavShowGet = viewModelIsNavShow.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelIsNavShowGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isNavShow.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsNavShowVisibility = ((viewModelIsNavShowGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // isLoading false, or a null model, yields GONE, so the DefualtLoadView takes no
            // space; true yields VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // observableList, itemBinding and adapter drive mboundView16; slot 6 is re-pointed to
            // the list read here.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(6, viewModelObservableList);
            }
            // A null field or a null value leaves the hint null, and that null is what setText
            // then receives for mboundView3.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mSearchHint
                    viewModelMSearchHint = viewModel.mSearchHint;
                }
                updateRegistration(4, viewModelMSearchHint);

                if (viewModelMSearchHint != null) {
                    // read viewModel.mSearchHint.get()
                    viewModelMSearchHintGet = viewModelMSearchHint.get();
                }
            }
            // Each pair is chosen by one exact mGender value. Value 2, for instance, gives
            // mboundView7 the viewBgColorYellowFE9402 colour and makes mboundView8 VISIBLE, while
            // pairs 10/11 and 13/14 get textColorGray8D8D8D and INVISIBLE. Any value other than 1,
            // 2 or 3, including 0 from a null model, leaves all three gray and hidden.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mGender
                    viewModelMGender = viewModel.mGender;
                }
                updateRegistration(5, viewModelMGender);

                if (viewModelMGender != null) {
                    // read viewModel.mGender.get()
                    viewModelMGenderGet = viewModelMGender.get();
                }

                // read viewModel.mGender.get() == 3
                viewModelMGenderEquals3 = (viewModelMGenderGet) == (3);
                // read viewModel.mGender.get() == 1
                viewModelMGenderEquals1 = (viewModelMGenderGet) == (1);
                // read viewModel.mGender.get() == 2
                viewModelMGenderEquals2 = (viewModelMGenderGet) == (2);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelMGenderEquals3) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelMGenderEquals1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelMGenderEquals2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read (viewModel.mGender.get()) == (3) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelMGender3Visibility = ((viewModelMGenderEquals3) ? (View.VISIBLE) : (View.INVISIBLE));
                // read (viewModel.mGender.get()) == (3) ? (@color/viewBgColorYellowFE9402) : (@color/textColorGray8D8D8D)
                viewModelMGender3TextColor = ((viewModelMGenderEquals3) ? (getColorFromResource(mboundView13, R.color.viewBgColorYellowFE9402)) : (getColorFromResource(mboundView13, R.color.textColorGray8D8D8D)));
                // read (viewModel.mGender.get()) == (1) ? (@color/viewBgColorYellowFE9402) : (@color/textColorGray8D8D8D)
                viewModelMGender1TextColor = ((viewModelMGenderEquals1) ? (getColorFromResource(mboundView10, R.color.viewBgColorYellowFE9402)) : (getColorFromResource(mboundView10, R.color.textColorGray8D8D8D)));
                // read (viewModel.mGender.get()) == (1) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelMGender1Visibility = ((viewModelMGenderEquals1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read (viewModel.mGender.get()) == (2) ? (@color/viewBgColorYellowFE9402) : (@color/textColorGray8D8D8D)
                viewModelMGender2TextColor = ((viewModelMGenderEquals2) ? (getColorFromResource(mboundView7, R.color.viewBgColorYellowFE9402)) : (getColorFromResource(mboundView7, R.color.textColorGray8D8D8D)));
                // read (viewModel.mGender.get()) == (2) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelMGender2Visibility = ((viewModelMGenderEquals2) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // The five commands are bound only when 0x80 or 0x100 is set; with a null model each
            // view receives null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnFinishClick, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnAccessoriesClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSearchClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnWomensWearClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnMensWearClick, false);
        }
        // Text views 10, 13 and 7 take the colours, and views 11, 14 and 8 take the visibilities,
        // all computed from the same single mGender read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView10.setTextColor(viewModelMGender1TextColor);
            this.mboundView11.setVisibility(viewModelMGender1Visibility);
            this.mboundView13.setTextColor(viewModelMGender3TextColor);
            this.mboundView14.setVisibility(viewModelMGender3Visibility);
            this.mboundView7.setTextColor(viewModelMGender2TextColor);
            this.mboundView8.setVisibility(viewModelMGender2Visibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                this.mboundView18.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, viewModelMSearchHintGet);
        }
        // Both nav views share one visibility value. INVISIBLE rather than GONE keeps their space
        // reserved when isNavShow is false.
        if ((dirtyFlags & 0x181L) != 0) {

                this.mboundView15.setVisibility(viewModelIsNavShowVisibility);
            this.mboundView4.setVisibility(viewModelIsNavShowVisibility);
        }
        // Layout managers are set only on a full invalidation, once after construction or after a
        // later invalidateAll, never on a mere model or list change.
        if ((dirtyFlags & 0x100L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.mboundView16, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView17, LayoutManagers.linear());
            // mboundView5 scrolls horizontally, while 16 and 17 use the LayoutManagers.linear()
            // defaults.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // Passes the item binding, list and adapter read above; no ItemIds and no
                // ViewHolderFactory are supplied.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView16, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.mboundView17, viewModelRightBinding, viewModelRightList, viewModelRightAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // The horizontal mboundView5 shows naviList, re-bound when bit 0x8, 0x80 or 0x100
                // is set.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelNaviItemBinding, viewModelNaviList, viewModelNaviAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // flag mapping
        //    flag 0 (0x1L): viewModel.isNavShow
        //    flag 1 (0x2L): viewModel.rightList
        //    flag 2 (0x4L): viewModel.isLoading
        //    flag 3 (0x8L): viewModel.naviList
        //    flag 4 (0x10L): viewModel.mSearchHint
        //    flag 5 (0x20L): viewModel.mGender
        //    flag 6 (0x40L): viewModel.observableList
        //    flag 7 (0x80L): viewModel
        //  flag mapping end
}
