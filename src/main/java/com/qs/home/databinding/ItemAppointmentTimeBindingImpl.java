/*
 * Binds one row of the appointment-time list to an AppointmentTimeItemViewModel. The row has a
 * date cell whose background follows the item's check state, and morning and afternoon cells whose
 * background, label text, text colour and visibility follow the mAMData and mPMData entries.
 * Setting the view model or changing any of its three observable fields ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later copies those flags and resets them to zero under
 * the lock, then recomputes only the views whose bits were set. The three observables are
 * re-registered as local fields 0, 1 and 2 during a rebind, so onFieldChange can map a change back
 * to the right bit. Click commands are reattached only when the view model itself is replaced or
 * everything is invalidated.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.ScheduleTableEntity;
import com.qs.home.ui.appointment.time.AppointmentTimeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAppointmentTimeBindingImpl extends ItemAppointmentTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots 6 to 9 in the
     * bindings array; slots 0 to 5 are the bound views found by tag, which is why mapBindings is
     * asked for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
    }
    /**
     * Bit set of pending work: 0x1 afternoon data, 0x2 morning data, 0x4 item data, 0x8 view
     * model, 0x10 everything; starting at -1 keeps every bit dirty until the constructor's
     * invalidateAll narrows it to 0x10, and higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views located by their binding tag, as executeBindings uses them: 0 is the root, 1 the date
     * cell, 2 and 3 the morning cell and its label, 4 and 5 the afternoon cell and its label.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView2;
    private final TextView mboundView3;
    private final FrameLayout mboundView4;
    private final TextView mboundView5;

    public ItemAppointmentTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates all ten views in one pass over the layout, then hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are declared, matching the ids 0 to 2 that onFieldChange
        // switches on; the four id-only views come from slots 6 to 9.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is stored in a field; setRootTag below
        // then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the row never shows the layout's default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is part of every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c), so any other pending bit would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-invalidate bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // the value was not applied.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not an
            // AppointmentTimeItemViewModel.
            setViewModel((AppointmentTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AppointmentTimeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside every mask in executeBindings, so a new view model refreshes the
            // click commands, both half-day cells and the date cell.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding first, then schedules executeBindings to apply the
        // new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 afternoon data, 1
        // morning data, 2 item data; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPMData((ObservableField<ScheduleTableEntity.ItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelMAMData((ObservableField<ScheduleTableEntity.ItemData>) object, fieldId);
            case 2 :
                return onChangeViewModelMItemData((ObservableField<ScheduleTableEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPMData(ObservableField<ScheduleTableEntity.ItemData> ViewModelMPMData, int fieldId) {
        // Only a whole-value change (BR._all) marks the afternoon cell dirty; other property ids
        // return false, so no rebind is scheduled for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAMData(ObservableField<ScheduleTableEntity.ItemData> ViewModelMAMData, int fieldId) {
        // Same rule for the morning data, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItemData(ObservableField<ScheduleTableEntity> ViewModelMItemData, int fieldId) {
        // Same rule for the item data, using bit 0x4, which refreshes only the date cell.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a change arriving during the bind sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every later read in this pass uses this local even if setViewModel runs
        // meanwhile.
        AppointmentTimeItemViewModel viewModel = mViewModel;
        int pmNotFull = 0;
        BindingCommand onPMClick;
        BindingCommand onAMClick;
        BindingCommand onDateClick;
        ObservableField<ScheduleTableEntity.ItemData> pmField;
        ScheduleTableEntity.ItemData pmData;
        boolean pmSchedule;
        boolean pmNotSchedule;
        ScheduleTableEntity.ItemData amData;
        boolean amSchedule;
        boolean amNotSchedule;
        Drawable itemBackground;
        String amText;
        int amTextColor;
        ObservableField<ScheduleTableEntity.ItemData> amField;
        int amNotFull;
        int pmTextColor;
        String pmText;
        int amNotFullFlag;
        int pmNotFullFlag;

        // Mask 0x1f covers every trigger bit; with none set, nothing is read and every value falls
        // back to null, zero or false.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Click commands are read only when the view model changed or all is invalid; a null
            // view model leaves them null, which detaches them.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onPMClick, viewModel.onAMClick, viewModel.onDateClick
                onPMClick = viewModel.onPMClick;
                onAMClick = viewModel.onAMClick;
                onDateClick = viewModel.onDateClick;
            } else {
                onPMClick = null;
                onAMClick = null;
                onDateClick = null;
            }

            // The afternoon half runs on its own data change (0x1), a new view model (0x8) or a
            // full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPMData
                    pmField = viewModel.mPMData;
                } else {
                    pmField = null;
                }
                // Re-registers the listener on the current afternoon field so later changes to it
                // reach onFieldChange with id 0; a null field leaves nothing registered under that
                // id.
                updateRegistration(0, pmField);

                if (pmField != null) {
                    // read viewModel.mPMData.get()
                    pmData = pmField.get();
                } else {
                    pmData = null;
                }

                boolean pmCheck;
                String pmIsSchedule;
                // Missing data reads as unchecked with no schedule value, and pmNotFull keeps its
                // initial 0, which selects the fully booked text.
                if (pmData != null) {
                    pmCheck = pmData.isCheck();
                    pmNotFull = pmData.getNot_full();
                    pmIsSchedule = pmData.getIs_schedule();
                } else {
                    pmCheck = false;
                    pmIsSchedule = null;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (pmCheck) {
                        // The high bits set from here on exist only in the local dirtyFlags and
                        // record which branch each value took, steering the second pass below.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // A checked slot gets white text; an unchecked or missing one gets the normal text
                // colour.
                pmTextColor = getColorFromResource(mboundView5, pmCheck ? R.color.white : R.color.textColor);
                if (pmNotFull == 1) {
                    pmNotFullFlag = 1;
                } else {
                    pmNotFullFlag = 0;
                }
                pmSchedule = CommonUtils.isSchedule(pmIsSchedule);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (pmNotFullFlag != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0x40 here and 0x200000 just below are both set only when the afternoon slot is
                // scheduled, and they gate the can_mark reads in the second pass.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (pmSchedule) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // not_full == 1 ? appointment : fully booked
                pmText = mboundView5.getResources()
                        .getString(pmNotFullFlag != 0 ? R.string.home_appointment : R.string.home_fulling_booked);
                pmNotSchedule = !pmSchedule;

                if ((dirtyFlags & 0x19L) != 0) {
                    if (pmNotSchedule) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                pmTextColor = 0;
                pmNotFullFlag = 0;
                pmNotFull = 0;
                pmText = null;
                pmField = null;
                pmNotSchedule = false;
                pmData = null;
                pmSchedule = false;
            }

            // The morning half mirrors the afternoon one, using local id 1 and mask 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mAMData
                    amField = viewModel.mAMData;
                } else {
                    amField = null;
                }
                updateRegistration(1, amField);

                if (amField != null) {
                    // read viewModel.mAMData.get()
                    amData = amField.get();
                } else {
                    amData = null;
                }

                boolean amCheck;
                String amIsSchedule;
                if (amData != null) {
                    amCheck = amData.isCheck();
                    amNotFull = amData.getNot_full();
                    amIsSchedule = amData.getIs_schedule();
                } else {
                    // Unlike the afternoon branch, amNotFull is reset explicitly here, with the
                    // same effect: missing data gives the fully booked text.
                    amNotFull = 0;
                    amCheck = false;
                    amIsSchedule = null;
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (amCheck) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                amTextColor = getColorFromResource(mboundView3, amCheck ? R.color.white : R.color.textColor);
                if (amNotFull == 1) {
                    amNotFullFlag = 1;
                } else {
                    amNotFullFlag = 0;
                }
                amSchedule = CommonUtils.isSchedule(amIsSchedule);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (amNotFullFlag != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0x4000 here and 0x200000000 just below mark a scheduled morning slot and gate
                // its can_mark reads.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (amSchedule) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // not_full == 1 ? appointment : fully booked
                amText = mboundView3.getResources()
                        .getString(amNotFullFlag != 0 ? R.string.home_appointment : R.string.home_fulling_booked);
                amNotSchedule = !amSchedule;

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (amNotSchedule) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                amText = null;
                amNotSchedule = false;
                amNotFull = 0;
                amField = null;
                amData = null;
                amSchedule = false;
                amTextColor = 0;
                amNotFullFlag = 0;
            }

            // The date cell depends only on the item's own check flag, read from mItemData under
            // local id 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<ScheduleTableEntity> itemField;
                if (viewModel != null) {
                    // read viewModel.mItemData
                    itemField = viewModel.mItemData;
                } else {
                    itemField = null;
                }
                updateRegistration(2, itemField);

                ScheduleTableEntity itemData;
                if (itemField != null) {
                    // read viewModel.mItemData.get()
                    itemData = itemField.get();
                } else {
                    itemData = null;
                }

                boolean itemCheck;
                if (itemData != null) {
                    itemCheck = itemData.isCheck();
                } else {
                    itemCheck = false;
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (itemCheck) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // A checked item gets the green rounded background; an unchecked or missing item
                // gets the gray one.
                itemBackground = getDrawableFromResource(mboundView1,
                        itemCheck ? R.drawable.res_round_green_8 : R.drawable.res_round_gray_8);
            } else {
                itemBackground = null;
            }
        } else {
            itemBackground = null;
            amText = null;
            onPMClick = null;
            onAMClick = null;
            pmTextColor = 0;
            pmText = null;
            pmNotFull = 0;
            amTextColor = 0;
            onDateClick = null;
            pmField = null;
            amNotFull = 0;
            pmNotSchedule = false;
            pmData = null;
            pmSchedule = false;
            amField = null;
            amData = null;
            amSchedule = false;
            pmNotFullFlag = 0;
            amNotFullFlag = 0;
            amNotSchedule = false;
        }

        boolean pmCanMarkNotSchedule;
        boolean pmCanMark;
        boolean amCanMarkNotSchedule;
        boolean amCanMark;
        // The second pass reads can_mark only for slots found scheduled above; this mask is the
        // four gating bits 0x40, 0x4000, 0x200000 and 0x200000000 combined.
        if ((dirtyFlags & 0x200204040L) != 0) {

            if ((dirtyFlags & 0x200040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPMData
                    pmField = viewModel.mPMData;
                }
                updateRegistration(0, pmField);
                if (pmField != null) {
                    // read viewModel.mPMData.get()
                    pmData = pmField.get();
                }

                String pmCanMarkValue;
                if (pmData != null) {
                    pmCanMarkValue = pmData.getCan_mark();
                } else {
                    pmCanMarkValue = null;
                }

                if ((dirtyFlags & 0x200000L) != 0) {
                    // True when can_mark fails isSchedule; it then sets 0x4000000, which triggers
                    // the afternoon not_full re-read further down.
                    pmCanMarkNotSchedule = !CommonUtils.isSchedule(pmCanMarkValue);
                    if ((dirtyFlags & 0x200000L) != 0) {
                        if (pmCanMarkNotSchedule) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                } else {
                    pmCanMarkNotSchedule = false;
                }

                if ((dirtyFlags & 0x40L) != 0) {
                    // Decides whether the afternoon cell can be marked, which chooses its
                    // background below.
                    pmCanMark = CommonUtils.isCanMark(pmCanMarkValue);
                } else {
                    pmCanMark = false;
                }
            } else {
                pmCanMark = false;
                pmCanMarkNotSchedule = false;
            }

            if ((dirtyFlags & 0x200004000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mAMData
                    amField = viewModel.mAMData;
                }
                updateRegistration(1, amField);
                if (amField != null) {
                    // read viewModel.mAMData.get()
                    amData = amField.get();
                }

                String amCanMarkValue;
                if (amData != null) {
                    amCanMarkValue = amData.getCan_mark();
                } else {
                    amCanMarkValue = null;
                }

                if ((dirtyFlags & 0x4000L) != 0) {
                    amCanMark = CommonUtils.isCanMark(amCanMarkValue);
                } else {
                    amCanMark = false;
                }

                if ((dirtyFlags & 0x200000000L) != 0) {
                    // True when the morning can_mark fails isSchedule; it then sets 0x100, which
                    // triggers the morning not_full re-read further down.
                    amCanMarkNotSchedule = !CommonUtils.isSchedule(amCanMarkValue);
                    if ((dirtyFlags & 0x200000000L) != 0) {
                        if (amCanMarkNotSchedule) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                } else {
                    amCanMarkNotSchedule = false;
                }
            } else {
                amCanMarkNotSchedule = false;
                amCanMark = false;
            }
        } else {
            amCanMarkNotSchedule = false;
            amCanMark = false;
            pmCanMarkNotSchedule = false;
            pmCanMark = false;
        }

        Drawable pmBackground;
        if ((dirtyFlags & 0x19L) != 0) {
            // only a scheduled slot that can be marked is highlighted
            if (!pmSchedule) {
                // Forces false for an unscheduled slot, because pmCanMark is only computed when
                // bit 0x40 (scheduled) was set.
                pmCanMark = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (pmCanMark) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: a scheduled slot whose can_mark passes isCanMark gets the green gradient;
            // an unscheduled slot gets gray even if can_mark would pass.
            pmBackground = getDrawableFromResource(mboundView4,
                    pmCanMark ? R.drawable.green_left_to_right_bg_8dp : R.drawable.res_round_gray_8);
        } else {
            pmBackground = null;
        }

        Drawable amBackground;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Same rule for the morning cell: an unscheduled slot is never shown as markable.
            if (!amSchedule) {
                amCanMark = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (amCanMark) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            amBackground = getDrawableFromResource(mboundView2,
                    amCanMark ? R.drawable.green_left_to_right_bg_8dp : R.drawable.res_round_gray_8);
        } else {
            amBackground = null;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Re-reads not_full from the current morning data when its can_mark is not a schedule
            // value, and falls back to the first-pass count if the data is null.
            if ((amData != null ? amData.getNot_full() : amNotFull) == 1) {
                amNotFullFlag = 1;
            } else {
                amNotFullFlag = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (amNotFullFlag != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        int amHidden;
        // Same not_full re-read for the afternoon slot, triggered by bit 0x4000000.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (pmData != null) {
                pmNotFull = pmData.getNot_full();
            }
            // amHidden is 1 (hidden) on both branches; it is replaced below only for a scheduled
            // morning slot.
            amHidden = 1;
            if (pmNotFull == 1) {
                pmNotFullFlag = 1;
            } else {
                pmNotFullFlag = 0;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (pmNotFullFlag != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            amHidden = 1;
        }

        // a scheduled slot is hidden only when its can_mark is not a schedule and not_full == 1
        if ((dirtyFlags & 0x200000000L) == 0 || !amCanMarkNotSchedule) {
            // Example: a scheduled slot whose can_mark fails isSchedule and whose not_full is 1
            // passes both gates, so its flag stays 1 and the label is hidden; with not_full 0, or
            // with can_mark passing isSchedule, the flag drops to 0 and the label shows.
            amNotFullFlag = 0;
        }
        if ((dirtyFlags & 0x200000L) == 0 || !pmCanMarkNotSchedule) {
            pmNotFullFlag = 0;
        }

        int pmVisibility;
        if ((dirtyFlags & 0x19L) != 0) {
            if (pmNotSchedule) {
                // An unscheduled afternoon slot is always hidden, whatever not_full says.
                pmNotFullFlag = 1;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (pmNotFullFlag != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // INVISIBLE rather than GONE, so the label still takes up its space in the cell.
            pmVisibility = pmNotFullFlag != 0 ? View.INVISIBLE : View.VISIBLE;
        } else {
            // This 0 is never applied, because the afternoon setters below are skipped under the
            // same mask.
            pmVisibility = 0;
        }

        int amVisibility;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!amNotSchedule) {
                // A scheduled morning slot is hidden only if its gated not_full flag survived; an
                // unscheduled one keeps amHidden at 1.
                amHidden = amNotFullFlag;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (amHidden != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            amVisibility = amHidden != 0 ? View.INVISIBLE : View.VISIBLE;
        } else {
            amVisibility = 0;
        }

        // Each view is written only when a bit in its mask is set, so an afternoon-data change
        // leaves the morning cell and the date cell untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The clicks go to the whole cells, not to the labels inside them.
            ViewAdapter.onClickCommand(this.mboundView1, onDateClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, onAMClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, onPMClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, amBackground);
            // Text, colour and visibility of the morning label are written together with its cell
            // background.
            TextViewBindingAdapter.setText(this.mboundView3, amText);
            this.mboundView3.setTextColor(amTextColor);
            this.mboundView3.setVisibility(amVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, pmBackground);
            TextViewBindingAdapter.setText(this.mboundView5, pmText);
            this.mboundView5.setTextColor(pmTextColor);
            this.mboundView5.setVisibility(pmVisibility);
        }
    }
}
