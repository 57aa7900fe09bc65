/*
 * Shows one sheet of a diagnosis record, the prescription list, the check list or the lab-test
 * list, chosen by the injected type. initParam injects the record and type from the launch intent;
 * initViewObservable then parses the JSON content of each others item into a typed list by its
 * code "1", "2" or "3", and only afterwards binds the list that matches type to the recycler view
 * with a matching title. The prescription date goes into a shared date bar, while check and
 * lab-test dates are shown in each row.
 */
package com.qs.home.ui.diagnose.facediagnose.documents;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.qs.base.entity.ADetailEntity;
import com.qs.base.utils.GsonUtil;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityDocumentsResultBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 单据
 */
@Route(path = "/Home/HomeDocumentsResult")
public class DocumentsResultActivity extends BaseActivity<ActivityDocumentsResultBinding, DocumentsResultViewModel> {

    /**
     * Filled from the "mDetailEntity" Parcelable extra; it must not be null by the time
     * initViewObservable runs, which calls getOthers on it directly.
     */
    @Autowired
    ADetailEntity mDetailEntity;

    /**
     * 1 is prescription, 2 check, 3 lab test, the values the result view models send. Any other
     * value, including 0 when no extra is present, binds no adapter and leaves the title empty.
     */
    @Autowired
    int type;

    //处方单数据
    List<ADetailEntity.OtherType1> type1List = new ArrayList<>();
    //检查单数据
    List<ADetailEntity.OtherType2> type2List = new ArrayList<>();
    //检验单数据
    List<ADetailEntity.OtherType2> type3List = new ArrayList<>();
    /**
     * Creation times of the check and lab-test items, held in fields so the row binders created
     * later can read them; they stay empty when no such item exists.
     */
    private String mDate2 = "";
    private String mDate3 = "";


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_documents_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        //沉浸式状态栏,白底黑字
        StatusBarUtil.darkMode(this, true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so the analytics session covers each time
        // the screen is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause () {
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
        // Copies the extras into mDetailEntity and type; this has to happen before
        // initViewObservable, which reads both.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(this);

        //解析数据
        for (ADetailEntity.OtherItem item : mDetailEntity.getOthers()) {
            // Every item is parsed whatever type was requested, using the same code-to-index
            // mapping as the result view models; an unknown code stays at -1 and is skipped. When
            // two items share a code, the later one replaces the earlier one's list and date.
            int number = -1;
            switch (item.getType()) {
                case "1":
                    number = 0;
                    break;
                case "2":
                    number = 1;
                    break;
                case "3":
                    number = 2;
                    break;
            }
            switch (number) {
                case 0:
                    // The prescription content JSON becomes OtherType1 rows, and its date is
                    // written straight to the date bar, which is shown only for type 1.
                    type1List = GsonUtil.getObjectList(item.getContent(), ADetailEntity.OtherType1.class);
                    binding.tvDate.setText(item.getCreatetime());
                    break;
                case 1:
                    // Check and lab-test content share the OtherType2 row class.
                    type2List = GsonUtil.getObjectList(item.getContent(), ADetailEntity.OtherType2.class);
                    mDate2 = item.getCreatetime();
                    break;
                case 2:
                    type3List = GsonUtil.getObjectList(item.getContent(), ADetailEntity.OtherType2.class);
                    mDate3 = item.getCreatetime();
                    break;
            }
        }

        //显示数据
        String mTitle = "";
        //隐藏日期工具条
        binding.llTime.setVisibility(View.GONE);
        // The date bar was hidden just above and is made visible again only in case 1, so check
        // and lab-test sheets carry their date in each row instead.
        switch (type) {
            case 1:
                mTitle = "处方单";
                binding.llTime.setVisibility(View.VISIBLE);
                CommonAdapter<ADetailEntity.OtherType1> mAdapter = new CommonAdapter<ADetailEntity.OtherType1>(R.layout.item_documents_result_1, type1List) {
                    @Override
                    protected void bind(ViewHolder holder, ADetailEntity.OtherType1 item, int position) {
                        ImageView mImageView = holder.getView(R.id.ivImage);
                        TextView mTvTitle = holder.getView(R.id.tvTitle);
                        TextView mTvCenterLeft = holder.getView(R.id.tvCenterLeft);
                        TextView mTvCenterRight = holder.getView(R.id.tvCenterRight);
                        TextView mTvBottomLeft = holder.getView(R.id.tvBottomLeft);
                        TextView mTvBottomCenter = holder.getView(R.id.tvBottomCenter);
                        TextView mTRight = holder.getView(R.id.tvBottomRight);

                        mImageView.setBackgroundResource(R.drawable.icon_prescribe_001);
                        mTvTitle.setText(item.getName());
                        mTvCenterLeft.setText(item.getSpecs());
                        String unit = item.getMinimum_unit();
                        // Quantities are joined with the item's unit, e.g. total_num 12 and unit
                        // "g" give "共12g", and every_num 2 gives "每次2g".
                        mTvCenterRight.setText("共" + item.getTotal_num() + unit);
                        mTvBottomLeft.setText("每次" + item.getEvery_num() + unit);
                        mTvBottomCenter.setText(item.getDay_num());
                        mTRight.setText(item.getRemark());
                    }
                };
                // Each case sets fixed size before attaching its adapter, so the recycler view
                // need not re-measure itself when adapter contents change.
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setAdapter(mAdapter);
                break;
            case 2:
                mTitle = "检查单";
                CommonAdapter<ADetailEntity.OtherType2> mAdapter2 = new CommonAdapter<ADetailEntity.OtherType2>(R.layout.item_documents_result_2, type2List) {
                    @Override
                    protected void bind(ViewHolder holder, ADetailEntity.OtherType2 item, int position) {
                        ImageView mImageView = holder.getView(R.id.ivImage);
                        TextView mTvTitle = holder.getView(R.id.tvTitle);
                        TextView mTvDate = holder.getView(R.id.tvDate);
                        mImageView.setBackgroundResource(R.drawable.icon_check_001);
                        mTvTitle.setText(item.getProject_name());
                        // mDate2 is read as each row is bound, so every check row shows the same
                        // creation time of the check item.
                        mTvDate.setText(mDate2);
                    }
                };
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setAdapter(mAdapter2);
                break;
            case 3:
                mTitle = "检验单";
                // Lab-test rows reuse the check row layout and differ only in their icon and in
                // showing mDate3.
                CommonAdapter<ADetailEntity.OtherType2> mAdapter3 = new CommonAdapter<ADetailEntity.OtherType2>(R.layout.item_documents_result_2, type3List) {
                    @Override
                    protected void bind(ViewHolder holder, ADetailEntity.OtherType2 item, int position) {
                        ImageView mImageView = holder.getView(R.id.ivImage);
                        TextView mTvTitle = holder.getView(R.id.tvTitle);
                        TextView mTvDate = holder.getView(R.id.tvDate);
                        mImageView.setBackgroundResource(R.drawable.icon_test_001);
                        mTvTitle.setText(item.getProject_name());
                        mTvDate.setText(mDate3);
                    }
                };
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setAdapter(mAdapter3);
                break;
        }

        // The title is set after the switch so it carries the chosen sheet's name; it stays empty
        // for an unmatched type.
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText(mTitle);

    }
}
