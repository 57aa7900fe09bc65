/*
 * Bottom popup in which the user drills from provinces to cities to districts in one shared list.
 * mCurrentPosition records which level the list shows, and each item tap fills that level's tab
 * text and loads the tapped item's children. Tapping a tab jumps back to any level already loaded.
 * mShowLevel decides the deepest level; selection also ends early when an item has no children. On
 * finishing, the popup dismisses and then passes the stored ids, the tab names joined with spaces,
 * and the tapped item's area code to OnSelectListener.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.base.R;
import com.qs.base.contract.RegionEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CustomJDCityPickerPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * The three levels at which picking can end: district (the default), city, or province.
     */
    public final static int SHOW_LEVEL_PRIOVINCE_CITY_DISTRICT = 0;
    public final static int SHOW_LEVEL_PRIOVINCE_CITY = 1;
    public final static int SHOW_LEVEL_PRIOVINCE = 2;
    private String title;
    private List<RegionEntity> mProvinceList;
    private TextView tvProvince, tvDistrict, tvCity;
    private View viewProvince, viewDistrict, viewCity;
    private TextView tvTitle;
    private VerticalRecyclerView recyclerView;
    private int mCurrentPosition;
    private CommonAdapter<String> commonAdapter;
    /**
     * Called only after the dismiss animation completes, through dismissWith. A null listener
     * means the pick is dropped silently.
     */
    public OnSelectListener listener;
    /**
     * The names for the level currently shown. Each level change builds a new list and copies it
     * into the adapter's own list.
     */
    private ArrayList<String> data;
    private int mShowLevel = SHOW_LEVEL_PRIOVINCE_CITY_DISTRICT;
    private List<RegionEntity> mCityList;
    private List<RegionEntity> mDistrictList;
    /**
     * These ids are never reset, so a finish at a higher level reports whatever an earlier pick on
     * this instance left here, or null.
     */
    private String cityId;
    private String districtId;
    private String priovinceId;
    private String defualtText;

    /**
     * Sets no title, province list or placeholder text.
     */
    public CustomJDCityPickerPopup(Context context) {
        super(context);
    }

    public CustomJDCityPickerPopup(Context context, String title, List<RegionEntity> provinceList) {
        super(context);
        this.title = title;
        this.mProvinceList = provinceList;
        defualtText = "请选择";
    }

    public CustomJDCityPickerPopup(Context context, String title, int mShowLevel, List<RegionEntity> provinceList) {
        super(context);
        this.title = title;
        this.mShowLevel = mShowLevel;
        this.mProvinceList = provinceList;
        defualtText = "请选择";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_jd_city_picker_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomJDCityPickerPopup.this.dismiss();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        tvTitle = findViewById(R.id.tvTitle);
        tvProvince = findViewById(R.id.tvProvince);
        tvCity = findViewById(R.id.tvCity);
        tvDistrict = findViewById(R.id.tvDistrict);
        viewProvince = findViewById(R.id.viewProvince);
        viewCity = findViewById(R.id.viewCity);
        viewDistrict = findViewById(R.id.viewDistrict);

        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvDistrict.setOnClickListener(this);

        // Removes the first item decoration on the list, so rows are drawn without it.
        recyclerView.removeItemDecorationAt(0);
    }

    @Override
    protected void onShow() {
        super.onShow();
        tvTitle.setText(title);
        tvProvince.setText(defualtText);
        viewCity.setVisibility(View.GONE);
        viewDistrict.setVisibility(View.GONE);

        // Every show restarts at the province level, with the province tab holding the placeholder
        // and both deeper indicators hidden.
        mCurrentPosition = 0;
        data = new ArrayList<>();
        for (RegionEntity region:mProvinceList) {
            data.add(region.getArea_name());
        }
        // This adapter is created on each show. Its backing list starts as the province names.
        commonAdapter = new CommonAdapter<String>(R.layout.adapter_custom_jdcity_picker, data) {
            @Override
            protected void bind(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_content, item);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The tapped row is checked in the list of the level shown.
                List<RegionEntity> shown = mCurrentPosition == 0 ? mProvinceList : mCurrentPosition == 1 ? mCityList : mDistrictList;
                // A row whose name or region id is empty is ignored, so the level does not change.
                if (shown == null || StringUtils.isEmpty(shown.get(position).getArea_name()) || StringUtils.isEmpty(shown.get(position).getRegion_id()))
                    return;
                // mCurrentPosition: 0 = province, 1 = city, 2 = district
                switch (mCurrentPosition){
                    case 0:
                        if (mProvinceList == null) {
                            return;
                        }
                        mCurrentPosition = 1;
                        tvProvince.setText(mProvinceList.get(position).getArea_name());
                        // Moving to level 1 shows the city tab with the placeholder, hides the
                        // district tab, and moves the indicator under the city tab.
                        setCurrentPositionText(mCurrentPosition, defualtText);
                        priovinceId = mProvinceList.get(position).getArea_code();
                        // At province-only level, the pick ends here. selectText is read before
                        // dismissal so the listener gets the tab text as shown.
                        if (mShowLevel == CustomJDCityPickerPopup.SHOW_LEVEL_PRIOVINCE) {
                            final String selectText = tvProvince.getText().toString();
                            dismissWith(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        String provinceCode = mProvinceList.get(position).getArea_code();
                                        listener.onSelectType(position, priovinceId, cityId, districtId, selectText, provinceCode);
                                    }
                                }
                            });
                        } else {
                            // A province with no children also ends the pick at province level,
                            // with the same listener call.
                            mCityList = mProvinceList.get(position).getChildren();
                            if (mCityList != null) {
                                // data is a new list, so clearing the adapter's list below cannot
                                // also empty the names being copied in.
                                data = new ArrayList<>();
                                for (RegionEntity region:mCityList) {
                                    data.add(region.getArea_name());
                                }
                                commonAdapter.getDatas().clear();
                                commonAdapter.getDatas().addAll(data);
                                commonAdapter.notifyDataSetChanged();
                            }else {
                                final String selectText = tvProvince.getText().toString();
                                dismissWith(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            String provinceCode = mProvinceList.get(position).getArea_code();
                                            listener.onSelectType(position, priovinceId, cityId, districtId, selectText, provinceCode);
                                        }
                                    }
                                });
                            }
                        }
                        break;
                    case 1:
                        if (mCityList == null) {
                            return;
                        }
                        // Guards against a tap position beyond the city list, which can happen
                        // while the adapter still shows another level's rows.
                        if (position >= mCityList.size()) {
                            return;
                        }
                        mCurrentPosition = 2;
                        tvCity.setText(mCityList.get(position).getArea_name());
                        setCurrentPositionText(mCurrentPosition, defualtText);

                        cityId = mCityList.get(position).getArea_code();
                        if (mShowLevel == CustomJDCityPickerPopup.SHOW_LEVEL_PRIOVINCE_CITY) {
                            // For example, province "A" and city "B" give the text "A B". The last
                            // listener argument is the city's area code, despite its name.
                            final String selectText = tvProvince.getText().toString() +" "+
                                    tvCity.getText().toString() ;
                            dismissWith(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        String provinceCode = mCityList.get(position).getArea_code();
                                        listener.onSelectType(position, priovinceId, cityId, districtId, selectText, provinceCode);
                                    }
                                }
                            });
                            // Both branches end in break, so control never falls into the district
                            // case.
                            break;
                        }else {
                            // A city with no children ends the pick at city level. districtId
                            // keeps any earlier value.
                            mDistrictList = mCityList.get(position).getChildren();
                            if (mDistrictList != null) {
                                data = new ArrayList<>();
                                for (RegionEntity region:mDistrictList) {
                                    data.add(region.getArea_name());
                                }
                                commonAdapter.getDatas().clear();
                                commonAdapter.getDatas().addAll(data);
                                commonAdapter.notifyDataSetChanged();
                            }else {
                                final String selectText = tvProvince.getText().toString() +" "+
                                        tvCity.getText().toString() ;
                                dismissWith(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            String provinceCode = mCityList.get(position).getArea_code();
                                            listener.onSelectType(position, priovinceId, cityId, districtId, selectText, provinceCode);
                                        }
                                    }
                                });
                            }
                            break;
                        }
                    case 2:
                        if (mDistrictList == null) {
                            return;
                        }

                        // The district level is always final: it stores the id, fills the tab, and
                        // dismisses without loading anything further.
                        districtId = mDistrictList.get(position).getArea_code();

                        tvDistrict.setText(mDistrictList.get(position).getArea_name());
                        // The three tab texts joined with single spaces, for example "A B C".
                        final String selectText = tvProvince.getText().toString() + " " +
                                tvCity.getText().toString() + " " +
                                tvDistrict.getText().toString();
                        KLog.e(position+"---"+selectText+"---"+priovinceId+"---"+cityId+"---"+districtId);

                        dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    // Here the last argument is the district's own area code.
                                    listener.onSelectType(position, priovinceId, cityId, districtId, selectText, mDistrictList.get(position).getArea_code());
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Shows all three tabs, writes the text into the tab at index, then hides the tabs below it.
     * Index 0 leaves only the province tab, and index 2 leaves all three. The indicator is moved
     * first.
     */
    private void setCurrentPositionText(int index, String text) {
        setmCurrentView(index);
        tvProvince.setVisibility(View.VISIBLE);
        tvCity.setVisibility(View.VISIBLE);
        tvDistrict.setVisibility(View.VISIBLE);

        switch (index) {
            case 0:
                tvProvince.setText(text);
                tvCity.setVisibility(View.GONE);
                tvDistrict.setVisibility(View.GONE);
                break;
            case 1:
                tvCity.setText(text);
                tvDistrict.setVisibility(View.GONE);
                break;
            case 2:
                tvDistrict.setText(text);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all three indicator views, then shows only the one at index. Any other index leaves
     * all of them hidden.
     */
    private void setmCurrentView(int index) {
        viewProvince.setVisibility(View.GONE);
        viewCity.setVisibility(View.GONE);
        viewDistrict.setVisibility(View.GONE);

        switch (index) {
            case 0:
                viewProvince.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewCity.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewDistrict.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }



    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        /**
         * provinceId, cityId and districtId hold area codes from the picks. provinceCode is the
         * area code of the item tapped last, at whatever level ended the pick.
         */
        void onSelectType(int position, String provinceId, String cityId, String districtId, String text, String provinceCode);
    }

    /**
     * Jumps back to a level whose list is loaded, without clearing deeper lists or ids. The next
     * item tap then continues from that level. A tab whose list is null does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvProvince) {
            if (mProvinceList == null) {
                return;
            }
            mCurrentPosition = 0;
            // Only the indicator moves here. The tab texts keep the names picked earlier.
            setmCurrentView(0);
            data = new ArrayList<>();
            for (RegionEntity region:mProvinceList) {
                data.add(region.getArea_name());
            }
        }else if (v.getId() == R.id.tvCity){
            if (mCityList == null) {
                return;
            }
            mCurrentPosition = 1;
            setmCurrentView(1);
            data = new ArrayList<>();
            for (RegionEntity region:mCityList) {
                data.add(region.getArea_name());
            }
        }else if (v.getId() == R.id.tvDistrict){
            if (mDistrictList == null) {
                return;
            }
            mCurrentPosition = 2;
            setmCurrentView(2);
            data = new ArrayList<>();
            for (RegionEntity region:mDistrictList) {
                data.add(region.getArea_name());
            }
        }
        // The adapter's list is replaced in place and redrawn. Every click reaching here has
        // rebuilt data for the chosen level.
        commonAdapter.getDatas().clear();
        commonAdapter.getDatas().addAll(data);
        commonAdapter.notifyDataSetChanged();
    }
}
