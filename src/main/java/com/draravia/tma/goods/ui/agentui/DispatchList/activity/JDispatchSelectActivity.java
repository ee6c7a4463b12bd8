/*
 * A filter screen shown as a 300 dp window on the right edge, where the user builds a
 * dispatch-list query and sends it over RxBus. Three panels share the window and take turns: the
 * detail form, an address picker that walks province, city and area from a bundled province.json,
 * and a single-choice name list filled from server lookups or a fixed order-status table. Picks
 * live in static fields, and onDestroy copies non-empty text boxes into them, so the next instance
 * shows the same filters through resetText until resetAllData clears them. queDing gathers the
 * form and those statics into a DispatchListRequest, posts it under "SELECT_DDD_DATA" and closes.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.view.ViewGroup;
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
import com.draravia.tma.goods.api.agent.AgentApi;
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
 * View fields are package-private so the generated binder in the same package can assign them;
 * they are null until binding has run.
 */
public class JDispatchSelectActivity  extends BaseActivity {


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
    EditText et_chepaihao;
    TextView tvScreenNameSearch;
    RecyclerView rvScreenName;

    TextView tv_ddd_sure;

    TextView tv_ddd_reset;

    LinearLayout linearOperation;
    LinearLayout llScreenNameInclude;
    /**
     * Backing lists for the name panel: mMedicineBeans is the one list the adapter shows, and each
     * name row's click replaces its contents with a copy of one of these four.
     */
    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mOrderStatusBeans;

    private List<MedicineBean> mMedicineBeans;

    /**
     * Parsed province.json: provinces, each with its cities, each city with its area names. Picker
     * positions index straight into it.
     */
    private List<JsonBean> mBeanList;

    private StickyItemDecoration mDecoration;
    private PinyinComparator pinyinComparator;
    private MedicineAdapter medicineAdapter;
    private AddressAdapter mAddressAdapter;

    /**
     * Which address step is active: -1 until an address row is opened, then 100, 200 or 300. Each
     * address click copies it into Message.what so the handler knows whether the tapped position
     * is a province, city or area.
     */
    private int mScreenType = -1;
    /**
     * -1 means nothing is picked yet at that level; cityTitleClick and areaTitleClick refuse to
     * advance while an earlier level is still -1.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;

    /**
     * The list the address adapter shows. Each step clears and refills it in place, so the adapter
     * keeps the same instance throughout.
     */
    private List<String> mTempList = new ArrayList<>();

    private String mAreaName;
    private String mCityName;
    private String mProvinceName;

    private String mAddressType;

    /**
     * Each address has two forms: these *NewPlte strings are what the row displays, and the static
     * *Plate strings below go into the request, dropping the province when it equals the city.
     */
    private String getOrderNewPlte;
    private String startNewPlte;
    private String endNewPlte;
    private static String getOrderPlate;
    private static String startPlate;
    private static String endPlate;

    /**
     * Static selections outlive this activity, so reopening the screen shows and sends the
     * previous filters; only resetAllData clears them.
     */
    private static String mGoodName;
    private static String mDescriptName;
    private String mDescriptId;
    public static String mOrderStatusName;
    private static String mcompanyName;
    private static String mCompanyId;
    private static String mCatlogId;
    private String mSingleType;


    /**
     * Copies of the text boxes written in onDestroy and read back in resetText.
     */
    private static String weituo_ren;
    private static String huoyuanbianhao;
    public static String DddNum;
    private static String chepaihao;
    public static String huoPinMiaoShu;


    private String[] variety = {
            "焊管", "线材", "煤炭", "焦炭",
            "铁矿粉", "烧结煤", "热带", "球团矿",
            "微粉", "西安铁精粉", "钢坯", "硅铁"
    };

    private ResoureListRequest resoureListRequest;
    /**
     * Starts as the intent's "status" extra and can be replaced by a payment pick. It decides
     * which entries fillOrderStatus offers and goes out as the request's status description.
     */
    private String status;//条件查询状态
    /** The status the last order-status pick left, sent again while mOrderStatusName still shows it. */
    private static String mOrderStatusDesc;
    /**
     * Holds the id of the last order-status pick, except payment values, which move into status
     * instead. Being static, it carries over to the next instance.
     */
    public static String diaoduStatus;//待调度状态

    private String flag = "";

