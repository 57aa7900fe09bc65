/*
 * Binds MainViewModel to the four tab TextViews of activity_main. Each tab's text colour follows
 * viewModel.mCurPosition, and each tab's click runs the matching onTabClick command. setViewModel,
 * invalidateAll and the mCurPosition observer record changes in mDirtyFlags. executeBindings takes
 * and clears those flags under the lock, then redoes only the parts they cover.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.MainViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 mCurPosition, 0x2 the view model itself, 0x4 everything. The tab at
 * mCurPosition is drawn green, the others grey.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view pager is the only view found by id, at slot 5 of the bindings array; slots 0 to 4
    // hold the root and the four tabs, which mapBindings finds by their tags.
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array: slots 0 to 4 for the root and the four tabs, and slot 5
    // for the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the observable mCurPosition, which executeBindings registers as local id 0.
    super(bindingComponent, root, 1
        , (com.qs.widget.widget.CustomViewPager) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag each view was found by, now that the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings colours all the tabs, even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // An assignment, not an OR: 0x4 already covers every part, so the other bits are not needed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x4 from invalidateAll, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id returns false so the caller can tell this
    // binding ignored it.
    if (BR.viewModel == variableId) {
      setViewModel((com.qs.main.ui.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.qs.main.ui.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread the click commands and colours from the new view model
      // and re-register mCurPosition from it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is mCurPosition, the only observable registered through
        // updateRegistration(0, ...).
        return onChangeViewModelMCurPosition((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMCurPosition(android.databinding.ObservableInt ViewModelMCurPosition, int fieldId) {
    // ObservableInt reports its changes with BR._all, so only that id sets bit 0x1, which
    // recolours the tabs but leaves the click commands alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change that arrives during this rebind
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    BindingCommand viewModelOnTabClick0 = null;
    BindingCommand viewModelOnTabClick1 = null;
    BindingCommand viewModelOnTabClick2 = null;
    BindingCommand viewModelOnTabClick3 = null;
    ObservableInt viewModelMCurPosition = null;
    int viewModelMCurPositionGet = 0;

    // 0x6 means the view model changed or everything is dirty; a change to mCurPosition alone
    // (0x1) does not refetch the commands.
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        viewModelOnTabClick0 = viewModel.onTabClick0;
        viewModelOnTabClick1 = viewModel.onTabClick1;
        viewModelOnTabClick2 = viewModel.onTabClick2;
        viewModelOnTabClick3 = viewModel.onTabClick3;
    }
    // 0x7 means any of the three bits recolours the tabs.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            viewModelMCurPosition = viewModel.mCurPosition;
        }
        // Registering null when there is no view model drops the earlier observer, so the old view
        // model's position no longer triggers rebinds.
        updateRegistration(0, viewModelMCurPosition);
        if (viewModelMCurPosition != null) {
            // With no view model the position stays 0, so the first tab is shown as selected.
            viewModelMCurPositionGet = viewModelMCurPosition.get();
        }
        // read viewModel.mCurPosition.get() == n ? @color/viewBgColorGreen229F8E : @color/textColorGray999999
        int selected = getColorFromResource(mboundView1, R.color.viewBgColorGreen229F8E);
        // Both colours are resolved through mboundView1 only for its context; the same pair serves
        // all four tabs.
        int other = getColorFromResource(mboundView1, R.color.textColorGray999999);
        // For example, an mCurPosition of 2 colours mboundView3 green and mboundView1, mboundView2
        // and mboundView4 grey.
        this.mboundView1.setTextColor(viewModelMCurPositionGet == 0 ? selected : other);
        this.mboundView2.setTextColor(viewModelMCurPositionGet == 1 ? selected : other);
        this.mboundView3.setTextColor(viewModelMCurPositionGet == 2 ? selected : other);
        this.mboundView4.setTextColor(viewModelMCurPositionGet == 3 ? selected : other);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With no view model the four commands stay null, and those nulls are what the click
        // adapter receives for every tab.
        ViewAdapter.onClickCommand(this.mboundView1, viewModelOnTabClick0, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModelOnTabClick1, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelOnTabClick2, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelOnTabClick3, false);
    }
  }
}
