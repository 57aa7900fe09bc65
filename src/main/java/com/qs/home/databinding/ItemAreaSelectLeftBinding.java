/*
 * Abstract binding for the item_area_select_left layout, exposing its rlAnim container and holding
 * the AreaSelectItemViewModel that a subclass binds through setViewModel. All the static inflate
 * and bind methods end in ViewDataBinding with that layout id, using the default binding component
 * unless one is passed.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qs.home.R;
import com.qs.home.ui.famousdoctor.area.AreaSelectItemViewModel;

public abstract class ItemAreaSelectLeftBinding extends ViewDataBinding {

    public final RelativeLayout rlAnim;
    @Bindable
    protected AreaSelectItemViewModel mViewModel;

    protected ItemAreaSelectLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAnim = rlAnim;
    }

    public abstract void setViewModel(AreaSelectItemViewModel viewModel);

    public AreaSelectItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemAreaSelectLeftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overload takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaSelectLeftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemAreaSelectLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_area_select_left, root, attachToRoot, bindingComponent);
    }
    public static ItemAreaSelectLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaSelectLeftBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (ItemAreaSelectLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_area_select_left, null, false, bindingComponent);
    }
    public static ItemAreaSelectLeftBinding bind(View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaSelectLeftBinding bind(View view, Object bindingComponent) {
        return (ItemAreaSelectLeftBinding)bind(bindingComponent, view, R.layout.item_area_select_left);
    }
}
