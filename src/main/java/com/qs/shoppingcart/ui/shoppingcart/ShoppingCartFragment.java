/*
 * Shows the shopping cart page, found by its router path, and binds its layout to
 * ShoppingCartViewModel. initData gives the view model the activity, the refresh layout and the
 * saved back-button flag. It then picks the loading and empty-state views. initViewObservable sets
 * up the recommendation list as a two-column grid that asks for the next page when a scroll ends.
 * Visibility hints are copied into viewModel.isVisible, and onDestroy clears the saved back-button
 * flag.
 */
package com.qs.shoppingcart.ui.shoppingcart;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterFragmentPath;
import com.qs.base.utils.CommonUtils;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.FragmentShoppingcartBinding;
import com.qs.widget.widget.QSDefaultLoadingView;
import com.qs.widget.widget.QSNotDataNetworkView;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = RouterFragmentPath.ShoppingCart.PAGER_SHOPPINGCART)
public class ShoppingCartFragment extends BaseFragment<FragmentShoppingcartBinding,ShoppingCartViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag means a later cart page reads false at initData unless something
        // stores true again before it opens.
        SPUtils.getInstance().put("key_shoppingcart_back", false);
    }
    @Override
    public  void  initData(){
        viewModel.mContext.set(getActivity());
        // The back button's visibility comes from the stored flag, which another screen sets
        // before this page opens and onDestroy clears.
        viewModel.isBackShow.set(SPUtils.getInstance().getBoolean("key_shoppingcart_back"));

        viewModel.mSmartRefreshLayout.set(binding.refreshLayout);
        // This flag is cleared each time the cart data is set up.
        SPUtils.getInstance().put("key_show_redview",false);
        binding.qsLoadingView.getInstance().setCurrentType(QSDefaultLoadingView.TYPE_CART);

        setDefaultView();
    }
    private void setDefaultView(){
        // TYPE_DEFAULT_SHOPPINGCART click: rebuilds this view, then goes to the home page only while
        // still attached to an activity.
        binding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_SHOPPINGCART).setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
            @Override
            public void onClick(int type) {
                setDefaultView();
                if(getActivity()!=null){
                    CommonUtils.toHomepage();
                }
            }
        });
        // When offline, TYPE_DEFAULT_NOTWORK and its listener replace the ones set above. A click
        // re-checks the network and reloads the cart only for a logged-in user.
        if(!CommonUtils.isNetWorkConnected(getActivity())){
            // Only this offline branch sets isNotData to true; nothing in this class sets it back.
            viewModel.isNotData.set(true);
            binding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_NOTWORK).setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                @Override
                public void onClick(int type) {
                    setDefaultView();
                    if(CommonUtils.isLogined()){
                        viewModel.postGetCartList();
                    }
                }
            });
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The 10dp inset is applied on the right edge only.
        int secondPading = CommonUtils.dp2px(10,getActivity());
        binding.recommendRy.setPadding(0, 0, secondPading, 0);
        // With no item animator, appended or changed items appear without animation.
        binding.recommendRy.setItemAnimator(null);
        // Two columns laid out vertically; items of different heights fill the shorter column
        // first.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recommendRy.setLayoutManager(staggeredGridLayoutManager);
        binding.recommendRy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //        标记本次滑动是否已触发加载更多
            private boolean hasLoadMore = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A new drag starts a new gesture, so one more load is allowed.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    hasLoadMore = false;
                }
                // Any state after dragging, such as settling or idle, is checked once. Without the
                // flag, a fling passing through SETTLING and then IDLE could request the same next
                // page twice.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING && !hasLoadMore) {
                    hasLoadMore = CommonUtils.isNeedNotFeelLoadMore(recyclerView,2);
                    if(hasLoadMore){
                        // The page number is raised before the request so the view model asks for
                        // the next page, e.g. page 1 becomes 2.
                        viewModel.mPage.set(viewModel.mPage.get()+1);
                        viewModel.postGetRecommendFull();
                    }
                }
            }
        });
        // The view model keeps this list so it can fill it with recommendation items.
        viewModel.mRecommendRecycle.set(binding.recommendRy);

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint can arrive before the view model exists; it is dropped then.
        if(viewModel==null){
            return;
        }
        if(isVisibleToUser){
            viewModel.isVisible.set(true);
        }else{
            viewModel.isVisible.set(false);
        }
    }


}
