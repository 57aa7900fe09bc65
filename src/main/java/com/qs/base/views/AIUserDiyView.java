/*
 * Shows a background image with seven label pickers placed over it, and a button that sends the
 * chosen labels to a popup. init sizes the container from the screen width and places every
 * picker, so nothing shows data yet. getInstance(activity) stores the activity and calls
 * postAIIndex(true). On success that call stores the response in mAIXiaoDaEntity, loads the image
 * and fills each picker, preselecting the user's saved label. A tap on tvContent maps each
 * picker's index back into the same label lists. When the popup closes, postAIIndex(false)
 * refreshes only the counter text.
 */
package com.qs.base.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.qs.base.R;
import com.qs.base.contract.AIXiaoDaEntity;
import com.qs.base.contract.SubmitAIXiaoDaBean;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.AIXiaoDaPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import jsc.kit.wheel.base.WheelItem;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * AI穿对自定义标签
 */
public class AIUserDiyView extends LinearLayout {
    /**
     * Height-to-width ratio of the background area. bgHeight is the screen width times this value,
     * so a 1080 px width gives (int)(1080 * 1.1) = 1188.
     */
    private final static float DEFAULT_CONSTANT = 1.1F;
    private RelativeLayout rlContainer;
    private ImageView ivBg;
    private AITagSelectView aiTSStature, aiTSStyle, aiTSKG, aiTSCrowd, aiTSPreference, aiTSScene, aiTSBodyShape;
    //吸附连线图片宽度动态设置，宽*1.1（原图宽度）
    private TextView tvContent;
    private OnTitleClickListener mOnTitleClickListener;
    private Activity mActivity;

    /**
     * Holds the last successful response of postAIIndex. It stays null until the first response
     * arrives, and the submit tap reads every label list from it.
     */
    public AIXiaoDaEntity mAIXiaoDaEntity;//所有数据
    private View viewOther1, viewOther2;

    private int width;//屏幕总宽度
    private int bgHeight;//背景图高度

    public AIUserDiyView(Context context) {
        super(context);
        init(context);
    }

