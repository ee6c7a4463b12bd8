/*
 * Lets the user pick goods categories and, when no "flag" extra is given, a start and end address.
 * It then saves the choice and opens MainActivity. initView sets up a four-column grid of
 * categories loaded from catalogLargeClass, and province, city and area lists parsed from
 * province.json. Tapping a grid cell toggles its selection. Tapping an address field opens a
 * three-level picker that writes into mRequest. Commit collects the selected categories into
 * mRequest and sends them with saveVariety; on success it reuses the launching intent to start
 * MainActivity and finishes this screen.
 */
package com.draravia.tma.goods.ui.dirverui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.GetJsonDataUtil;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.AddToRouteRequest;
import com.draravia.tma.goods.bean.requestbean.CatalogDescriptRequest;
import com.draravia.tma.goods.bean.requestbean.SaveVarietyRequest;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.JsonBean;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.main.adapter.CustomAdapter;
import com.draravia.tma.goods.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GuideActivity extends BaseActivity
{
    /**
     * Parallel lists for the picker: options1Items[p] is a province, options2Items[p][c] a city of
     * it, and options3Items[p][c][a] an area of that city. All indexes must line up.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    ImageView ivBack;

    TextView tvTitle;

    LRecyclerView rvContent;

    private LRecyclerViewAdapter mLOtherAdapter = null;
    private CustomAdapter         mOtherAdapter;
    /**
     * Category list shared with the adapter. Selection state lives on each entry and is read back
     * in commitGoods.
     */
    private List<CatalogDescriptResponse.DataBean> mList;

    TextView tvFromAddress;

    TextView tvEndAddress;

    TextView tvCommit;

    TextView tvAdd;

    TextView tvNormalRoute;

    LinearLayout llNormalRouteFrom;

    View viewRouteDevide;

    LinearLayout llNormalRouteEnd;

    /**
     * Set to "FROM" or "END" just before the picker opens, so its callback knows which address to
     * fill.
     */
    private String mAddressType;

    private String mRouteFlag;

    private List<SaveVarietyRequest.VarietysBean> mVarietys;

    /**
     * Counts successful addRoute responses; MainActivity starts only on the second.
     */
    private int commitTime = 0;

    private AddToRouteRequest addToRouteRequest;
    /**
     * Carries the selected categories and, once picked, the start and end province, city and area.
     * queryCommitGoods sends it.
     */
    private SaveVarietyRequest mRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        tvTitle.setText("个性化设置");
        ivBack.setVisibility(View.GONE);
        mRouteFlag = getIntent().getStringExtra("flag");

        // Route rows show only when the flag extra is absent or empty. With any value, such as
        // "Y", they are hidden and only categories are offered.
        if (TextUtils.isEmpty(mRouteFlag) && !"Y".equals(mRouteFlag)) {
            tvAdd.setText("选择运输货物品类及常用路线");
            llNormalRouteFrom.setVisibility(View.VISIBLE);
            llNormalRouteEnd.setVisibility(View.VISIBLE);
            viewRouteDevide.setVisibility(View.VISIBLE);
            tvNormalRoute.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setText("选择运输货物品类");
            llNormalRouteFrom.setVisibility(View.GONE);
            llNormalRouteEnd.setVisibility(View.GONE);
            viewRouteDevide.setVisibility(View.GONE);
            tvNormalRoute.setVisibility(View.GONE);
        }

        // mList starts empty and initGoodsData fills it later. The adapter is given this same list
        // object.
        mList = new ArrayList<>();
        mOtherAdapter = new CustomAdapter(mContext);
        mOtherAdapter.setDataList(mList);
        mLOtherAdapter = new LRecyclerViewAdapter(mOtherAdapter);
        rvContent.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvContent.addItemDecoration(new DividerGridItemDecoration(0, mContext.getResources().getDimensionPixelSize(R.dimen.px2dp_34), Color.alpha(22)));
        rvContent.setAdapter(mLOtherAdapter);
        // Pull-to-refresh and load-more are off because the category list is loaded only once, in
        // initView.
        rvContent.setPullRefreshEnabled(false);
        rvContent.setLoadMoreEnabled(false);
        mLOtherAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position) {
                //切换该项的选中状态
                mList.get(position).setSelect( !mList.get(position).getSelect());
                // Both the wrapping LRecyclerViewAdapter and the inner adapter are notified so the
                // toggled cell redraws.
                mLOtherAdapter.notifyDataSetChanged();
                mOtherAdapter.notifyDataSetChanged();

            }
        });

        addToRouteRequest = new AddToRouteRequest();
        mRequest = new SaveVarietyRequest();
        // Categories arrive asynchronously from the server. Addresses are parsed from the bundled
        // file before initView returns, so the picker lists are ready for the first tap.
        initGoodsData();
        initJsonData();
    }

    /**
     * Receives the clicks the view binder wires for back, both addresses and commit. Any other id
     * falls through with no action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_from_address:
                mAddressType = "FROM";
                showPickerView();
                break;
            case R.id.tv_end_address:
                mAddressType = "END";
                showPickerView();
                break;
            case R.id.tv_commit:
                commitGoods();
                break;
        }
    }

    //校验起止地后添加常用路线
    private void commitRoute()
    {
        // Checks run in this order: start province, area, city, then end area, city, province. The
        // first null shows one toast and stops, so addRoute runs only with all six set.
        if (null == mRequest.getStartProvince()) {
            ToastUitl.showShort("起始地选择不正确!");
            return;
        }

        if (null == mRequest.getStartArea()) {
            ToastUitl.showShort("起始地选择不正确!");
            return;
        }

        if (null == mRequest.getStartCity()) {
            ToastUitl.showShort("起始地选择不正确!");
            return;
        }

        if (null == mRequest.getEndArea()) {
            ToastUitl.showShort("目的地选择不正确!");
            return;
        }

        if (null == mRequest.getEndCity()) {
            ToastUitl.showShort("目的地选择不正确!");
            return;
        }

        if (null == mRequest.getEndProvince()) {
            ToastUitl.showShort("目的地选择不正确!");
            return;
        }

        addRoute();
    }


    //添加常用路线
    private void addRoute()
    {
        // Sends addToRouteRequest as JSON. Each success raises commitTime, and the second success
        // starts MainActivity with the launching intent's extras. Errors do nothing and leave the
        // count unchanged.
        Api.getDefault().addRoute(CommentUtil.getJson(addToRouteRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseRespose) {
                        commitTime++;
                        if (commitTime == 2) {
                            Intent intent = getIntent();
                            intent.setClass(mContext, MainActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void commitGoods() {

        // Rebuilt on each commit, so categories deselected since an earlier attempt are not kept.
        mVarietys = new ArrayList<>();

        // Copies only id and name of each selected entry, in grid order. For example, with
        // positions 1 and 3 selected, the list holds those two entries in that order.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelect()) {
                SaveVarietyRequest.VarietysBean varietysBean = new SaveVarietyRequest.VarietysBean();
                varietysBean.setId(mList.get(i).getId());
                varietysBean.setName(mList.get(i).getName());
                mVarietys.add(varietysBean);
            }
        }

        // With nothing selected, a toast is shown and no request is sent.
        if (mVarietys.size() == 0) {
            ToastUitl.showShort("请选择货物类型");
            return;
        }

        queryCommitGoods();
    }

    private void queryCommitGoods() {
        // Address fields set by the picker go out in the same request; they stay null if no
        // address was picked.
        mRequest.setVarietys(mVarietys);

        Api.getDefault().saveVariety(CommentUtil.getJson(mRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseRespose) {

                        // Reusing getIntent() keeps the extras that started this screen, such as
                        // "flag", and only changes the target class. _onError does nothing, so on
                        // failure the user stays here and can commit again.
                        Intent intent = getIntent();
                        intent.setClass(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void initJsonData() {//解析数据

        // Reads the bundled province.json as one string; parseData turns it into one JsonBean per
        // province.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体


        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // Both lists for a province are built in the same pass, so options2Items and
            // options3Items get entries at the same index as options1Items.
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，保持三级选项长度一致
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

            // The province name is added last but in the same iteration, so all three outer lists
            // keep the same length.
            options1Items.add(jsonBean.get(i).getName());
        }


    }

    /**
     * Converts each element of the JSON array with Gson. An exception, such as invalid JSON or a
     * non-object element where optJSONObject gives null, ends the loop. The entries parsed so far
     * are returned, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showPickerView() {// 弹出选择器

        // The callback gets the three selected indexes and reads the matching entries from the
        // parallel lists. The displayed text joins province, city and area with no separator.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                // Any type other than "FROM" fills the destination.
                if (mAddressType.equals("FROM")) {
                    tvFromAddress.setText(tx);
                    mRequest.setStartProvince(options1Items.get(options1));
                    mRequest.setStartCity(options2Items.get(options1).get(option2));
                    mRequest.setStartArea(options3Items.get(options1).get(option2).get(options3));

                } else {
                    tvEndAddress.setText(tx);
                    mRequest.setEndProvince(options1Items.get(options1));
                    mRequest.setEndCity(options2Items.get(options1).get(option2));
                    mRequest.setEndArea(options3Items.get(options1).get(option2).get(options3));
                }
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // A new picker is built on each tap from the lists that initJsonData filled during
        // initView.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initGoodsData() {

        // Requests the top-level categories, passing an empty string in the request.
        Api.getDefault().catalogLargeClass(CommentUtil.getJson(new CatalogDescriptRequest("")))
                .compose(RxSchedulers.<CatalogDescriptResponse>io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogDescriptResponse catalogDescriptResponse) {

                        List<CatalogDescriptResponse.DataBean> list = catalogDescriptResponse.getData();

                        // Only the last entry with id "0" is removed. For example, ids "0","5","0"
                        // leave "0","5".
                        int index = -1;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId().equals("0")) {
                                index = i;
                            }
                        }

                        if (index != -1) {
                            list.remove(index);
                        }

                        // Replaces mList's contents in place, so the adapter and the click
                        // listener keep using the same list and positions match the grid.
                        mList.clear();
                        mList.addAll(list);
                        mOtherAdapter.setDataList(mList);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }
}
