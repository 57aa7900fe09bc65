/*
 * Shows one doctor's detail page. The doctor id comes in through routing, and the view model
 * fetches the data. This activity renders the view model's mDetailEntity whenever that field
 * changes. initParam injects the id, and initViewObservable then copies it into the view model's
 * mId, which the detail request sends. When the consult button flips the view model's
 * reqPermissions flag, the activity shows an agreement popup the first time, then asks for camera
 * and storage permissions and opens the appointment time page. Page visits are reported to Umeng
 * analytics in onResume and onPause.
 */
package com.qs.home.ui.famousdoctor.detail;

import android.Manifest;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.simple.xpopup.custom.UserAgreementPopupView;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityDoctorDetailBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = RouterActivityPath.Home.PAGER_DOCTOR_DETAIL)
public class DoctorDetailActivity extends BaseActivity<ActivityDoctorDetailBinding, DoctorDetailViewModel> {

    /**
     * Set by the generated ARouter injector from the "id" intent extra, so it is null when that
     * extra is absent.
     */
    String id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doctor_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before initViewObservable copies id into the view model.
        ARouter.getInstance().inject(this);// 解析传过来的参数
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(this);
        viewModel.mId.set(id);
        binding.qsTitleNavi.getInstance().setAutoFinish(DoctorDetailActivity.this).setTitleCenterText("名医详情");
        // Rebuilds every detail view each time mDetailEntity is set or notified, including after
        // the follow toggle, so each step below must give the same result when it runs again.
        viewModel.mDetailEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A null entity or an empty disease list hides the tag layout; otherwise it is
                // shown again.
                if (viewModel.mDetailEntity.get() == null ||
                        viewModel.mDetailEntity.get().getMain_diseases().size() == 0) {
                    binding.flowlayout.setVisibility(View.GONE);
                } else {
                    binding.flowlayout.setVisibility(View.VISIBLE);
                }
                // Clearing first stops tags from piling up when the callback runs more than once.
                binding.flowlayout.removeAllViews();
                if (viewModel.mDetailEntity.get() == null) {
                    return;
                }
                for (String tag : viewModel.mDetailEntity.get().getMain_diseases()) {
                    // Inflating against flowlayout without attaching lets the item take that
                    // parent's layout params before the explicit addView.
                    TextView tv = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.flowlayout_item_size, binding.flowlayout, false);
                    tv.setText(tag);
                    binding.flowlayout.addView(tv);
                }
                String introduction = "简介：" + viewModel.mDetailEntity.get().getDescription();
                // The prefixed text is set even for an empty description, but the view is hidden
                // then.
                binding.tvIntroduction.setVisibility(StringUtils.isEmpty(viewModel.mDetailEntity.get().getDescription()) ? View.GONE : View.VISIBLE);
                binding.tvIntroduction.setText(introduction);
                if (viewModel.mDetailEntity.get().getRecommend() != null) {
                    // A new adapter is built on every change, replacing the old list rather than
                    // updating it.
                    CommonAdapter adapter = new CommonAdapter<String>(R.layout.item_doctor_detail, viewModel.mDetailEntity.get().getRecommend()) {
                        @Override
                        protected void bind(ViewHolder viewHolder, String s, int i) {
                            viewHolder.setText(R.id.tvText, s);
                        }
                    };
                    binding.recyclerView.setAdapter(adapter);
                }
                // This only hides; nothing here shows these views again, so once an entity without
                // recommendations arrives they stay hidden for this screen.
                if (viewModel.mDetailEntity.get().getRecommend() == null ||
                        viewModel.mDetailEntity.get().getRecommend().size() == 0) {
                    binding.llRecomment.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                if (TextUtils.equals(viewModel.mDetailEntity.get().getConsulting_service(), "1")) { //是否提供图文咨询服务
                    binding.iv11.setBackgroundResource(R.drawable.icon_xq_ask);
                }
                if (TextUtils.equals(viewModel.mDetailEntity.get().getConsultation_server(), "1")) { //是否提供远程视频会诊服务
                    binding.iv22.setBackgroundResource(R.drawable.icon_xq_meet);
                }
                // For example, consulting "0" and consultation "1": the step above put the meet
                // icon on iv22, and this moves it to iv11 and blanks iv22, so only the left slot
                // shows an icon.
                if (TextUtils.equals(viewModel.mDetailEntity.get().getConsulting_service(), "0")
                        && TextUtils.equals(viewModel.mDetailEntity.get().getConsultation_server(), "1")) {// 左边空出来后右边移动到左边
                    binding.iv11.setBackgroundResource(R.drawable.icon_xq_meet);
                    binding.iv22.setVisibility(View.INVISIBLE);//间距不变
                }
                // Certificate images fill iv1 to iv5 in list order. Entries past the fifth match
                // no case and are skipped. Slots beyond the list size keep whatever visibility
                // they already have.
                if (viewModel.mDetailEntity.get().getHonor_certificate() != null) {
                    for (int index = 0; index < viewModel.mDetailEntity.get().getHonor_certificate().size(); index++) {
                        String image = viewModel.mDetailEntity.get().getHonor_certificate().get(index);
                        switch (index) {
                            case 0:
                                binding.iv1.setVisibility(View.VISIBLE);
                                ViewAdapter.setImageUri(binding.iv1, image);
                                break;
                            case 1:
                                binding.iv2.setVisibility(View.VISIBLE);
                                ViewAdapter.setImageUri(binding.iv2, image);
                                break;
                            case 2:
                                binding.iv3.setVisibility(View.VISIBLE);
                                ViewAdapter.setImageUri(binding.iv3, image);
                                break;
                            case 3:
                                binding.iv4.setVisibility(View.VISIBLE);
                                ViewAdapter.setImageUri(binding.iv4, image);
                                break;
                            case 4:
                                binding.iv5.setVisibility(View.VISIBLE);
                                ViewAdapter.setImageUri(binding.iv5, image);
                                break;
                        }
                    }
                }
            }
        });

        // Either direction of the flip starts the flow, because the consult command toggles the
        // flag instead of setting it.
        viewModel.reqPermissions.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                isShowAgreement();
            }
        });
        // Attached once here. Each later data change only swaps the adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Returns true when the popup is shown, which happens while key_show_agreement3 is not stored
     * as true. Returns false when permissions are requested straight away. The flag is saved only
     * on confirm, so after a cancel the popup appears again on the next consult tap.
     */
    public boolean isShowAgreement() {
        if (!SPUtils.getInstance().getBoolean("key_show_agreement3")) {
            new XPopup.Builder(this).asCustom(new UserAgreementPopupView(this, null, "获取拍照与存储提示", "1.为了更好的提供远程视频咨询服务，APP需要获取您的拍照与存储权限\n",
                            new UserAgreementPopupView.OnConirmListener() {
                                @Override
                                public void OnConirm() {
                                    requestPermissions();
                                    SPUtils.getInstance().put("key_show_agreement3", true);
                                }
                            }, new UserAgreementPopupView.OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    }, null))
                    .show();
            return true;
        } else {
            requestPermissions();
            return false;
        }
    }

    /**
     * Asks for all four permissions at once. RxPermissions emits a single Boolean that is true
     * only if every one is granted. The result is only logged, and navigation follows whether it
     * is true or false.
     */
    private void requestPermissions() {
        String[]permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};
        new RxPermissions(this)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        KLog.e(aBoolean);
                        // The entity supplies the id for the route, so nothing happens before the
                        // detail has loaded.
                        if (viewModel.mDetailEntity.get() == null)
                            return;
                        // Uses the loaded entity's own id rather than mId, with type fixed at "1".
                        ARouter.getInstance().build("/Home/HomeAppointmentTime").withString("id", viewModel.mDetailEntity.get().getId()).withString("type", "1").navigation();
                    }
                });
    }
}
