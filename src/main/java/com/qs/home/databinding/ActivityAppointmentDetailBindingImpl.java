/*
 * Binds an appointment detail screen's views to an AppointmentDetaillViewModel. Five observable
 * fields of the view model (detail entity, data text, status title, spannable text, background
 * resource id) are registered as local fields 0-4. A change to any of them, a new model from
 * setViewModel, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and writes only the affected values into the
 * views. Along the way it derives texts, backgrounds and visibilities from the entity's status,
 * type and calling flag.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.base.entity.ADetailEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.detail.AppointmentDetaillViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The base class holds qsTitleNavi, tvStatus and mViewModel, since they are used but not declared
 * here; this class keeps the other bound views and the dirty-bit bookkeeping.
 */
public class ActivityAppointmentDetailBindingImpl extends ActivityAppointmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Only the title bar is found by view id; it lands in slot 19, after slots 0-18, which are
        // filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 19);
    }
    // 0x1-0x10: observable fields of the view model, 0x20: view model, 0x40: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Image whose resource is the view model's mBgResId, or 0 when there is no model or field.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    /**
     * Detail container: VISIBLE when a detail entity is present, GONE (8) otherwise.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Pay button: visible only for a present entity with status 0; clicks go to onPayClick.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Remote button: the calling flag picks its background, it is visible for status 2 or 4, and
     * clicks go to onRemotClinicClick; its label is written to mboundView8, not here.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * mboundView16 and mboundView17 share one visibility, shown only for status 5, and trigger
     * onPlayVideoCommand and onResultCommand respectively.
     */
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    /**
     * Cancel view: visible for status 0, 1, 2 or 4 and bound to onCancelOrderClick.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView3;
    /**
     * Circular doctor avatar loaded from the entity's avatar string.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Label chosen by the entity type, e.g. type 1 gives res_remote_consult.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Maps the inflated hierarchy into a 20-slot array (19 tagged views plus the id-mapped title
     * bar) and passes it to the private constructor.
     */
    public ActivityAppointmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields and matches cases 0-4 in onFieldChange; slots
        // 19 and 2 become the base class's qsTitleNavi and tvStatus.
        super(bindingComponent, root, 5
            , (QSTitleNavigationView) bindings[19]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its binding tag cleared once it has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStatus.setTag(null);
        // Tags the root so the binding can be looked up from it, then marks everything dirty so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is inside every mask
                // executeBindings tests (0x61, 0x60, 0x62, 0x64, 0x68, 0x70), so every view is
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((AppointmentDetaillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppointmentDetaillViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next pass reads the new model;
        // a null model blanks the bound texts, hides the detail container and clears the commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0-4 are the ones passed to updateRegistration in executeBindings; an unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDetailEntity((ObservableField<ADetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMDataText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMStatusTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMSpStr((ObservableField<SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelMBgResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDetailEntity(ObservableField<ADetailEntity> ViewModelMDetailEntity, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty; returning true makes the base class schedule executeBindings. The other four
        // handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDataText(ObservableField<String> ViewModelMDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStatusTitle(ObservableField<String> ViewModelMStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSpStr(ObservableField<SpannableString> ViewModelMSpStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBgResId(ObservableInt ViewModelMBgResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and reset together, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; a setViewModel call during the pass shows up only in the next
        // pass.
        AppointmentDetaillViewModel viewModel = mViewModel;
        // Entity-derived values refresh when the entity field (0x1), the view model (0x20) or
        // everything (0x40) changed.
        long entityDirtyFlags = dirtyFlags & 0x61L;
        int type = 0;
        int circleBgWhite;
        int defaultLoadImageCircle;
        if (entityDirtyFlags != 0) {
            circleBgWhite = R.drawable.circle_bg_white;
            defaultLoadImageCircle = R.drawable.default_load_image_circle;
        } else {
            circleBgWhite = 0;
            defaultLoadImageCircle = 0;
        }
        ObservableField<ADetailEntity> viewModelMDetailEntity = null;
        int entityNotNull;
        String tradeNo;
        String tradeAmountText;
        BindingCommand onPayClick;
        BindingCommand onPlayVideoCommand;
        String statusTitle;
        BindingCommand onCancelOrderClick;
        BindingCommand onResultCommand;
        String remoteButtonText;
        int detailVisibility;
        SpannableString spStr;
        Drawable remoteButtonBackground;
        String createTime;
        String dataText;
        int bgResId;
        ADetailEntity detailEntity;
        String doctorAvatar;
        BindingCommand onRemotClinicClick;
        String patientName;
        String hospitalAndDepartment;
        String doctorName;
        int doctorInfoVisibility;
        // 0x7f covers every external bit. Bits 0x80 and above are set only inside this pass, to
        // record which branch each derived value took, and later blocks test them.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (entityDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelMDetailEntity = viewModel.mDetailEntity;
                } else {
                    viewModelMDetailEntity = null;
                }
                // Registers local field 0 on whatever ObservableField the current model exposes,
                // so that field's later changes reach onFieldChange.
                updateRegistration(0, viewModelMDetailEntity);
                if (viewModelMDetailEntity != null) {
                    detailEntity = viewModelMDetailEntity.get();
                } else {
                    detailEntity = null;
                }
                String doctorDepartment;
                String tradeAmount;
                String doctorHospital;
                int isCalling;
                // A missing entity leaves type and isCalling at 0, so the label falls back to
                // res_remote_consultation and the button to the gray background.
                if (detailEntity != null) {
                    doctorDepartment = detailEntity.getDoctor_department();
                    patientName = detailEntity.getPatient_name();
                    createTime = detailEntity.getCreatetime();
                    type = detailEntity.getType();
                    tradeNo = detailEntity.getTrade_no();
                    doctorName = detailEntity.getDoctor_name();
                    tradeAmount = detailEntity.getTrade_amount();
                    doctorHospital = detailEntity.getDoctor_hospital();
                    isCalling = detailEntity.getIscalling();
                    doctorAvatar = detailEntity.getDoctor_avatar();
                } else {
                    patientName = null;
                    createTime = null;
                    tradeNo = null;
                    doctorName = null;
                    doctorAvatar = null;
                    tradeAmount = null;
                    doctorHospital = null;
                    doctorDepartment = null;
                    isCalling = 0;
                }
                int entityNull = detailEntity == null ? 1 : 0;
                entityNotNull = detailEntity != null ? 1 : 0;
                if (entityDirtyFlags != 0) {
                    // Whether the entity is present is recorded in high bits. The five "present"
                    // bits set just below (0x400, 0x40000, 0x400000, 0x4000000, 0x10000000) gate
                    // every status check later, so with no entity every status-driven view ends up
                    // GONE.
                    dirtyFlags |= entityNull != 0 ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (entityNotNull != 0) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x40000L | 0x400000L | 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x20000L | 0x200000L | 0x2000000L | 0x8000000L;
                    }
                }
                int remoteConsult = type == 1 ? 1 : 0;
                // The currency symbol from resources is prepended to the raw amount string, e.g.
                // "50.00" is shown as the symbol followed by 50.00.
                tradeAmountText = mboundView10.getResources().getString(R.string.res_money_unit_symbol) + tradeAmount;
                hospitalAndDepartment = CommonUtils.getInsertWhitespace(doctorHospital, doctorDepartment);
                int calling = isCalling == 1 ? 1 : 0;
                // 4 and 0 are View.INVISIBLE and View.VISIBLE: with no entity the doctor name and
                // hospital keep their space, while the detail container (8, View.GONE) collapses.
                doctorInfoVisibility = entityNull != 0 ? 4 : 0;
                detailVisibility = entityNotNull != 0 ? 0 : 8;
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= remoteConsult != 0 ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= calling != 0 ? 0x100000000L : 0x80000000L;
                }
                // Type 1 picks res_remote_consult; any other type, including 0 for a missing
                // entity, picks res_remote_consultation.
                if (remoteConsult != 0) {
                    remoteButtonText = mboundView8.getResources().getString(R.string.res_remote_consult);
                } else {
                    remoteButtonText = mboundView8.getResources().getString(R.string.res_remote_consultation);
                }
                // An iscalling value of 1 gives the green gradient background; anything else gives
                // the gray one.
                remoteButtonBackground = getDrawableFromResource(mboundView15,
                        calling != 0 ? R.drawable.green_left_to_right_bg_28dp : R.drawable.res_round_gray_cccccc_28dp);
            } else {
                tradeAmountText = null;
                hospitalAndDepartment = null;
                remoteButtonText = null;
                remoteButtonBackground = null;
                viewModelMDetailEntity = null;
                detailEntity = null;
                patientName = null;
                createTime = null;
                tradeNo = null;
                doctorName = null;
                doctorAvatar = null;
                doctorInfoVisibility = 0;
                entityNotNull = 0;
                detailVisibility = 0;
            }
            // Commands are plain fields, not observables, so they are re-read only on a model
            // change or a full invalidation; replacing a command on the same model needs
            // setViewModel or invalidateAll before the click uses it.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                onRemotClinicClick = viewModel.onRemotClinicClick;
                onCancelOrderClick = viewModel.onCancelOrderClick;
                onResultCommand = viewModel.onResultCommand;
                onPayClick = viewModel.onPayClick;
                onPlayVideoCommand = viewModel.onPlayVideoCommand;
            } else {
                onPlayVideoCommand = null;
                onRemotClinicClick = null;
                onCancelOrderClick = null;
                onResultCommand = null;
                onPayClick = null;
            }
            // Each remaining observable is fetched and registered only when its own bit, the model
            // bit or the all bit is set (e.g. 0x62 for mDataText); an absent model or field yields
            // null, or 0 for mBgResId.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelMDataText = viewModel != null ? viewModel.mDataText : null;
                updateRegistration(1, viewModelMDataText);
                dataText = viewModelMDataText != null ? viewModelMDataText.get() : null;
            } else {
                dataText = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelMStatusTitle = viewModel != null ? viewModel.mStatusTitle : null;
                updateRegistration(2, viewModelMStatusTitle);
                statusTitle = viewModelMStatusTitle != null ? viewModelMStatusTitle.get() : null;
            } else {
                statusTitle = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<SpannableString> viewModelMSpStr = viewModel != null ? viewModel.mSpStr : null;
                updateRegistration(3, viewModelMSpStr);
                spStr = viewModelMSpStr != null ? viewModelMSpStr.get() : null;
            } else {
                spStr = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelMBgResId = viewModel != null ? viewModel.mBgResId : null;
                updateRegistration(4, viewModelMBgResId);
                bgResId = viewModelMBgResId != null ? viewModelMBgResId.get() : 0;
            } else {
                bgResId = 0;
            }
        } else {
            patientName = null;
            hospitalAndDepartment = null;
            remoteButtonBackground = null;
            tradeAmountText = null;
            createTime = null;
            tradeNo = null;
            doctorAvatar = null;
            doctorName = null;
            detailEntity = null;
            dataText = null;
            spStr = null;
            onCancelOrderClick = null;
            onResultCommand = null;
            onRemotClinicClick = null;
            onPayClick = null;
            remoteButtonText = null;
            statusTitle = null;
            onPlayVideoCommand = null;
            detailVisibility = 0;
            bgResId = 0;
            doctorInfoVisibility = 0;
            entityNotNull = 0;
        }
        int status;
        int statusZero;
        int statusFive;
        int statusTwo;
        // 0x14440000 combines four of the "entity present" bits, so status is read from the entity
        // only when one exists; otherwise status stays 0 and the visibility blocks below hide
        // everything anyway.
        if ((dirtyFlags & 0x14440000L) != 0) {
            if (viewModel != null) {
                viewModelMDetailEntity = viewModel.mDetailEntity;
            }
            updateRegistration(0, viewModelMDetailEntity);
            if (viewModelMDetailEntity != null) {
                detailEntity = viewModelMDetailEntity.get();
            }
            if (detailEntity != null) {
                status = detailEntity.getStatus();
            } else {
                status = 0;
            }
            if ((dirtyFlags & 0x10400000L) != 0) {
                // statusZero feeds both the pay button and the cancel check; bit 0x4000 or 0x2000
                // records the outcome, so the status 1 test below runs only when status was not 0.
                statusZero = status == 0 ? 1 : 0;
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (statusZero != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                statusZero = 0;
            }
            // The result views need status 5 and a present entity (bit 0x40000).
            statusFive = ((dirtyFlags & 0x40000L) != 0 && status == 5) ? 1 : 0;
            long statusTwoDirtyFlags = dirtyFlags & 0x4000000L;
            if (statusTwoDirtyFlags != 0) {
                statusTwo = status == 2 ? 1 : 0;
                if (statusTwoDirtyFlags != 0) {
                    dirtyFlags |= statusTwo != 0 ? 0x400000000L : 0x200000000L;
                }
            } else {
                statusTwo = 0;
            }
        } else {
            status = 0;
            statusTwo = 0;
            statusZero = 0;
            statusFive = 0;
        }
        long resultDirtyFlags = dirtyFlags & 0x61L;
        int payVisibility;
        int resultVisibility;
        // With an entity, pay is VISIBLE only for status 0 and the result views only for status 5;
        // without one, both are forced to GONE. For example, status 5 gives payVisibility 8 and
        // resultVisibility 0.
        if (resultDirtyFlags != 0) {
            if (entityNotNull == 0) {
                statusFive = 0;
            }
            int payShown = entityNotNull != 0 ? statusZero : 0;
            if (resultDirtyFlags != 0) {
                dirtyFlags |= statusFive != 0 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= payShown != 0 ? 0x4000000000L : 0x2000000000L;
            }
            payVisibility = payShown != 0 ? 0 : 8;
            resultVisibility = statusFive != 0 ? 0 : 8;
        } else {
            payVisibility = 0;
            resultVisibility = 0;
        }
        // statusZeroOrOne ends up 1 for status 0 or 1. Its false branch sets 0x80000, which makes
        // statusTwo get evaluated below for the cancel path.
        int statusZeroOrOne = ((dirtyFlags & 0x2000L) != 0 && status == 1) ? 1 : 0;
        long zeroOrOneDirtyFlags = dirtyFlags & 0x10000000L;
        if (zeroOrOneDirtyFlags != 0) {
            if (statusZero != 0) {
                statusZeroOrOne = 1;
            }
            if (zeroOrOneDirtyFlags != 0) {
                if (statusZeroOrOne != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            statusZeroOrOne = 0;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            statusTwo = status == 2 ? 1 : 0;
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= statusTwo != 0 ? 0x400000000L : 0x200000000L;
            }
        }
        // statusZeroToTwo is 1 for status 0, 1 or 2; its false branch sets 0x800000, which enables
        // the status 4 test that follows.
        long zeroToTwoDirtyFlags = dirtyFlags & 0x10000000L;
        int statusZeroToTwo;
        if (zeroToTwoDirtyFlags != 0) {
            statusZeroToTwo = statusZeroOrOne != 0 ? 1 : statusTwo;
            if (zeroToTwoDirtyFlags != 0) {
                dirtyFlags |= statusZeroToTwo != 0 ? 0x1000000L : 0x800000L;
            }
        } else {
            statusZeroToTwo = 0;
        }
        // Here statusTwoOrFour holds only the status 4 test, reached when status was not 2
        // (0x200000000) or not in 0-2 (0x800000).
        int statusTwoOrFour = ((dirtyFlags & 0x200800000L) != 0 && status == 4) ? 1 : 0;
        int cancelShown;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Cancel is shown for status 0, 1, 2 or 4.
            cancelShown = statusZeroToTwo != 0 ? 1 : statusTwoOrFour;
        } else {
            cancelShown = 0;
        }
        // statusTwoOrFour now also takes status 2, so the remote button shows for 2 or 4. Traced
        // for status 2: cancelShown is 1 via statusZeroToTwo and statusTwoOrFour becomes 1 here,
        // so both views are VISIBLE; status 3 leaves both GONE.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (statusTwo != 0) {
                statusTwoOrFour = 1;
            }
        } else {
            statusTwoOrFour = 0;
        }
        long buttonDirtyFlags = dirtyFlags & 0x61L;
        int remoteVisibility;
        int cancelVisibility;
        if (buttonDirtyFlags != 0) {
            // No entity forces both to hidden, even though status then defaults to 0.
            if (entityNotNull == 0) {
                statusTwoOrFour = 0;
            }
            if (entityNotNull == 0) {
                cancelShown = 0;
            }
            if (buttonDirtyFlags != 0) {
                dirtyFlags |= statusTwoOrFour != 0 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= cancelShown != 0 ? 0x10000L : 0x8000L;
            }
            remoteVisibility = statusTwoOrFour != 0 ? 0 : 8;
            cancelVisibility = cancelShown != 0 ? 0 : 8;
        } else {
            cancelVisibility = 0;
            remoteVisibility = 0;
        }
        // Views are written only under the bits that feed them; e.g. a change to mDataText alone
        // (0x2) touches only mboundView9.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewAdapter.setImageResId(mboundView1, bgResId, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, tradeAmountText);
            TextViewBindingAdapter.setText(mboundView11, tradeNo);
            TextViewBindingAdapter.setText(mboundView12, createTime);
            mboundView13.setVisibility(detailVisibility);
            mboundView14.setVisibility(payVisibility);
            ViewBindingAdapter.setBackground(mboundView15, remoteButtonBackground);
            mboundView15.setVisibility(remoteVisibility);
            mboundView16.setVisibility(resultVisibility);
            mboundView17.setVisibility(resultVisibility);
            mboundView18.setVisibility(cancelVisibility);
            // The two drawable ids computed under the same mask are passed along with the avatar
            // string to the mvvmhabit circle image adapter.
            ViewAdapter.setCircleImageUri(mboundView4, doctorAvatar, circleBgWhite, defaultLoadImageCircle);
            TextViewBindingAdapter.setText(mboundView5, doctorName);
            mboundView5.setVisibility(doctorInfoVisibility);
            TextViewBindingAdapter.setText(mboundView6, hospitalAndDepartment);
            mboundView6.setVisibility(doctorInfoVisibility);
            TextViewBindingAdapter.setText(mboundView7, patientName);
            TextViewBindingAdapter.setText(mboundView8, remoteButtonText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Click commands are rebound only under the 0x60 mask; a null command from an absent
            // model is passed through as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView14, onPayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView15, onRemotClinicClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView16, onPlayVideoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView17, onResultCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView18, onCancelOrderClick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, spStr);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(mboundView9, dataText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The status title from mStatusTitle goes to the base class's tvStatus.
            TextViewBindingAdapter.setText(tvStatus, statusTitle);
        }
    }
}
