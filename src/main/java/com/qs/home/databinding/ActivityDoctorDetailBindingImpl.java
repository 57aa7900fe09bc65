/*
 * Binds a doctor detail screen to a DoctorDetailViewModel. The constructor takes the views found
 * in the inflated layout; setViewModel, a change reported by the view model's observable detail
 * entity, and invalidateAll each OR a bit into mDirtyFlags and ask for a rebind, and
 * executeBindings later takes and clears those bits and writes the entity's name, hospital, rates,
 * photo, follow state and optional sections into the views. Bit 0x1 means the observed entity
 * changed, 0x2 that the view model was replaced and 0x4 a full refresh. Entity-driven views are
 * rewritten when any of the three is set, click commands only for 0x2 or 0x4.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.ui.famousdoctor.detail.DoctorDetailViewModel;
import com.qs.widget.widget.FlowLayout;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits shared by the setters and executeBindings, which touch it only inside
     * synchronized(this). It starts with every bit set, and the constructor's invalidateAll then
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN field holds the view at slot N of the mapped bindings array, slots 0 to 17;
     * only these fields reach them, while slots 18 to 30 become the superclass's ID-named fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 31-slot array, placing the views that have
     * IDs at the slots given in sViewsWithIds, before the private constructor splits the array
     * into fields.
     */
    public ActivityDoctorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to; its single slot, 0,
        // is filled by updateRegistration in executeBindings.
        super(bindingComponent, root, 1
                , (FlowLayout) bindings[19]
                , (ImageView) bindings[23]
                , (ImageView) bindings[29]
                , (ImageView) bindings[24]
                , (ImageView) bindings[30]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[27]
                , (ImageView) bindings[28]
                , (LinearLayout) bindings[20]
                , (QSTitleNavigationView) bindings[18]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[22]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // again; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so looking the binding up from the root later
        // returns this object.
        setRootTag(root);
        // Schedules a first full pass so the views get values, or their no-entity state, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone already falls inside the 0x7 mask that
            // executeBindings checks, so all entity-driven views and click commands are rewritten
            // on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including one set after the last pass started, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.detail.DoctorDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.detail.DoctorDetailViewModel ViewModel) {
        // The reference is stored before the dirty bit, so the rebind that follows reads the new
        // view model; notifyPropertyChanged tells listeners of this binding that viewModel
        // changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the detail entity; a change from any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMDetailEntity((android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelMDetailEntity(android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> ViewModelMDetailEntity, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1;
        // returning true makes the library schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDetailEntityTruename = null;
        java.lang.String viewModelMDetailEntityEducational_bg = null;
        java.lang.String viewModelMDetailEntityHospital = null;
        java.lang.String viewModelMDetailEntityAchievement = null;
        java.lang.String viewModelMDetailEntityImg = null;
        java.lang.String viewModelMDetailEntityIs_follow = null;
        java.lang.String viewModelMDetailEntityGood_at = null;
        java.lang.String viewModelMDetailEntityPaient_tota = null;
        java.lang.String viewModelMDetailEntityReception_rate = null;
        java.lang.String viewModelMDetailEntityConsulting_service = null;
        java.lang.String viewModelMDetailEntityDepartment_title = null;
        boolean mDetailEntityGetIsNull = false;
        boolean viewModelMDetailEntityEducational_bgIsEmpty = false;
        boolean viewModelMDetailEntityAchievementIsEmpty = false;
        int viewModelMDetailEntityIs_followInt = 0;
        boolean viewModelMDetailEntityConsulting_serviceIsPass = false;
        boolean viewModelMDetailEntityIsFollowed = false;
        java.lang.String insertInterval = null;
        java.lang.String mboundView9GoodAtText = null;
        java.lang.String mboundView8AttentionText = null;
        Drawable mboundView7FollowDrawable = null;
        int mboundView1Visibility = 0;
        int educational_bgGoneVisibility = 0;
        int achievementGoneVisibility = 0;
        int mboundView16Visibility = 0;
        int mboundView12Visibility = 0;
        int mboundView15Visibility = 0;
        ObservableField<DoctorEntity.ItemData> viewModelMDetailEntity = null;
        DoctorEntity.ItemData mDetailEntityGet = null;
        BindingCommand viewModelOnDiagnoseClick = null;
        BindingCommand viewModelOnConsultClick = null;
        BindingCommand viewModelOnAttentionClick = null;

        com.qs.home.ui.famousdoctor.detail.DoctorDetailViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so entity-driven values are recomputed on an entity
        // change, a new view model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.mDetailEntity
                viewModelMDetailEntity = viewModel.mDetailEntity;
            }
            // Re-points the slot-0 listener at the current observable field; when there is no view
            // model the field is null, listening stops, and every entity field read below stays
            // null.
            updateRegistration(0, viewModelMDetailEntity);

            if (viewModelMDetailEntity != null) {
                // read viewModel.mDetailEntity.get()
                mDetailEntityGet = viewModelMDetailEntity.get();
            }

            // With no entity each of these strings stays null, which drives the hidden and empty
            // states chosen below.
            if (mDetailEntityGet != null) {
                // read viewModel.mDetailEntity.get().truename
                viewModelMDetailEntityTruename = mDetailEntityGet.getTruename();
                // read viewModel.mDetailEntity.get().educational_bg
                viewModelMDetailEntityEducational_bg = mDetailEntityGet.getEducational_bg();
                // read viewModel.mDetailEntity.get().hospital
                viewModelMDetailEntityHospital = mDetailEntityGet.getHospital();
                // read viewModel.mDetailEntity.get().achievement
                viewModelMDetailEntityAchievement = mDetailEntityGet.getAchievement();
                // read viewModel.mDetailEntity.get().img
                viewModelMDetailEntityImg = mDetailEntityGet.getImg();
                // read viewModel.mDetailEntity.get().is_follow
                viewModelMDetailEntityIs_follow = mDetailEntityGet.getIs_follow();
                // read viewModel.mDetailEntity.get().good_at
                viewModelMDetailEntityGood_at = mDetailEntityGet.getGood_at();
                // read viewModel.mDetailEntity.get().paient_tota
                viewModelMDetailEntityPaient_tota = mDetailEntityGet.getPaient_tota();
                // read viewModel.mDetailEntity.get().reception_rate
                viewModelMDetailEntityReception_rate = mDetailEntityGet.getReception_rate();
                // read viewModel.mDetailEntity.get().consulting_service
                viewModelMDetailEntityConsulting_service = mDetailEntityGet.getConsulting_service();
                // read viewModel.mDetailEntity.get().department_title
                viewModelMDetailEntityDepartment_title = mDetailEntityGet.getDepartment_title();
            }

            mDetailEntityGetIsNull = mDetailEntityGet == null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (mDetailEntityGetIsNull) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200000L;
                }
            }
            viewModelMDetailEntityEducational_bgIsEmpty = StringUtils.isEmpty(viewModelMDetailEntityEducational_bg);
            viewModelMDetailEntityAchievementIsEmpty = StringUtils.isEmpty(viewModelMDetailEntityAchievement);
            // The follow flag arrives as a string and is parsed to an int; only the value 1 is
            // treated as followed at the comparison further down.
            viewModelMDetailEntityIs_followInt = CommonUtils.getInt(viewModelMDetailEntityIs_follow);
            // Prefixes the good-at label resource to the value; Java concatenation turns a null
            // value into the text null, and view 9 is made invisible when the whole entity is
            // missing.
            mboundView9GoodAtText = mboundView9.getResources().getString(R.string.home_good_at_colon) + viewModelMDetailEntityGood_at;
            // The consulting-service check alone decides whether the consult layout, view 16, is
            // VISIBLE or GONE.
            viewModelMDetailEntityConsulting_serviceIsPass = CommonUtils.isPass(viewModelMDetailEntityConsulting_service);
            // Hospital and department title are combined by the helper into the single line shown
            // in view 2.
            insertInterval = CommonUtils.getInsertInterval(viewModelMDetailEntityHospital, viewModelMDetailEntityDepartment_title);
            // INVISIBLE keeps the space in the layout; the name (view 1), hospital line (view 2)
            // and good-at text (view 9) all share this value.
            mboundView1Visibility = mDetailEntityGetIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMDetailEntityEducational_bgIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMDetailEntityAchievementIsEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMDetailEntityConsulting_serviceIsPass) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // GONE removes the label and divider views of an empty section from the layout; their
            // value views get a separate visibility further down.
            educational_bgGoneVisibility = viewModelMDetailEntityEducational_bgIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            achievementGoneVisibility = viewModelMDetailEntityAchievementIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // Any int other than 1 means not followed; this one choice picks both the view 7
            // drawable and the view 8 label below.
            viewModelMDetailEntityIsFollowed = viewModelMDetailEntityIs_followInt == 1;
            mboundView16Visibility = viewModelMDetailEntityConsulting_serviceIsPass ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMDetailEntityIsFollowed) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            mboundView7FollowDrawable = getDrawableFromResource(mboundView7, viewModelMDetailEntityIsFollowed ? R.drawable.icon_follow_y1 : R.drawable.icon_follow_no1);
            mboundView8AttentionText = mboundView8.getResources().getString(viewModelMDetailEntityIsFollowed ? R.string.res_followed : R.string.res_add_attention);
        }
        // Mask 0x6 skips entity-only changes (0x1), since the three click commands are read from
        // the view model itself, not from its entity.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.onDiagnoseClick
                viewModelOnDiagnoseClick = viewModel.onDiagnoseClick;
                // read viewModel.onConsultClick
                viewModelOnConsultClick = viewModel.onConsultClick;
                // read viewModel.onAttentionClick
                viewModelOnAttentionClick = viewModel.onAttentionClick;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // without an entity both texts count as empty
            viewModelMDetailEntityAchievementIsEmpty = mDetailEntityGetIsNull ? true : viewModelMDetailEntityAchievementIsEmpty;
            viewModelMDetailEntityEducational_bgIsEmpty = mDetailEntityGetIsNull ? true : viewModelMDetailEntityEducational_bgIsEmpty;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMDetailEntityAchievementIsEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMDetailEntityEducational_bgIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The value views use INVISIBLE while their labels use GONE. Example: an entity with
            // an empty achievement gives views 13 and 14 GONE and view 15 INVISIBLE; with no
            // entity at all, view 15 is INVISIBLE through the forced flag above.
            mboundView15Visibility = viewModelMDetailEntityAchievementIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            mboundView12Visibility = viewModelMDetailEntityEducational_bgIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Every entity-driven value is written back whenever any of the three bits is set, even if
        // only one field changed.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMDetailEntityTruename);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView10.setVisibility(educational_bgGoneVisibility);
            this.mboundView11.setVisibility(educational_bgGoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelMDetailEntityEducational_bg);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView13.setVisibility(achievementGoneVisibility);
            this.mboundView14.setVisibility(achievementGoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelMDetailEntityAchievement);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, insertInterval);
            this.mboundView2.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMDetailEntityReception_rate);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMDetailEntityPaient_tota);
            // Loads the photo URL into view 5 as a circle through the image adapter, passing two
            // drawable resources along with it.
            ViewAdapter.setCircleImageUri(this.mboundView5, viewModelMDetailEntityImg, R.drawable.circle_bg_white, R.drawable.default_load_image_circle);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7FollowDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8AttentionText);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9GoodAtText);
            this.mboundView9.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Wires the consult layout (16), the diagnose layout (17) and the attention row (6) to
            // the view model's commands; with no view model the commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelOnConsultClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnDiagnoseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnAttentionClick, false);
        }
    }

    static {
        // No included layouts; the map gives each view that has an ID the array slot, 18 to 30,
        // that the constructor passes on to the superclass fields.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 18);
        sViewsWithIds.put(R.id.flowlayout, 19);
        sViewsWithIds.put(R.id.llRecomment, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.tvIntroduction, 22);
        sViewsWithIds.put(R.id.iv1, 23);
        sViewsWithIds.put(R.id.iv2, 24);
        sViewsWithIds.put(R.id.iv3, 25);
        sViewsWithIds.put(R.id.iv4, 26);
        sViewsWithIds.put(R.id.iv5, 27);
        sViewsWithIds.put(R.id.ivShow, 28);
        sViewsWithIds.put(R.id.iv11, 29);
        sViewsWithIds.put(R.id.iv22, 30);
    }
}
