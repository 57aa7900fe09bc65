/*
 * Backs one row of the cart list, or an empty-cart placeholder row, on behalf of
 * ShoppingCartViewModel. A data row holds its CartInfoEntity, and every quantity change goes
 * through postChangeCartNum. That method updates the local count only after the server accepts,
 * then has the parent recompute the totals. Toggling isCheck also makes the parent recompute, and
 * unchecking clears the parent's select-all flag. The clear-invalid command gathers the ids of
 * invalid items from the parent's full observableList, so one row can remove expired goods for the
 * whole cart.
 */
package com.qs.shoppingcart.ui.shoppingcart;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.qs.base.contract.CartInfoEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.simple.xpopup.custom.ShoppingCartNumPopup;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShoppingCartItemViewModel extends ItemViewModel<ShoppingCartViewModel> {
    public ObservableField<CartInfoEntity> mCartInfoEntity= new ObservableField<>();
    //是否选中
    public ObservableBoolean isCheck = new ObservableBoolean(false);
    //编辑状态
    public ObservableBoolean isShowClear = new ObservableBoolean(false);
    public ObservableField<ShoppingCartViewModel> fViewModel = new ObservableField<>();
    //空数据提醒
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    //失效商品
    public ObservableField<String> mInvalidCount = new ObservableField<>("");
    public ObservableBoolean isRecommend =  new ObservableBoolean(false);

    /**
     * Constructor for a real cart row; the check callback registered here runs on every isCheck
     * change, whether from the user or from code.
     */
    ShoppingCartItemViewModel(ShoppingCartViewModel viewModel, CartInfoEntity cartInfoEntity) {
        super(viewModel);
        this.mCartInfoEntity.set(cartInfoEntity);
        fViewModel.set(viewModel);
        isCheck.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Unchecking any row turns off select-all; checking a row leaves isAllCheck as it
                // is.
                if(!isCheck.get()){
                    viewModel.isAllCheck.set(false);
                }
                viewModel.disposePriceAndNum();
            }
        });
    }

    /**
     * 没有购物车数据，显示提醒信息使用
     * @param viewModel
     * @param isNotData
     */
    public ShoppingCartItemViewModel(ShoppingCartViewModel viewModel, boolean isNotData) {
        // mCartInfoEntity stays empty and no check callback is registered. The quantity commands
        // read mCartInfoEntity, so they work only on rows built by the other constructor.
        super(viewModel);
        this.isNotData.set(isNotData);
    }
    //清空失效
    public BindingCommand onClearInvalidGoodsClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                StringBuilder p = new StringBuilder();
                for (ShoppingCartItemViewModel i:viewModel.observableList) {
                    // Placeholder rows have no entity and are skipped.
                    if(i.mCartInfoEntity.get() != null){
                        if(!i.mCartInfoEntity.get().isValid()){
                            p.append(i.mCartInfoEntity.get().getCart_id()).append(",");
                        }
                    }
                }
                // If no item is invalid, nothing is posted. Otherwise the trailing comma is cut,
                // e.g. ids a and b give "a,b," and then "a,b".
                if(StringUtils.isNoEmpty(p.toString())){
                    String cart_ids = p.toString().substring(0,p.toString().length()-1);
                    viewModel.postRemoveCart(cart_ids,false);
                }
            }
    });
    public BindingCommand onToDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //减数量
    public BindingCommand onReduceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The count cannot drop below 1 here; the server is not asked.
            if(mCartInfoEntity.get().getCart_num()<=1){
                ToastUtils.showLong(R.string.cart_buy_least_count);
                return;
            }
            postChangeCartNum(mCartInfoEntity.get().getCart_id(),2,1);
        }
    });
    //加数量
    public BindingCommand onAddClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The count cannot pass real_stock, e.g. 5 in the cart with stock 5 shows the
            // understock toast.
            if(mCartInfoEntity.get().getCart_num()>=mCartInfoEntity.get().getReal_stock()){
                ToastUtils.showLong(R.string.res_understock);
                return;
            }
            postChangeCartNum(mCartInfoEntity.get().getCart_id(),1,1);
        }
    });
    //修改数量
    public BindingCommand onChangeCountClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The popup starts from the current count and calls onSubmit with the number the user
            // typed.
            ShoppingCartNumPopup popup =new ShoppingCartNumPopup(viewModel.mContext.get(), mCartInfoEntity.get().getCart_num(), new ShoppingCartNumPopup.OnConfirmClickListener() {
                @Override
                public void onSubmit(int num) {
                    // The typed count is reached by one change of the difference: type 1 adds, 2 removes.
                    int diff = num - mCartInfoEntity.get().getCart_num();
                    // An unchanged number sends nothing. For example, count 3 and typed 5 sends
                    // type 1 with num 2; typed 1 sends type 2 with num 2.
                    if(diff!=0){
                        postChangeCartNum(mCartInfoEntity.get().getCart_id(),diff>0?1:2,Math.abs(diff));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            new XPopup.Builder(viewModel.mContext.get()).asCustom(popup).show();
        }
    });





    private void postChangeCartNum(String cart_id,int type,int num){
        ReqBaseEntity.ReqChangeNum requestBody = new ReqBaseEntity.ReqChangeNum();
        requestBody.setCart_id(cart_id);
        // Each request moves the quantity by num: type 1 adds, type 2 removes.
        requestBody.setNum(num);
        requestBody.setType(type);
        // The request body is sent as a JSON string built from the ReqChangeNum object.
        RetrofitClient.getInstance().create(ApiService.class).postChangeCartNum(GsonUtil.GsonString(requestBody))
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog opens when the request starts. It is closed either by the
                        // error consumer or by the completion action.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse model) {
                        // On a rejected request the server's message is shown and the local count
                        // stays as it was.
                        if(model.isOk()){
                            // The local count changes only after the server accepts, and by the
                            // same step, e.g. 3 with type 1 and num 1 becomes 4.
                            int cart_num = mCartInfoEntity.get().getCart_num();
                            if(type==1){
                                cart_num+=num;
                            }else{
                                cart_num-=num;
                            }
                            mCartInfoEntity.get().setCart_num(cart_num);
                            // The entity is changed in place, so set() would not notify;
                            // notifyChange makes the bound views redraw.
                            mCartInfoEntity.notifyChange();
                            // The parent recomputes totals from the changed count.
                            viewModel.disposePriceAndNum();
                        }else{
                            ToastUtils.showLong(model.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        viewModel.dismissDialog();
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        viewModel.dismissDialog();
                    }
                });
    }
}
