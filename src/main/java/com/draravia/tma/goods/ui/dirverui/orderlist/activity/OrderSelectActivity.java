/*
 * Runs a right-side filter pane for dispatch orders. The user fills text boxes and picks
 * addresses, a goods category, a description, a company and an order status; confirm then posts a
 * DispatchListRequest on RxBus and closes. The pane has three panels switched by
 * showDrawlayoutType: the detail form, a province-city-area picker, and a letter-grouped
 * single-choice list. Picker taps go through mHandler, keyed by mScreenType, while list taps go to
 * onSingleSelect, keyed by mSingleType. Most choices sit in static fields: onDestroy saves the
 * text boxes, resetText restores everything on the next open, and resetAllData clears them.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.DisplayUtil;
import com.commonlib.util.GetJsonDataUtil;
import com.commonlib.util.ToastUitl;
import com.google.gson.Gson;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.CatalogDescriptRequest;
import com.draravia.tma.goods.bean.requestbean.DispatchListRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.JsonBean;
import com.draravia.tma.goods.bean.responsebean.ScreenCompanyResponse;
import com.draravia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.draravia.tma.goods.widget.maillist.MedicineAdapter;
import com.draravia.tma.goods.widget.maillist.MedicineBean;
import com.draravia.tma.goods.widget.maillist.PinyinComparator;
import com.draravia.tma.goods.widget.maillist.StickyItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

/**
 * 发货单筛选Activity
 */
public class OrderSelectActivity extends BaseActivity {
    /**
     * The view fields are package-private so OrderSelectActivity$$ViewBinder can assign them. They
     * are null before bind and after unbind.
     */
    ImageView ivScreenBack;
    EditText et_weituo_ren;
    LinearLayout linearContact;
    EditText et_huoyuanbianhao;

    EditText etDddNum;

    EditText et_huopinmiaoshu;

    LinearLayout llDddNum;

    TextView tvFromAddress;

    LinearLayout llFromAddress;

    TextView tvLoadAddress;

    LinearLayout llLoadAddress;

    TextView tvEndAddress;

    LinearLayout llEndAddress;

    TextView tvVariety;

    LinearLayout llVariety;

    TextView tvDescript;

    LinearLayout llDescript;

    TextView tvCompany;

    LinearLayout llCompany;

    TextView tv_order_status;
    /**
     * This is the order-status row (id ll_order_status), whatever its field name suggests.
     */
    LinearLayout llOrderCanuseTime;

    TextView tvScreenDetailSure;

    LinearLayout llScreenDetailInclude;

    ImageView screenAddressBack;

    TextView tvScreenAddressTitle;

    EditText etScreenAddress;

    TextView tvScreenAddress;

    TextView tvScreenProvince;

    TextView tvScreenCity;

    TextView tvScreenArea;

    View viewScreenProvince;

    View viewScreenCity;

    View viewScreenArea;

    RecyclerView rvScreenAddress;

    LinearLayout llScreenAddressInclude;

    ImageView screenNameBack;

    TextView tvScreenNameTitle;

    EditText etScreenNameContent;

    TextView tvScreenNameSearch;

    RecyclerView rvScreenName;

    TextView tv_ddd_sure;
    TextView tv_ddd_reset;
    LinearLayout linearOperation;
    LinearLayout llScreenNameInclude;

    //省市区数据
    private AddressAdapter mAddressAdapter;
    /**
     * Province tree parsed from province.json in initJsonData. The picker indexes into it with
     * mProvincePosition and mCityPosition.
     */
    private List<JsonBean> mBeanList;
    /**
     * The only list the address adapter shows. It is refilled in place with provinces, cities or
     * areas, so the adapter keeps one reference and only needs notifyDataSetChanged.
     */
    private List<String> mTempList = new ArrayList<>();
    //筛选内容记录
    private String mAddressType;
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    /**
     * These are static, so the last choices outlive this activity instance and resetText shows
     * them on the next open. resetAllData nulls them.
     */
    private static String mGoodName, mcompanyName, mCatlogId;
    /**
     * Holds Goods, Descript, Company or OrderStatus, set when a single-choice panel opens.
     * onSingleSelect switches on it to decide where the pick goes.
     */
    private String mSingleType;
    public static String huoPinMiaoShu, mOrderStatusName;
    private static String mDescriptName;
    public static String DddNum;
    private static String weituo_ren, huoyuanbianhao;
    private String mDescriptId;
    private String mCataLog;
    private static String mCompanyId;
    /**
     * Address strings sent in the request. When the province and city names match, the repeated
     * name is dropped (see onAddressSuccess). Unlike the display strings below, they are static.
     */
    private static String getOrderPlate, startPlate, endPlate;
    /**
     * Full province, city and area text shown in the address rows. These are not static, so they
     * are lost with the activity.
     */
    private String getOrderNewPlte, startNewPlte, endNewPlte;

