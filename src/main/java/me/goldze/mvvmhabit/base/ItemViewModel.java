package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * A list item's view model, holding the view model of the screen it belongs to.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
