/*
 * A bottom popup for replying to a comment, which also lets the user like or unlike it. The
 * constructor stores the starting like count, the like state, the name used in the hint and the
 * ids. onShow looks up the views and wires them, so the view fields stay null until the popup is
 * first shown. Toggling the like button calls postArticleCommentLike. On success that call updates
 * mLikeNum, isLike and the icon and reports them through OnLikeListener. On failure it sets the
 * button back, and restoringLike keeps that reset from sending a second request.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.R;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.sackcentury.shinebuttonlib.ShineButton;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 回复评论
 */
public class MsgReplyPopup extends BottomPopupView {

    /**
     * These view fields are assigned in onShow, not onCreate, so they can only be used after the
     * popup has been shown.
     */
    EditText et_comment;
    ShineButton bt_like;
    ImageView ivLike;
    TextView tv_like_num;
    Button btnSubmit;

    /**
     * The current like count and state are seeded by the constructor and afterwards changed only
     * by a successful like request.
     */
    private int mLikeNum = 0;
    private boolean isLike = false;
    /**
     * True only while the error handler puts bt_like back to isLike.
     */
    private boolean restoringLike = false;
    private String replyName = "";

    private String circle_article_id = "";
    private String parent_id = "";
    /**
     * Sent as the target comment of every like request.
     */
    private String comment_id = "";

    public MsgReplyPopup(Context context, int likeNum, boolean isLike, String replyName, String circle_article_id, String parent_id, String comment_id, OnLikeListener onLikeListener) {
        super(context);
        this.mLikeNum = likeNum;
        this.isLike = isLike;
        this.replyName = replyName;
        this.circle_article_id = circle_article_id;
        this.parent_id = parent_id;
        this.comment_id = comment_id;
        this.onLikeListener = onLikeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_msg_reply_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onShow(){
        super.onShow();
        et_comment = findViewById(R.id.et_comment);
        bt_like =  findViewById(R.id.bt_like);
        ivLike =  findViewById(R.id.ivLike);
        tv_like_num =  findViewById(R.id.tv_like_num);
        btnSubmit = findViewById(R.id.btnSubmit);

        // The hint is the resource string followed directly by replyName, with no separator added
        // between them.
        et_comment.setHint(getContext().getString(R.string.base_reply_msg_comment) + replyName);

        // The icon follows the initial isLike here; from then on only the success handler changes
        // it.
        int resId = R.drawable.ic_like_false;
        if (isLike){
            resId = R.drawable.ic_like;
        }
        ivLike.setBackgroundResource(resId);

        tv_like_num.setText(String.valueOf(mLikeNum));

        // The button starts INVISIBLE, so it still takes up space. After the first edit it
        // switches between GONE for empty text and VISIBLE otherwise.
        btnSubmit.setVisibility(View.INVISIBLE);

        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs after every edit, so deleting the last character hides the
                // button again.
                if (StringUtils.isEmpty(et_comment.getText().toString())) {
                    btnSubmit.setVisibility(View.GONE);
                } else {
                    btnSubmit.setVisibility(View.VISIBLE);
                }
            }
        });



        // The state is set before the listener is attached, so matching the initial state does not
        // fire a request.
        bt_like.setChecked(isLike);
        bt_like.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean checked) {
                if (restoringLike) return;
                // Returns early when isNotLoginToLogin reports true. No request is sent and isLike
                // is left unchanged.
                if (CommonUtils.isNotLoginToLogin()) return;
                // Checked sends action_type "1" and unchecked sends "2". The success handler
                // branches on the same value to pick the direction.
                if (checked) {
                    postArticleCommentLike(comment_id, "1");
                } else {
                    postArticleCommentLike(comment_id, "2");
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 85% of the window; for example, a 1920 px window gives (int)(1920 *
        // .85f) = 1632 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    /**
     * Sends a like or unlike for commentId. The count, icon and isLike change only after a
     * successful response, and then the listener gets the new state. The error handler leaves
     * the state as it was and sets the button back to it; the complete handler does nothing.
     */
    private void postArticleCommentLike(String commentId, String action_type) {
        // The request body is this entity, serialized to a JSON string by GsonUtil.
        ReqBaseEntity.ArticleCommentLike param = new ReqBaseEntity.ArticleCommentLike();
        param.setComment_id(commentId);
        param.setAction_type(action_type);
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postArticleCommentLike(GsonUtil.GsonString(param))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) {
                                   // Adjusts the local count by one rather than reading a count
                                   // from the response. For example, 5 becomes 6 on a like and 4
                                   // on an unlike.
                                   if (action_type.equals("1")) {
                                       isLike = true;
                                       mLikeNum = mLikeNum + 1;
                                       tv_like_num.setText(String.valueOf(mLikeNum));
                                       ivLike.setBackgroundResource(R.drawable.ic_like);
                                   } else {
                                       isLike = false;
                                       mLikeNum = mLikeNum - 1;
                                       tv_like_num.setText(String.valueOf(mLikeNum));
                                       ivLike.setBackgroundResource(R.drawable.ic_like_false);
                                   }
                                   // The listener is optional and gets the state that was just
                                   // applied.
                                   if (onLikeListener != null) {
                                       onLikeListener.onLike(isLike, mLikeNum);
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                // The flag brackets setChecked so that onCheckedChanged returns
                                // early and the reset does not post a new request.
                                restoringLike = true;
                                bt_like.setChecked(isLike);
                                restoringLike = false;
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                            }
                        });
    }

    private OnLikeListener onLikeListener;//点击结果监听器

    /**
     * Called only after the server accepts a like change, with the new state and count.
     */
    public interface OnLikeListener {
        void onLike(boolean isLike, int like_num);
    }

}
