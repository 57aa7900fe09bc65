/*
 * The popup lists the given entities by name and closes on cancel. Submit sends one follow request
 * per entity through postAddAttention and then closes the popup without waiting for any reply. The
 * list is shared by reference between the field, the adapter and the submit loop. Each request is
 * serialized to JSON and posted on its own. A successful follow (action type 1) shows a toast, and
 * errors are logged and shown as a toast.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.contract.BaseEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Center popup listing suggested users (BaseEntity items) in a RecyclerView with
 * adapter_guess_like rows showing their names; submit follows them all. Item clicks do nothing
 * here.
 */
public class CenterLogisticsPopup extends CenterPopupView {
    private Context mContext;
    private TextView tvCancel, tvSubmit;
    private CommonAdapter<BaseEntity> commonAdapter;
    /**
     * Starts empty, so the one-argument constructor gives an empty list and a submit that sends
     * nothing.
     */
    List<BaseEntity> userInfoList = new ArrayList<>();
    private RecyclerView recyclerView;

    public CenterLogisticsPopup(@NonNull Context context) {
        super(context);
    }

    public CenterLogisticsPopup(@NonNull Context context, List<BaseEntity> userInfoList) {
        super(context);
        mContext = context;
        // The caller's list is stored as is and handed to the adapter, so changes made to it by
        // the caller show up in later binds and submits.
        this.userInfoList = userInfoList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.center_guess_like_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSubmit = findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests are fired in a loop and the popup closes at once. Replies arrive after
                // dismissal, so a list of three users can give up to three success toasts.
                for (BaseEntity user : userInfoList) {
                    postAddAttention(user.getId(), 1);
                }
                dismiss();
            }
        });
        commonAdapter = new CommonAdapter<BaseEntity>(R.layout.adapter_guess_like, userInfoList) {
            @Override
            protected void bind(ViewHolder holder, BaseEntity item, int position) {
                holder.setText(R.id.tvName, item.getName());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);

    }


    /**
     * Builds a UserAttention request from uid and isType, turns it into a JSON string with
     * GsonUtil, and posts it through BaseApiService. The two compose steps apply the scheduler
     * transformer and turn errors into ResponseThrowable, which the error consumer expects.
     */
    public void postAddAttention(String uid, int isType) {
        ReqBaseEntity.UserAttention args = new ReqBaseEntity.UserAttention();
        args.setAttention_uid(uid);
        args.setAction_type(isType);
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postAddAttentionUser(GsonUtil.GsonString(args))
                .compose(RxUtils.schedulersTransformer())  //网络调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) {
                                   try {
                                       if (response.isOk()) {
                                           // Compares the string form, so only isType 1 gives a
                                           // success toast. Other values still send the request,
                                           // but nothing is shown on success.
                                           if (TextUtils.equals(isType + "", "1")) {
                                               ToastUtils.showLong(com.qs.base.R.string.res_attention_success);
                                           }
                                       }
                                   } catch (Exception e) {
                                       // Any exception thrown while handling the response is
                                       // logged instead of reaching the error consumer.
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   KLog.e(throwable.message);
                                   // The converted error message is both logged and shown as a
                                   // long toast.
                                   ToastUtils.showLong(throwable.message);
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                               }
                           }
                );
    }

}