    /**
     * Sent by queDing both as a constructor argument and as statusDesc. It also decides which
     * options fillOrderStatus offers.
     */
    private String status;
    /** The status the last order-status pick left, sent again while mOrderStatusName still shows it. */
    private static String mOrderStatusDesc;

    private List<Fragment> fragments;

    /**
     * Picker level: 100 is province, 200 city and 300 area, matching mHandler's cases. Before the
     * first provinceTitleClick it is -1, which hits the handler's default case.
     */
    private int mScreenType = -1;
    /**
     * Chosen indexes into mBeanList. -1 means not chosen yet, which cityTitleClick and
     * areaTitleClick check before loading the next level.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;
    private boolean drawerFlag = false;
    private long exitTime = 0;

    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉",
            "烧结煤", "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁",};

    private String flag = "";
    //筛选列表数据
    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mOrderStatusBeans;
    private List<MedicineBean> mMedicineBeans;
    private PinyinComparator pinyinComparator;
    private MedicineAdapter medicineAdapter;
    private StickyItemDecoration mDecoration;
    private ResoureListRequest resoureListRequest;

    @Override
    public int getLayoutId() {
        // Android accepts window feature requests only before the content view is set; this one
        // removes the title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        return R.layout.activity_dispatch_select;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initGravity();
        // Loads the province tree. mBeanList must be filled before any address row is tapped,
        // because provinceTitleClick reads it right away.
        initCallback();
        // status comes from the launching Intent and may be null. It drives both the request and
        // which order-status options appear. A kept order-status pick replaces it.
        status = getIntent().getStringExtra("status");
        if (!TextUtils.isEmpty(mOrderStatusName)) status = mOrderStatusDesc;
        // Puts the saved static values back into the form before the lists and requests are set
        // up.
        resetText();
        initData();
        // Must come before the three requests below, because their callbacks addAll into lists
        // created here.
        initSingleList();
        queryCompany();
        querycategyDescript(mCataLog);
        initGoodsData();
    }

    @Override
    protected void onDestroy() {
        // Non-empty text is copied into the statics for the next open. An emptied box leaves the
        // earlier static value in place, so only resetAllData clears it.
        if (!TextUtils.isEmpty(et_weituo_ren.getText().toString())) {
            weituo_ren = et_weituo_ren.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString())) {
            huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(etDddNum.getText().toString())) {
            DddNum = etDddNum.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(et_huopinmiaoshu.getText().toString())) {
            huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();
        }
        super.onDestroy();
    }

    private void initData() {
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Each address row's tag must be its Integer position. The tap becomes a message whose
        // what is the current mScreenType, so mHandler knows which level was tapped. sendMessage
        // runs the handler on a later pass of the main loop, after this click has returned.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                Message message = mHandler.obtainMessage();
                message.what = mScreenType;
                message.obj = position;
                mHandler.sendMessage(message);
            }
        };
        mAddressAdapter = new AddressAdapter(clickListener);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);
    }


    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mOrderStatusBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();

        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        // The adapter tags each row with a Bundle holding name, id and position. Every bean is
        // unmarked and then the tapped one is marked, so at most one shows as selected.
        // onSingleSelect then stores the value and returns to the detail panel.
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = (Bundle) view.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    /**
     * Fetches the company list once per open. On error nothing is added, so the company panel
     * stays empty.
     */
    private void queryCompany() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        Api.getDefault().screenCompany(CommentUtil.getJson(baseRequestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ScreenCompanyResponse>(mContext) {
                    @Override
                    protected void _onNext(ScreenCompanyResponse screenCompanyResponse) {
                        List<ScreenCompanyResponse.DataBean> company = screenCompanyResponse.getData();
                        // Converted into sorted, letter-grouped beans. If the panel was opened
                        // before this arrives, it shows nothing, because the copy into
                        // mMedicineBeans is made when the panel opens.
                        mCompanyBeans.addAll(fillCompany(company));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    private void querycategyDescript(final String cataLog) {
        CatalogDescriptRequest catalogDescriptRequest = new CatalogDescriptRequest(cataLog);
        Api.getDefault().catalogDescript(CommentUtil.getJson(catalogDescriptRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogDescriptResponse catalogDescriptResponse) {
                        List<CatalogDescriptResponse.DataBean> descript = catalogDescriptResponse.getData();
                        // Description options arrive the same way and are kept in mDescriptBeans
                        // until their panel opens.
                        mDescriptBeans.addAll(fillDescript(descript));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initGoodsData() {
        Api.getDefault().catalogLargeClass(CommentUtil.getJson(new CatalogDescriptRequest("")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogDescriptResponse catalogDescriptResponse) {
                        List<CatalogDescriptResponse.DataBean> catalog = catalogDescriptResponse.getData();

                        // A fixed "全部" entry with id "0" is added first, outside the sorted block,
                        // so it stays at the top. queDing skips setCatlogId for id "0", so picking
                        // it removes the category filter.
                        MedicineBean medicineBean = new MedicineBean();
                        medicineBean.setId("0");
                        medicineBean.setName("全部");
                        mGoodsBeans.add(medicineBean);

                        mGoodsBeans.addAll(fillCatalog(catalog));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Turns the window into a full-height pane on the right edge, 300dp wide. DisplayUtil.dip2px
     * converts the width to pixels for the screen density.
     */
    private void initGravity() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = DisplayUtil.dip2px(300);
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void finish() {
        // Passing 0, 0 right after finish turns off the closing animation.
        super.finish();
        overridePendingTransition(0, 0);

    }

    /**
     * Single handler for every view the binder wires. Ids with no case here, such as the three
     * panel containers and linear_operation, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.iv_screen_back:
                finish();
                break;
            // 联系人
            case R.id.linear_contact:
                break;

            //发货单号
            case R.id.ll_ddd_num:
                break;
            // 取货地
            case R.id.ll_from_address:
                // Each address row sets only the title and mAddressType, then restarts the picker
                // at province level. Any earlier partial pick is therefore thrown away.
                tvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            // 装货地
            case R.id.ll_load_address:
                tvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            //目的地
            case R.id.ll_end_address:
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            //货品名称
            case R.id.ll_variety:
                tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                // The shared list is cleared and refilled, not replaced, because the adapter and
                // its decoration hold mMedicineBeans itself.
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            //种类描述
            case R.id.ll_descript:
                tvScreenNameTitle.setText("种类描述");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_order_status:
                tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                // Order-status options are rebuilt on every open because they depend on the
                // current status.
                fillOrderStatus();
                mMedicineBeans.addAll(mOrderStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            //归属公司
            case R.id.ll_company:
                tvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            //地址页面回退
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;
            //单项筛选页回退
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            //地址确认
            case R.id.tv_screen_address:
                showDrawlayoutType(true, false, false);
                // Typed text is used as is for both the request and the display string, with no
                // province or city handling. This panel only opens from an address row, so
                // mAddressType is set; a null value would throw in this String switch.
                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS":
                        getOrderPlate = etScreenAddress.getText().toString();
                        getOrderNewPlte = etScreenAddress.getText().toString();
                        tvFromAddress.setText(getOrderNewPlte);
                        break;
                    case "SCREEN_LOAD_ADDRESS":
                        startPlate = etScreenAddress.getText().toString();
                        startNewPlte = etScreenAddress.getText().toString();
                        tvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS":
                        endPlate = etScreenAddress.getText().toString();
                        endNewPlte = etScreenAddress.getText().toString();
                        tvEndAddress.setText(endNewPlte);
                        break;
                }
                // Empties the box so the next address panel starts blank.
                etScreenAddress.setText("");
                break;

            case R.id.tv_ddd_reset:
                resetAllData();
                break;
            case R.id.tv_ddd_sure:
                queDing();
                break;
        }
    }

    /**
     * Builds the filter from the form and the static choices, posts it on RxBus under the tag
     * D_SELECT_DDD_DATA, then closes. The first two constructor arguments are fixed at 0 and 10.
     * Text boxes count only when they are non-blank after trimming, but the address, description,
     * company and status values are set even when null.
     */
    private void queDing() {
        DispatchListRequest dispatchListRequest = new DispatchListRequest(0, 10, status);

        if (!TextUtils.isEmpty(et_weituo_ren.getText().toString().trim())) {
            dispatchListRequest.setEmitCargonName(et_weituo_ren.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString().trim())) {
            dispatchListRequest.setPublishId(et_huoyuanbianhao.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etDddNum.getText().toString().trim())) {
            dispatchListRequest.setDeliveryId(etDddNum.getText().toString().trim());
        }
        dispatchListRequest.setGetOrderPlate(getOrderPlate);
        dispatchListRequest.setStartPlate(startPlate);
        dispatchListRequest.setEndplate(endPlate);
        // Id "0" is the "全部" goods entry, so it sends no catalog. A null mCatlogId also passes
        // this test and is set as null.
        if (!"0".equals(mCatlogId)) {
            dispatchListRequest.setCatlogId(mCatlogId);
        }
        dispatchListRequest.setProdDesc(mDescriptName);
        // The chosen description name fills two request fields. The free-text box goes separately
        // into prodDescription, even when it is empty.
        dispatchListRequest.setGoodTypeDescription(mDescriptName);
        dispatchListRequest.setProdDescription(et_huopinmiaoshu.getText().toString().trim());
        dispatchListRequest.setOwnershipId(mCompanyId);
        dispatchListRequest.setStatusDesc(status);
        // Numeric order-status ids go out here; the named ones were moved into status by
        // onSingleSelect.
        dispatchListRequest.setStatus(diaoduStatus);

        RxBus.getInstance().post("D_SELECT_DDD_DATA", dispatchListRequest);
        finish();
    }

    private void initCallback() {
        initJsonData();
    }

    /**
     * 筛选项侧滑布局控制：选择详情、选择地址、单项选择
     */
    private void showDrawlayoutType(Boolean detailFlag, Boolean addressFlag, Boolean singleFlag) {
        // Every call in this class passes exactly one true flag, so one panel shows and the other
        // two are GONE.
        llScreenDetailInclude.setVisibility(detailFlag ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(addressFlag ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(singleFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * 单项选择功能的筛选
     */
    private void onSingleSelect(String content, String id) {
        // Switches back to the detail panel first, so the list panel closes on any pick.
        showDrawlayoutType(true, false, false);
        switch (mSingleType) {
            case "Goods":
                mGoodName = content;
                mCatlogId = id;
                tvVariety.setText(mGoodName);
                break;
            case "Descript":
                mDescriptName = content;
                mDescriptId =id;
                tvDescript.setText(mDescriptName);
                break;
            case "Company":
                mcompanyName = content;
                mCompanyId = id;
                tvCompany.setText(mcompanyName);
                break;
            case "OrderStatus":
                mOrderStatusName = content;
                tv_order_status.setText(mOrderStatusName);
                // Ids "receive", "toBePaid" and "hasPaid" become the request status and leave
                // diaoduStatus null; any other id puts status back to the intent's. Numeric ids
                // stay in diaoduStatus and go out through setStatus, and the "全部" row's null id
                // clears it. For example, choosing "待装货" keeps diaoduStatus at "20".
                diaoduStatus=id;
                status = getIntent().getStringExtra("status");

                if ("receive".equals(diaoduStatus)) {
                    status = "receive";
                    diaoduStatus=null;
                }
                if ("toBePaid".equals(diaoduStatus)) {
                    status = "toBePaid";//待付款
                    diaoduStatus=null;
                }
                if ("hasPaid".equals(diaoduStatus)) {
                    status = "hasPaid";//已付款
                    diaoduStatus=null;
                }
                mOrderStatusDesc = status;
                break;
        }

    }

    public static String diaoduStatus;

    /**
     * 省市区选择后的筛选
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);

        // A "全部" city or area means no narrower choice and becomes empty text. Both names are
        // non-null here, because the picker sets them before reaching level 300.
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS":
                // When the province and city names match, the request string drops the province.
                // For province and city both "X" and area "Y", the row shows "XXY" but
                // getOrderPlate is "XY". Otherwise both strings are the same concatenation.
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                tvFromAddress.setText(getOrderNewPlte);
                break;
            // Same rule as the pickup case, applied to the load address.
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                tvLoadAddress.setText(startNewPlte);
                break;
            // Same rule again, applied to the destination.
            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }
                tvEndAddress.setText(endNewPlte);
                break;
        }
    }

    /**
     * Maps catalog entries to beans, taking each one's letter from the pinyin of the first
     * character of its name, then sorts with PinyinComparator. pinyin4j returns null for
     * characters that are not Chinese, so a name starting with a Latin letter or a digit goes
     * under "#". Each name must be non-empty, because its first character is read directly.
     */
    private List<MedicineBean> fillCatalog(List<CatalogDescriptResponse.DataBean> catalog) {
        List<MedicineBean> medicineBean = new ArrayList<>();

        for (int i = 0; i < catalog.size(); i++) {
            MedicineBean medicine = new MedicineBean();

            medicine.setName(catalog.get(i).getName());
            medicine.setId(catalog.get(i).getId());
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(catalog.get(i).getName().toCharArray()[0]);
            String firstLetter = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                medicine.setLetter(firstLetter.toUpperCase());
            } else {
                medicine.setLetter("#");
            }
            medicineBean.add(medicine);
        }
        Collections.sort(medicineBean, pinyinComparator);
        return medicineBean;
    }


    /**
     * Same conversion for companies. The int id becomes its decimal string (12 becomes "12"), and
     * onSingleSelect stores that text in mCompanyId.
     */
    private List<MedicineBean> fillCompany(List<ScreenCompanyResponse.DataBean> company) {
        List<MedicineBean> medicineBean = new ArrayList<>();

        for (int i = 0; i < company.size(); i++) {
            MedicineBean medicine = new MedicineBean();
            ScreenCompanyResponse.DataBean dataBean = company.get(i);
            String name = dataBean.getCompanyName();
            int id_int = dataBean.getId();
            String id = id_int + "";
            medicine.setName(name);
            medicine.setId(id);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String firstLetter = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                medicine.setLetter(firstLetter.toUpperCase());
            } else {
                medicine.setLetter("#");
            }
            medicineBean.add(medicine);
        }
        Collections.sort(medicineBean, pinyinComparator);
        return medicineBean;
    }


    /**
     * Same conversion for descriptions, whose ids already come as strings.
     */
    private List<MedicineBean> fillDescript(List<CatalogDescriptResponse.DataBean> descript) {
        List<MedicineBean> medicineBean = new ArrayList<>();
        for (int i = 0; i < descript.size(); i++) {
            MedicineBean medicine = new MedicineBean();
            CatalogDescriptResponse.DataBean dataBean = descript.get(i);
            String name = dataBean.getName();
            String id = dataBean.getId();
            medicine.setName(name);
            medicine.setId(id);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String firstLetter = pinyin != null ? pinyin[0].substring(0, 1).toUpperCase() : "";
            if (firstLetter.matches("[A-Z]")) {
                medicine.setLetter(firstLetter.toUpperCase());
            } else {
                medicine.setLetter("#");
            }
            medicineBean.add(medicine);
        }

        Collections.sort(medicineBean, pinyinComparator);
        Log.e("6666666", "sizre=" + medicineBean.size());
        return medicineBean;
    }

    /**
     * 地区名称选择
     */
    private void areaTitleClick() {
        // Needs both a province and a city chosen; otherwise it only shows a toast and leaves the
        // list as it is. It resets only the area choice, then loads that city's areas.
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
        } else if (mCityPosition == -1) {
            ToastUitl.showShort("请先选择市");
        } else {
            mScreenType = 300;
            mAreaName = "";
            mAreaPosition = -1;
            tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenArea.setText("请选择区");
            tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            viewScreenProvince.setVisibility(View.INVISIBLE);
            viewScreenCity.setVisibility(View.INVISIBLE);
            viewScreenArea.setVisibility(View.VISIBLE);
            initAreaData(mProvincePosition, mCityPosition);
        }
    }

    /**
     * Chooses the option set from status. transport offers ids 10 to 30, receive offers the
     * received and payment states, and toBePaid offers only 待支付. Any other status, null included,
     * gets all eight. Each set starts with "全部", whose null id clears diaoduStatus when picked.
     */
    private void fillOrderStatus() {
        mOrderStatusBeans.clear();

        String[] names = {"全部", "待取单", "待装货", "待收货", "已收货","待支付","已支付","已取消"};
        String[] ids = {null, "10", "20", "30", "receive", "toBePaid", "hasPaid", "00"};


        if ("transport".equals(status)) {
            names = new String[]{"全部", "待取单", "待装货", "待收货"};
            ids = new String[]{null, "10", "20", "30"};
        } else if ("receive".equals(status)) {
            names = new String[]{"全部", "已收货","待支付","已支付"};
            ids = new String[]{null, "receive", "toBePaid", "hasPaid"};

        }else if("toBePaid".equals(status))
        {
            //待付款
            names = new String[]{"全部", "待支付"};
            ids = new String[]{null, "toBePaid"};

        }


        for (int i = 0; i < names.length; i++) {
            MedicineBean medicineBean = new MedicineBean();
            String name = names[i];
            String id = ids[i];
            medicineBean.setName(name);
            medicineBean.setId(id);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            if (pinyin != null) {
                pinyin[0].substring(0, 1).toUpperCase();
            }
            // 单据状态统一归到同一分组
            medicineBean.setLetter("A-Z");
            mOrderStatusBeans.add(medicineBean);
        }

        Collections.sort(mOrderStatusBeans, pinyinComparator);
    }


    /**
     * 市区名称选择
     */
    private void cityTitleClick() {
        // Without a chosen province it only shows a toast. Otherwise it clears the city and area
        // choices and names, marks the city tab active and loads that province's cities.
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
        } else {
            mScreenType = 200;
            mCityPosition = -1;
            mAreaPosition = -1;
            mCityName = "";
            mAreaName = "";
            tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenCity.setText("请选择市");
            tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            tvScreenArea.setText("请选择区");
            tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            viewScreenProvince.setVisibility(View.INVISIBLE);
            viewScreenCity.setVisibility(View.VISIBLE);
            viewScreenArea.setVisibility(View.INVISIBLE);
            initCityData(mProvincePosition);
        }
    }

    /**
     * 省份名称选择
     */
    private void provinceTitleClick() {
        // Starts the picker over: all three positions and names are reset, the province tab is
        // made active and the full province list is loaded.
        mScreenType = 100;
        mProvincePosition = -1;
        mCityPosition = -1;
        mAreaPosition = -1;
        mProvinceName = "";
        mCityName = "";
        mAreaName = "";
        tvScreenProvince.setText("请选择省");
        tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        tvScreenCity.setText("请选择市");
        tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenArea.setText("请选择区");
        tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        viewScreenProvince.setVisibility(View.VISIBLE);
        viewScreenCity.setVisibility(View.INVISIBLE);
        viewScreenArea.setVisibility(View.INVISIBLE);
        initProvinceData();
    }


    //省市区列表点击处理
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // what is the level at the time of the tap and obj is the row position. Each level
            // stores its choice and moves on to the next level; level 300 ends the pick in
            // onAddressSuccess. Returning false lets Handler.handleMessage run as well, which does
            // nothing by default.
            switch (message.what) {
                case 100:
                    mProvincePosition = (int) message.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    tvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200:
                    mCityPosition = (int) message.obj;
                    mCityName = mTempList.get(mCityPosition);
                    tvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300:
                    mAreaPosition = (int) message.obj;
                    // The area name is read from the tree, the same list initAreaData copied into
                    // mTempList, so the two reads agree.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void initJsonData() {
        //模拟省市区级联效果
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String provinceJsonStr = getJsonDataUtil.getJson(this, "province.json");
        mBeanList = parseData(provinceJsonStr);
    }

    /**
     * Parses the JSON array into one JsonBean per element using Gson. Any exception is printed and
     * the provinces parsed so far are returned, so a bad file gives a short or empty list instead
     * of a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> provinceList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean provinceBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                provinceList.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinceList;
    }

    /**
     * 省份初始化
     */
    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            // Appending "" turns a null name into the text "null" rather than a null entry.
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 市区初始化
     *
     * @param position 省份position
     */
    private void initCityData(int position) {
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(position).getCity();
        for (int i = 0; i < cityList.size(); i++) {
            mTempList.add(cityList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 乡镇地区初始化
     *
     * @param provinceposition 省份position
     * @param cityposition     市区position
     */
    private void initAreaData(int provinceposition, int cityposition) {
        mScreenType = 300;
        mTempList.clear();
        List<String> areaList = mBeanList.get(provinceposition).getCity().get(cityposition).getArea();
        // The area strings are copied into mTempList, so the tree itself is never changed by the
        // adapter.
        mTempList.addAll(areaList);
        mAddressAdapter.notifyDataSetChanged();
    }


    /**
     * Clears every saved choice and the request-only values, then resetText shows the empty form.
     * mOrderStatusDesc stays set, but initView only uses it while mOrderStatusName is non-empty,
     * and that is cleared here.
     */
    private void resetAllData() {
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        mCatlogId = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;
        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName = null;
        mDescriptId = "";
        getOrderPlate = null;
        startPlate = null;
        endPlate = null;
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";
        diaoduStatus = null;
        resetText();
    }

    private void resetText() {

        // Null and empty values both show as empty text.
        String weituo_ren_str = TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren;
        et_weituo_ren.setText(weituo_ren_str);//委托人|联系人

        String huoyuanbianhao_str = TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao;
        et_huoyuanbianhao.setText(huoyuanbianhao_str);//货源编号

        String DddNum_Str = TextUtils.isEmpty(DddNum) ? "" : DddNum;
        etDddNum.setText(DddNum_Str);//调度单号

        String huoPinMiaoShu_str = TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu;
        et_huopinmiaoshu.setText(huoPinMiaoShu_str);

        String getOrderPlate_Str = TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate;
        // The address rows show the request form of each address, which may be missing the
        // repeated province that the display form had.
        tvFromAddress.setText(getOrderPlate_Str);//取单地

        String startPlate_Str = TextUtils.isEmpty(startPlate) ? "" : startPlate;
        tvLoadAddress.setText(startPlate_Str);//装货地

        String endPlate_Str = TextUtils.isEmpty(endPlate) ? "" : endPlate;
        tvEndAddress.setText(endPlate_Str);//目的地

        String mGoodName_Str = TextUtils.isEmpty(mGoodName) ? "" : mGoodName;
        tvVariety.setText(mGoodName_Str);//货品名称

        String mDescriptName_Str = TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName;
        tvDescript.setText(mDescriptName_Str);//种类描述

        String mCompanyName_Ste = TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName;
        tvCompany.setText(mCompanyName_Ste);//归属公司

        String mOrderStatusName_str = TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName;
        tv_order_status.setText(mOrderStatusName_str);


        // Moves the cursor to the end of restored text. Empty values are skipped, so the cursor
        // stays at the start.
        if (!TextUtils.isEmpty(weituo_ren)) {
            et_weituo_ren.setSelection(weituo_ren.length());
        }
        if (!TextUtils.isEmpty(huoyuanbianhao)) {
            et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        }
        if (!TextUtils.isEmpty(DddNum)) {
            etDddNum.setSelection(DddNum.length());
        }
        if (!TextUtils.isEmpty(huoPinMiaoShu)) {
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        }
        etScreenNameContent.setText("");
    }

}