    private List<Fragment> fragments;
    private int selected;
    private boolean drawerFlag = false;
    private long exitTime = 0L;

    /**
     * Window features can only be requested before content is added to the window, so the title is
     * removed here, alongside supplying the layout resource.
     */
    @Override
    public int getLayoutId() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//没有title

        return R.layout.activity_j_dispatch_select;
    }

    /**
     * Order matters: province data must be parsed before an address row can open the picker, and
     * the name lists must exist before the three requests whose callbacks append to them. status
     * is settled before anything reads it.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        initGravity();
        initCallback();

        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        // mOrderStatusName and mOrderStatusDesc are static, so a pick still showing from an
        // earlier instance decides status. For example, an earlier 待支付 pick from the receive list
        // makes status toBePaid even when the intent says receive.
        if (!TextUtils.isEmpty(mOrderStatusName)) status = mOrderStatusDesc;

        resetText();
        initData();
        initSingleList();
        queryCompany();
        querycategyDescript(mCataLog);
        initGoodsData();
    }

    @Override
    public void initPresenter() {

    }

    private String mCataLog;//产品种类

    /**
     * Only non-empty boxes overwrite the statics, so emptying a box and closing keeps the earlier
     * value; resetAllData is what clears them. The copies are taken before super.onDestroy while
     * the fields still hold their views.
     */
    @Override
    protected void onDestroy() {
        if (!TextUtils.isEmpty(et_weituo_ren.getText().toString())) {//委托人
            weituo_ren = et_weituo_ren.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString())) {//货源编号
            huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(etDddNum.getText().toString())) {//单据号
            DddNum = etDddNum.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(et_chepaihao.getText().toString())) {//车牌号
            chepaihao = et_chepaihao.getText().toString().trim();
        }


        if (!TextUtils.isEmpty(et_huopinmiaoshu.getText().toString())) {//描述
            huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();
        }


        super.onDestroy();
    }

    /**
     * Address items report their position through the view tag; the listener turns it into a
     * Message tagged with the current step and leaves the step logic to mHandler.
     */
    private void initData() {
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires each item view's tag to be an Integer position.
                int position = (int) v.getTag();
                Message msg = mHandler.obtainMessage();
                msg.what = mScreenType;
                msg.obj = position;
                // sendMessage queues the message on the handler's looper, so the step change runs
                // after this click callback has returned.
                mHandler.sendMessage(msg);
            }
        };

        mAddressAdapter = new AddressAdapter(mClickListener);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);
    }

    /**
     * Creates the four backing lists, then one adapter over mMedicineBeans that every name row
     * reuses. The sticky decoration is built from the same adapter.
     */
    private void initSingleList() {
        //货物种类

        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mOrderStatusBeans = new ArrayList<>();

        mMedicineBeans = new ArrayList<>();
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter packs name, id and position into a Bundle tag; position indexes
                // mMedicineBeans, the list currently shown.
                Bundle bundle = (Bundle) v.getTag();
                String medicineName = bundle.getString("name");
                String medicineId = bundle.getString("id");
                int position = bundle.getInt("position");
                int clickPosition = 0;
                // Every row's flag is cleared first so only the tapped row stays selected.
                for (clickPosition = 0; clickPosition < mMedicineBeans.size(); clickPosition++) {
                    mMedicineBeans.get(clickPosition).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                // Switches back to the detail panel and records the pick according to mSingleType.
                onSingleSelect(medicineName, medicineId);
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    /**
     * Requests the company list with an empty base request and appends the converted, sorted
     * entries to mCompanyBeans. _onError does nothing, so the company picker stays empty when the
     * call fails.
     */
    @SuppressLint("CheckResult")
    private void queryCompany() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        String country = CommentUtil.getJson(baseRequestBean);
        AgentApi.getDefault().screenCompany(country)
                .compose(RxSchedulers.<ScreenCompanyResponse>io_main())
                .subscribe(new RxSubscriber<ScreenCompanyResponse>(mContext) {

                    @Override
                    protected void _onNext(ScreenCompanyResponse screenCompanyResponse) {
                        List<ScreenCompanyResponse.DataBean> dataBeans = screenCompanyResponse.getData();
                        mCompanyBeans.addAll(fillCompany(dataBeans));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Requests descriptions for the given catalog value and appends the converted, sorted entries
     * to mDescriptBeans; a failed call leaves the list as it was.
     */
    @SuppressLint("CheckResult")
    private void querycategyDescript(final String mCataLog) {
        CatalogDescriptRequest catalogDescriptRequest = new CatalogDescriptRequest(mCataLog);
        String country = CommentUtil.getJson(catalogDescriptRequest);
        AgentApi.getDefault().catalogDescript(country)
                .compose(RxSchedulers.<CatalogDescriptResponse>io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {

                    @Override
                    protected void _onNext(CatalogDescriptResponse catalogDescriptResponse) {
                        List<CatalogDescriptResponse.DataBean> dataBeans = catalogDescriptResponse.getData();
                        mDescriptBeans.addAll(fillDescript(dataBeans));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Requests the catalog classes with an empty catalog value. The 全部 entry with id "0" is added
     * before the sorted entries so it stays first, and queDing treats id "0" as no catalog filter.
     */
    @SuppressLint("CheckResult")
    private void initGoodsData() {
        CatalogDescriptRequest catalogDescriptRequest = new CatalogDescriptRequest("");
        String country = CommentUtil.getJson(catalogDescriptRequest);
        AgentApi.getDefault().catalogLargeClass(country)
                .compose(RxSchedulers.<CatalogDescriptResponse>io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {

                    @Override
                    protected void _onNext(CatalogDescriptResponse catalogResponse) {
                        List<CatalogDescriptResponse.DataBean> dataBeans = catalogResponse.getData();
                        MedicineBean all = new MedicineBean();
                        all.setId("0");
                        all.setName("全部");
                        mGoodsBeans.add(all);
                        mGoodsBeans.addAll(fillCatalog(dataBeans));

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Docks the window on the right edge at 300 dp wide and full height, so the screen sits as a
     * side panel rather than filling the display.
     */
    private void initGravity() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;
        params.width = DisplayUtil.dip2px(300.0f);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Zero animation resources turn off the closing transition; the platform requires this call
     * right after finish for it to apply.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Single click handler for every view the binder wires, switching on the view id. Address rows
     * set the panel title and mAddressType, show the address panel and restart at the province
     * step; name rows set mSingleType and copy their list into the shared adapter list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen_back:

                finish();
                break;

            case R.id.ll_from_address:
                tvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;

            case R.id.ll_load_address:
                tvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;

            case R.id.ll_end_address:
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;

            case R.id.ll_variety:
                tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_descript:
                tvScreenNameTitle.setText("种类描述");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_company:
                tvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_order_status:
                tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                // The table is rebuilt on each open because its choices depend on status, which an
                // earlier pick may have changed.
                fillOrderStatus();
                mMedicineBeans.addAll(mOrderStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;
            // Typed text overrides the picker: both forms of the address get the raw text with no
            // province dropping, and the box is cleared for the next use.
            case R.id.tv_screen_address:
                showDrawlayoutType(true, false, false);
                switch (mAddressType) {
                    case "SCREEN_END_ADDRESS":
                        endPlate = etScreenAddress.getText().toString();
                        endNewPlte = etScreenAddress.getText().toString();
                        tvEndAddress.setText(endNewPlte);

                        break;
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
                    default:
                }
                etScreenAddress.setText("");
                break;

            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.tv_ddd_sure:
                queDing();
                break;
            case R.id.tv_ddd_reset:
                resetAllData();

                break;
            default:
        }
    }

    /**
     * Reads the text boxes live and the pickers from fields. Addresses, category, company and
     * order status come from statics, so picks made in an earlier instance are sent too. Posting
     * under "SELECT_DDD_DATA" hands the request to whatever subscribed to that tag on RxBus, and
     * the screen then closes.
     */
    private void queDing() {
        DispatchListRequest dispatchListRequest = new DispatchListRequest(
                0,
                10
        );

        //委托人
        dispatchListRequest.setEmitCargonName(et_weituo_ren.getText().toString().trim());
        //货源编号
        dispatchListRequest.setPublishId(et_huoyuanbianhao.getText().toString().trim());
        //单号
        dispatchListRequest.setDeliveryId(etDddNum.getText().toString().trim());
        //车牌号
        dispatchListRequest.setVehicleNum(et_chepaihao.getText().toString().trim());
        //取单地
        dispatchListRequest.setGetOrderPlate(getOrderPlate);
        //装货地
        dispatchListRequest.setStartPlate(startPlate);
        //目的地
        dispatchListRequest.setEndplate(endPlate);

        // Id "0" belongs to the prepended 全部 entry, so choosing it leaves the catalog filter
        // unset; a null mCatlogId passes the check and is set as null.
        if (!"0".equals(mCatlogId)) {
            dispatchListRequest.setCatlogId(mCatlogId);//商品种类筛选
        }
        //描述
        dispatchListRequest.setProdDesc(mDescriptName);
        // The picked description name fills both description setters.
        dispatchListRequest.setGoodTypeDescription(mDescriptName);

        //产品详细描述
        dispatchListRequest.setProdDescription(et_huopinmiaoshu.getText().toString().trim());

        //公司id
        dispatchListRequest.setOwnershipId(mCompanyId);

        // status comes from the intent's "status" extra unless a payment-status pick replaced it.
        dispatchListRequest.setStatusDesc(status);//获得筛选的运单状态描述

        dispatchListRequest.setStatus(diaoduStatus);//待调度筛选状态

        RxBus.getInstance().post("SELECT_DDD_DATA", dispatchListRequest);
        finish();
    }

    /**
     * Every call in this class turns on exactly one of the three panels and hides the other two.
     */
    private void showDrawlayoutType(Boolean isDetail, Boolean isAddress, Boolean isName) {
        llScreenDetailInclude.setVisibility(isDetail ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(isAddress ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(isName ? View.VISIBLE : View.GONE);
    }

    /**
     * The second parameter carries the picked item's id for every mSingleType. It shares its name
     * with the static field, which is why the OrderStatus branch names
     * JDispatchSelectActivity.diaoduStatus explicitly.
     */
    private void onSingleSelect(String name, String diaoduStatus) {
        showDrawlayoutType(true, false, false);
        switch (mSingleType) {
            case "Goods":
                mGoodName = name;
                mCatlogId = diaoduStatus;
                tvVariety.setText(mGoodName);
                break;
            case "Descript":
                mDescriptName = name;
                mDescriptId = diaoduStatus;
                tvDescript.setText(mDescriptName);
                break;
            case "Company":
                mcompanyName = name;
                mCompanyId = diaoduStatus;
                tvCompany.setText(mcompanyName);
                break;
            case "OrderStatus":
                mOrderStatusName = name;
                tv_order_status.setText(mOrderStatusName);
                // Numeric codes such as "10" stay in diaoduStatus, and "全部" has a null id, which
                // clears it. status goes back to the intent's value unless a payment value below
                // replaces it. fillOrderStatus keys its list off status, so replacing status
                // also changes what the picker offers next time. For example, picking 待支付 from the
                // receive list leaves only 全部 and 待支付.
                JDispatchSelectActivity.diaoduStatus = diaoduStatus;
                status = getIntent().getStringExtra("status");
                // these values are passed as status description instead of status
                if ("receive".equals(JDispatchSelectActivity.diaoduStatus)) {
                    status = "receive";
                    JDispatchSelectActivity.diaoduStatus = null;
                }
                if ("toBePaid".equals(JDispatchSelectActivity.diaoduStatus)) {
                    status = "toBePaid";
                    JDispatchSelectActivity.diaoduStatus = null;
                }
                if ("hasPaid".equals(JDispatchSelectActivity.diaoduStatus)) {
                    status = "hasPaid";
                    JDispatchSelectActivity.diaoduStatus = null;
                }
                // Storing status statically lets initView restore it in the next instance while
                // mOrderStatusName still shows this pick.
                mOrderStatusDesc = status;
                break;
            default:
                break;
        }
    }

    /**
     * Called after the area step. Builds the display string from all three names and the request
     * string, which drops the province when province and city names match. For example, province
     * P, city P, area Q shows PPQ and sends PQ; with city and area both 全部 they become empty, so P
     * is shown and sent.
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        if (mCityName.equals("全部")) {
            mCityName = "";
        }

        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }

        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS":
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }

                tvFromAddress.setText(getOrderNewPlte);
                break;

            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }

                tvLoadAddress.setText(startNewPlte);
                break;

            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }

                tvEndAddress.setText(endNewPlte);
                break;

            default:
        }
    }

    /**
     * Turns catalog entries into rows lettered by the uppercase first pinyin letter of the name's
     * first character, then sorts them with PinyinComparator. For 煤炭 pinyin4j gives mei2, so the
     * letter is M; a first character with no pinyin reading, such as a digit, yields null and the
     * row goes under #.
     */
    private List<MedicineBean> fillCatalog(List<CatalogDescriptResponse.DataBean> lists) {
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CatalogDescriptResponse.DataBean dataBean = lists.get(i);
            String name = dataBean.getName();
            String ids = dataBean.getId();
            medicineBean.setName(name);
            medicineBean.setId(ids);
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String sortString;
            if (pinyins == null) {
                sortString = "";
            } else {
                sortString = pinyins[0].substring(0, 1).toUpperCase();
            }
            if (sortString.matches("[A-Z]")) {
                medicineBean.setLetter(sortString.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }
            medicineBeans.add(medicineBean);
        }
        Collections.sort(medicineBeans, pinyinComparator);
        return medicineBeans;
    }

    /**
     * Uses the same letter scheme as fillCatalog. The integer company id becomes a string, e.g. 12
     * becomes "12", because rows carry string ids.
     */
    private List<MedicineBean> fillCompany(List<ScreenCompanyResponse.DataBean> lists) {
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            ScreenCompanyResponse.DataBean dataBean = lists.get(i);
            String name = dataBean.getCompanyName();
            int company_id = dataBean.getId();
            String sortString = "";
            String companyID = "" + company_id;
            medicineBean.setName(name);
            medicineBean.setId(companyID);
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            if (pinyins != null) {
                sortString = pinyins[0].substring(0, 1).toUpperCase();
            }
            if (sortString.matches("[A-Z]")) {
                medicineBean.setLetter(sortString.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }
            medicineBeans.add(medicineBean);
        }
        Collections.sort(medicineBeans, pinyinComparator);
        return medicineBeans;
    }

    /**
     * Uses the same letter scheme as fillCatalog, keeping the description's own id for each row.
     */
    private List<MedicineBean> fillDescript(List<CatalogDescriptResponse.DataBean> lists) {
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CatalogDescriptResponse.DataBean dataBean = lists.get(i);
            String name = dataBean.getName();
            String descriptId = dataBean.getId();
            medicineBean.setName(name);
            medicineBean.setId(descriptId);
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String sortString;
            if (pinyins != null) {
                sortString = pinyins[0].substring(0, 1).toUpperCase();
            } else {
                sortString = "";
            }
            if (sortString.matches("[A-Z]")) {
                medicineBean.setLetter(sortString.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }
            medicineBeans.add(medicineBean);
        }
        Collections.sort(medicineBeans, pinyinComparator);
        Log.e("6666666", "sizre=" + medicineBeans.size());
        return medicineBeans;
    }

    /**
     * Advances to the area step only when both a province and a city are picked; otherwise it
     * shows a toast and stays put. Entering it clears any earlier area pick.
     */
    private void areaTitleClick() {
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
     * Builds the order-status choices from two parallel arrays, so each label must keep the index
     * of its id. status picks the set: transport keeps the three states after 全部, receive keeps
     * received and the two payment states, toBePaid keeps only 待支付, and any other value gets all
     * eight. 全部 carries a null id, which clears diaoduStatus when picked.
     */
    private void fillOrderStatus() {

        mOrderStatusBeans.clear();//清除数据在重新添加

        String[] name = {"全部", "待取单", "待装货", "待收货", "已收货",
                "待支付", "已支付", "已取消"};
        String[] orderStatus = {null, "10", "20", "30", "receive", "toBePaid", "hasPaid", "00"};

        if ("transport".equals(status)) {
            name = new String[]{"全部", "待取单", "待装货", "待收货"};
            orderStatus = new String[]{null, "10", "20", "30"};
        } else if ("receive".equals(status)) {
            name = new String[]{"全部", "已收货", "待支付", "已支付"};
            orderStatus = new String[]{null, "receive", "toBePaid", "hasPaid"};
        } else if ("toBePaid".equals(status)) {
            //待支付状态
            name = new String[]{"全部", "待支付"};
            orderStatus = new String[]{null, "toBePaid"};
        }

        for (int i = 0; i < name.length; i++) {
            MedicineBean medicineBean = new MedicineBean();
            String names = name[i];
            String medicineOrderStatus = orderStatus[i];
            medicineBean.setName(names);
            medicineBean.setId(medicineOrderStatus);
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(names.toCharArray()[0]);
            if (pinyins != null) {
                pinyins[0].substring(0, 1).toUpperCase();
            }
            // All order-status rows share the letter A-Z.
            medicineBean.setLetter("A-Z");
            mOrderStatusBeans.add(medicineBean);
        }
        Collections.sort(mOrderStatusBeans, pinyinComparator);
    }

    /**
     * Needs a picked province. Entering the city step clears the city and area picks so a new city
     * is chosen against the current province.
     */
    private void cityTitleClick() {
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
     * Resets all three levels and their labels, so each time an address row opens, any
     * half-finished pick is discarded and the user starts from the province list.
     */
    private void provinceTitleClick() {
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

    /**
     * Parses province.json on the calling thread before initView reaches anything that uses
     * mBeanList.
     */
    private void initCallback() {
        initJsonData();
    }

    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取province.json数据

        mBeanList = parseData(JsonData);//用Gson 转成实体

    }

    /**
     * Turns each element of the JSON array into a JsonBean with Gson. On any exception it keeps
     * what was parsed so far, so malformed data gives a shorter or empty province list instead of
     * a crash.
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

    // msg.what: 100 province, 200 city, 300 area
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Returning false lets the message also reach Handler.handleMessage, which does nothing
        // here because it is not overridden.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    mProvincePosition = (int) msg.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    tvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200:
                    mCityPosition = (int) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    tvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300:
                    mAreaPosition = (int) msg.obj;
                    // Reading the area name through the saved positions gives the same string as
                    // mTempList's entry, since initAreaData copied that same list.
                    mAreaName = mBeanList.get(mProvincePosition).getCity()
                            .get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
                default:
            }
            return false;
        }
    });

    /**
     * Province names are copied as strings; the "" + turns a null name into the text null rather
     * than failing.
     */
    private void initProvinceData() {

        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add("" + mBeanList.get(i).getName());
        }

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * mTempList now holds this province's city names, so the next tap's position indexes its city
     * list.
     */
    private void initCityData(int provincePosition) {
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(provincePosition).getCity();
        for (int i = 0; i < cityList.size(); i++) {
            mTempList.add(cityList.get(i).getName());
        }

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Area names are copied in one step because they are already strings.
     */
    private void initAreaData(int provincePosition, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();
        List<String> areaList = mBeanList.get(provincePosition).getCity().get(cityPosition).getArea();
        mTempList.addAll(areaList);

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every stored selection, including the static order-status values, then blanks the
     * views. status is restored from the intent, so the intent's value goes out again.
     */
    private void resetAllData() {
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        chepaihao = null;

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

        // The display strings are blanked too; resetText then fills the address rows from the
        // cleared request statics.
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";

        diaoduStatus = null;
        status = getIntent().getStringExtra("status");
        resetText();
    }

    /**
     * Refills every form box and row from the statics, turning null or empty values into empty
     * text. The address rows show the request forms, so an address whose province was dropped
     * reappears without it.
     */
    private void resetText() {
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren);

        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao);

        etDddNum.setText(TextUtils.isEmpty(DddNum) ? "" : DddNum);

        et_chepaihao.setText(TextUtils.isEmpty(chepaihao) ? "" : chepaihao);

        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu);

        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate);

        tvLoadAddress.setText(TextUtils.isEmpty(startPlate) ? "" : startPlate);

        tvEndAddress.setText(TextUtils.isEmpty(endPlate) ? "" : endPlate);

        tvVariety.setText(TextUtils.isEmpty(mGoodName) ? "" : mGoodName);

        tvDescript.setText(TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName);

        tvCompany.setText(TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName);

        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName);

        // setSelection puts the cursor at the end of restored text; it runs only for non-empty
        // values.
        if (TextUtils.isEmpty(weituo_ren) == false) {
            et_weituo_ren.setSelection(weituo_ren.length());
        }

        if (TextUtils.isEmpty(huoyuanbianhao) == false) {
            et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        }

        if (TextUtils.isEmpty(DddNum) == false) {
            etDddNum.setSelection(DddNum.length());
        }

        if (TextUtils.isEmpty(chepaihao) == false) {
            et_chepaihao.setSelection(chepaihao.length());
        }

        if (TextUtils.isEmpty(huoPinMiaoShu) == false) {
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        }

        // The name panel's search box is always emptied, whatever was typed in it before.
        etScreenNameContent.setText("");
    }

}