    public AIUserDiyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AIUserDiyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_user_diy, this);
        aiTSStature = (AITagSelectView) findViewById(R.id.aiTSStature);
        aiTSStyle = (AITagSelectView) findViewById(R.id.aiTSStyle);
        aiTSKG = (AITagSelectView) findViewById(R.id.aiTSKG);
        aiTSCrowd = (AITagSelectView) findViewById(R.id.aiTSCrowd);
        aiTSPreference = (AITagSelectView) findViewById(R.id.aiTSPreference);
        aiTSScene = (AITagSelectView) findViewById(R.id.aiTSScene);
        aiTSBodyShape = (AITagSelectView) findViewById(R.id.aiTSBodyShape);
        tvContent = (TextView) findViewById(R.id.tvContent);
        rlContainer = (RelativeLayout) findViewById(R.id.rlContainer);
        ivBg = (ImageView) findViewById(R.id.ivBg);
        viewOther1 = findViewById(R.id.viewOther1);
        viewOther2 = findViewById(R.id.viewOther2);
        // The two extra views are shown only when CommonUtils.isBaseScreenRatio returns true;
        // otherwise they keep the visibility set in the layout.
        if (CommonUtils.isBaseScreenRatio()) {
            viewOther1.setVisibility(VISIBLE);
            viewOther2.setVisibility(VISIBLE);
        }

        // This listener does nothing, but registering it makes llClick clickable. Taps on it are
        // consumed there and do not reach the views beneath.
        findViewById(R.id.llClick).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each line indexes a label list with a picker's selected position. This works
                // because each picker was filled in the same order as its list. If no response has
                // arrived yet, mAIXiaoDaEntity is null and the exception ends in the catch below,
                // so the tap has no visible effect.
                try {
                    SubmitAIXiaoDaBean mSubmitAIXiaoDaBean = new SubmitAIXiaoDaBean();
                    mSubmitAIXiaoDaBean.setHeight(mAIXiaoDaEntity.getAllLabel().getHeight().getValue().get(aiTSStature.getSelectedIndex()));
                    mSubmitAIXiaoDaBean.setWeight(mAIXiaoDaEntity.getAllLabel().getWeight().getValue().get(aiTSKG.getSelectedIndex()));
                    mSubmitAIXiaoDaBean.setBodyShape(mAIXiaoDaEntity.getAllLabel().getBodyShape().getValue().get(aiTSBodyShape.getSelectedIndex()));
                    mSubmitAIXiaoDaBean.setHuman(mAIXiaoDaEntity.getAllLabel().getHuman().getValue().get(aiTSCrowd.getSelectedIndex()));
                    mSubmitAIXiaoDaBean.setScene(mAIXiaoDaEntity.getAllLabel().getScene().getValue().get(aiTSScene.getSelectedIndex()));
                    mSubmitAIXiaoDaBean.setStyle(mAIXiaoDaEntity.getAllLabel().getStyle().getValue().get(aiTSStyle.getSelectedIndex()));
                    mSubmitAIXiaoDaBean.setPreference(mAIXiaoDaEntity.getAllLabel().getPreference().getValue().get(aiTSPreference.getSelectedIndex()));
                    // The chosen labels are serialized to JSON with GsonUtil and handed to the
                    // popup as its content string, with mActivity as its owner.
                    String content = GsonUtil.GsonString(mSubmitAIXiaoDaBean);
                    new XPopup.Builder(getContext())
                            .hasStatusBarShadow(true)
                            .asCustom(new AIXiaoDaPopupView(mActivity, content, new AIXiaoDaPopupView.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Closing the popup refetches with isAll false. That replaces
                                    // mAIXiaoDaEntity and updates the counter text, but the
                                    // pickers keep the items they were filled with.
                                    postAIIndex(false);
                                }
                            }))
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Container height follows the screen width instead of the layout file, so the background
        // area keeps one shape on every screen. setWidgetPosition reads width and bgHeight, so it
        // must run after these lines.
        width = CommonUtils.getScreenWidth(getContext());
        bgHeight = (int) (width * DEFAULT_CONSTANT);//根据屏幕计算出图片的高度
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, bgHeight);
        rlContainer.setLayoutParams(params);
        // Starts without the counter; postAIIndex appends count and total once a response
        // succeeds.
        setContent("穿搭匹配");
        setWidgetPosition();
    }

    /**
     * 定位所有相关ui位置
     */
    private void setWidgetPosition() {
        //身高
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Left-column pickers get fixed dp offsets from the left edge. Every top margin scales
        // with bgHeight, so the pickers move down as the background grows.
        params.leftMargin = CommonUtils.dp2px(50, getContext());
        // For bgHeight 1188: 1188 * 0.017391304 is about 20.66, which is cast to 20 before dp2px.
        params.topMargin = CommonUtils.dp2px((int) (bgHeight * 0.017391304F), getContext());
        aiTSStature.setLayoutParams(params);
        //型号
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Right-column pickers take the screen width minus a dp amount as their left margin. This
        // keeps them a fixed distance from the right edge on any width; with 132 dp taken off,
        // they start 132 dp left of the edge.
        params.leftMargin = width - CommonUtils.dp2px(132, getContext());
        params.topMargin = CommonUtils.dp2px((int) (bgHeight * 0.026086956F), getContext());
        aiTSStyle.setLayoutParams(params);
        // Widens the right part of this picker to 74 dp; the later pickers use 74 or 84.
        aiTSStyle.setRightWidth(74);
        //KG
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = CommonUtils.dp2px(19, getContext());
        params.topMargin = CommonUtils.dp2px((int) (bgHeight * 0.07826087F), getContext());
        aiTSKG.setLayoutParams(params);
        //人群
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = width - CommonUtils.dp2px(142, getContext());
        params.topMargin = CommonUtils.dp2px((int) (bgHeight * 0.14782609F), getContext());
        aiTSCrowd.setLayoutParams(params);
        aiTSCrowd.setRightWidth(84);
        //偏好
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = CommonUtils.dp2px(12, getContext());
        params.topMargin = CommonUtils.dp2px((int) (bgHeight * 0.16521738F), getContext());
        aiTSPreference.setLayoutParams(params);
        aiTSPreference.setRightWidth(74);
        //场景
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = width - CommonUtils.dp2px(136, getContext());
        params.topMargin = CommonUtils.dp2px((int) (bgHeight * 0.2347826F), getContext());
        aiTSScene.setLayoutParams(params);
        aiTSScene.setRightWidth(84);
        //体型
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = CommonUtils.dp2px(24, getContext());
        params.topMargin = CommonUtils.dp2px((int) (bgHeight * 0.26956522F), getContext());
        aiTSBodyShape.setLayoutParams(params);
        aiTSBodyShape.setRightWidth(84);
    }

    //身高
    private void setStatureData() {
        // Builds one wheel item per height label, in list order, and picks the index whose label
        // equals the user's saved height. With no match the wheel starts at 0, and with duplicate
        // matches the last one wins. An empty list gives an empty wheel, because setIndex skips
        // index 0 when there are no items.
        WheelItem[] iWheels = new WheelItem[mAIXiaoDaEntity.getAllLabel().getHeight().getValue().size()];
        int selectIndex = 0;
        for (int i = 0; i < iWheels.length; i++) {
            iWheels[i] = new WheelItem(mAIXiaoDaEntity.getAllLabel().getHeight().getValue().get(i));
            if (TextUtils.equals(mAIXiaoDaEntity.getUserLabel().getHeight(), iWheels[i].getLabel())) {
                selectIndex = i;
            }
        }
        // setDatas has to come before setIndex, since setIndex checks the index against the array
        // that setDatas stores.
        aiTSStature.getInstance()
                .setTitle(mAIXiaoDaEntity.getAllLabel().getHeight().getTitle())
                .setDatas(iWheels)
                .setIndex(selectIndex);
    }

    //KG
    private void setKGData() {
        // Same steps as setStatureData, with the weight labels and the user's saved weight.
        WheelItem[] iWheels = new WheelItem[mAIXiaoDaEntity.getAllLabel().getWeight().getValue().size()];
        int selectIndex = 0;
        for (int i = 0; i < iWheels.length; i++) {
            iWheels[i] = new WheelItem(mAIXiaoDaEntity.getAllLabel().getWeight().getValue().get(i));
            if (TextUtils.equals(mAIXiaoDaEntity.getUserLabel().getWeight(), iWheels[i].getLabel())) {
                selectIndex = i;
            }
        }
        aiTSKG.getInstance()
                .setTitle(mAIXiaoDaEntity.getAllLabel().getWeight().getTitle())
                .setDatas(iWheels)
                .setIndex(selectIndex);
    }

    //型号
    private void setStyleData() {
        // Same steps as setStatureData, with the style labels and the user's saved style.
        WheelItem[] iWheels = new WheelItem[mAIXiaoDaEntity.getAllLabel().getStyle().getValue().size()];
        int selectIndex = 0;
        for (int i = 0; i < iWheels.length; i++) {
            iWheels[i] = new WheelItem(mAIXiaoDaEntity.getAllLabel().getStyle().getValue().get(i));
            if (TextUtils.equals(mAIXiaoDaEntity.getUserLabel().getStyle(), iWheels[i].getLabel())) {
                selectIndex = i;
            }
        }
        aiTSStyle.getInstance()
                .setTitle(mAIXiaoDaEntity.getAllLabel().getStyle().getTitle())
                .setDatas(iWheels)
                .setIndex(selectIndex);
    }

    //人群
    private void setCrowdData() {
        // Same steps as setStatureData, using the human label group and the user's saved value for
        // it.
        WheelItem[] iWheels = new WheelItem[mAIXiaoDaEntity.getAllLabel().getHuman().getValue().size()];
        int selectIndex = 0;
        for (int i = 0; i < iWheels.length; i++) {
            iWheels[i] = new WheelItem(mAIXiaoDaEntity.getAllLabel().getHuman().getValue().get(i));
            if (TextUtils.equals(mAIXiaoDaEntity.getUserLabel().getHuman(), iWheels[i].getLabel())) {
                selectIndex = i;
            }
        }
        aiTSCrowd.getInstance()
                .setTitle(mAIXiaoDaEntity.getAllLabel().getHuman().getTitle())
                .setDatas(iWheels)
                .setIndex(selectIndex);
    }

    //偏好
    private void setPreferenceData() {
        // Same steps as setStatureData, with the preference labels and the user's saved
        // preference.
        WheelItem[] iWheels = new WheelItem[mAIXiaoDaEntity.getAllLabel().getPreference().getValue().size()];
        int selectIndex = 0;
        for (int i = 0; i < iWheels.length; i++) {
            iWheels[i] = new WheelItem(mAIXiaoDaEntity.getAllLabel().getPreference().getValue().get(i));
            if (TextUtils.equals(mAIXiaoDaEntity.getUserLabel().getPreference(), iWheels[i].getLabel())) {
                selectIndex = i;
            }
        }
        aiTSPreference.getInstance()
                .setTitle(mAIXiaoDaEntity.getAllLabel().getPreference().getTitle())
                .setDatas(iWheels)
                .setIndex(selectIndex);
    }

    //场景
    private void setSceneData() {
        // Same steps as setStatureData, with the scene labels and the user's saved scene.
        WheelItem[] iWheels = new WheelItem[mAIXiaoDaEntity.getAllLabel().getScene().getValue().size()];
        int selectIndex = 0;
        for (int i = 0; i < iWheels.length; i++) {
            iWheels[i] = new WheelItem(mAIXiaoDaEntity.getAllLabel().getScene().getValue().get(i));
            if (TextUtils.equals(mAIXiaoDaEntity.getUserLabel().getScene(), iWheels[i].getLabel())) {
                selectIndex = i;
            }
        }
        aiTSScene.getInstance()
                .setTitle(mAIXiaoDaEntity.getAllLabel().getScene().getTitle())
                .setDatas(iWheels)
                .setIndex(selectIndex);
    }

    //体型
    private void setBodyShapeData() {
        // Same steps as setStatureData, with the body-shape labels and the user's saved body
        // shape.
        WheelItem[] iWheels = new WheelItem[mAIXiaoDaEntity.getAllLabel().getBodyShape().getValue().size()];
        int selectIndex = 0;
        for (int i = 0; i < iWheels.length; i++) {
            iWheels[i] = new WheelItem(mAIXiaoDaEntity.getAllLabel().getBodyShape().getValue().get(i));
            if (TextUtils.equals(mAIXiaoDaEntity.getUserLabel().getBodyShape(), iWheels[i].getLabel())) {
                selectIndex = i;
            }
        }
        aiTSBodyShape.getInstance()
                .setTitle(mAIXiaoDaEntity.getAllLabel().getBodyShape().getTitle())
                .setDatas(iWheels)
                .setIndex(selectIndex);
    }

    /**
     * Stores the activity that owns the popup and starts a full load. The background and the
     * pickers stay empty until that request succeeds.
     */
    public AIUserDiyView getInstance(Activity activity) {
        mActivity = activity;
        postAIIndex(true);
        return this;
    }

    /**
     * Replaces the button text and returns this view for chaining.
     */
    public AIUserDiyView setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mOnTitleClickListener = listener;
    }

    /**
     * ai穿对默认数据
     */
    public void postAIIndex(boolean isAll) {
        // With isAll true the response also refills the image and all seven pickers; with false
        // only the stored entity and the counter text change.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postAIIndex("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<AIXiaoDaEntity>>() {
                    @Override
                    public void accept(BaseResponse<AIXiaoDaEntity> response) {
                        try {
                            // A response that is not ok shows the server's message and leaves the
                            // stored entity, pickers and text as they were.
                            if (response.isOk()) {
                                mAIXiaoDaEntity = response.getData();
                                // The fill methods read mAIXiaoDaEntity, so they must run after
                                // the assignment above.
                                if (isAll) {
                                    ViewAdapter.setImageUri(ivBg, mAIXiaoDaEntity.getImage(), R.drawable.default_load_image_square, R.drawable.default_load_image_square);
                                    setStatureData();
                                    setKGData();
                                    setStyleData();
                                    setCrowdData();
                                    setPreferenceData();
                                    setSceneData();
                                    setBodyShapeData();
                                }
                                // With count 3 and total 10 the button reads 穿搭匹配（3/10）.
                                setContent("穿搭匹配（" + mAIXiaoDaEntity.getCount() + "/" + mAIXiaoDaEntity.getTotal_count() + "）");
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        } catch (Exception e) {
                            // An exception while applying the data, such as a missing label group,
                            // shows the generic busy toast and logs the message. Pickers filled
                            // before the failure keep their new items.
                            ToastUtils.showLong(R.string.res_network_busy_toast);
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // A failed request shows the same busy toast and changes no state.
                        ToastUtils.showLong(R.string.res_network_busy_toast);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * Callback that receives an index for a title tap; setOnTitleClickListener stores it in
     * mOnTitleClickListener.
     */
    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }
}
