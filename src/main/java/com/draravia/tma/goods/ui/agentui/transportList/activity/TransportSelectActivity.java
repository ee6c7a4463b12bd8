/*
 * Runs a right-side filter panel for a transport list. The user fills text boxes and picks
 * addresses, goods category, description, owning company and order status, then confirms; this
 * publishes a TransportListRequest on RxBus and closes the panel. Three stacked layouts share the
 * window: a detail form, a province-city-area picker and a single-choice list, and
 * showDrawlayoutType shows one of them per call. The address picker walks a list parsed from the
 * province.json asset through a Handler, while the choice lists come from three server queries and
 * a local status table. Most chosen values live in static fields, so they outlive the activity and
 * resetText puts them back when it opens again.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import butterknife.Bind;
import butterknife.OnClick;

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
import com.draravia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.draravia.tma.goods.bean.requestbean.CatalogDescriptRequest;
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

public class TransportSelectActivity extends BaseActivity {

    @Bind(R.id.iv_screen_back)
    ImageView ivScreenBack;
    @Bind(R.id.et_weituo_ren)
    EditText et_weituo_ren;
    @Bind(R.id.linear_contact)
    LinearLayout linearContact;
    @Bind(R.id.et_huoyuanbianhao)
    EditText et_huoyuanbianhao;
    @Bind(R.id.et_ddd_num)
    EditText etDddNum;
    @Bind(R.id.et_danjuhao)
    EditText et_danjuhao;
    @Bind(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    @Bind(R.id.ll_ddd_num)
    LinearLayout llDddNum;
    @Bind(R.id.tv_from_address)
    TextView tvFromAddress;
    @Bind(R.id.ll_from_address)
    LinearLayout llFromAddress;
    @Bind(R.id.tv_load_address)
    TextView tvLoadAddress;
    @Bind(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @Bind(R.id.tv_end_address)
    TextView tvEndAddress;
    @Bind(R.id.ll_end_address)
    LinearLayout llEndAddress;
    @Bind(R.id.tv_variety)
    TextView tvVariety;
    @Bind(R.id.ll_variety)
    LinearLayout llVariety;
    @Bind(R.id.tv_descript)
    TextView tvDescript;
    @Bind(R.id.ll_descript)
    LinearLayout llDescript;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.ll_company)
    LinearLayout llCompany;
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;
    @Bind(R.id.ll_order_status)
    LinearLayout llOrderCanuseTime;

    @Bind(R.id.tv_screen_detail_sure)
    TextView tvScreenDetailSure;
    @Bind(R.id.ll_screen_detail_include)
    LinearLayout llScreenDetailInclude;


    //region 位置筛选Layout控件
    @Bind(R.id.screen_address_back)
    ImageView screenAddressBack;
    @Bind(R.id.tv_screen_address_title)
    TextView tvScreenAddressTitle;
    @Bind(R.id.et_screen_address)
    EditText etScreenAddress;
    @Bind(R.id.tv_screen_address)
    TextView tvScreenAddress;
    @Bind(R.id.tv_screen_province)
    TextView tvScreenProvince;
    @Bind(R.id.tv_screen_city)
    TextView tvScreenCity;
    @Bind(R.id.tv_screen_area)
    TextView tvScreenArea;
    @Bind(R.id.view_screen_province)
    View viewScreenProvince;
    @Bind(R.id.view_screen_city)
    View viewScreenCity;
    @Bind(R.id.view_screen_area)
    View viewScreenArea;
    @Bind(R.id.rv_screen_address)
    RecyclerView rvScreenAddress;
    @Bind(R.id.ll_screen_address_include)
    LinearLayout llScreenAddressInclude;

    @Bind(R.id.screen_name_back)
    ImageView screenNameBack;
    @Bind(R.id.tv_screen_name_title)
    TextView tvScreenNameTitle;
    @Bind(R.id.et_screen_name_content)
    EditText etScreenNameContent;
    @Bind(R.id.tv_screen_name_search)
    TextView tvScreenNameSearch;
    @Bind(R.id.rv_screen_name)
    RecyclerView rvScreenName;

    @Bind(R.id.ll_screen_name_include)
    LinearLayout llScreenNameInclude;

    @Bind(R.id.tv_ddd_sure)
    TextView tv_ddd_sure;
    @Bind(R.id.tv_ddd_reset)
    TextView tv_ddd_reset;
    @Bind(R.id.linear_operation)
    LinearLayout linearOperation;
    /**
     * Filter mode from the launching intent's "status" extra. It is sent as the request's
     * statusDesc, and when it equals "toBeDispatch" it narrows the status choices in
     * fillOrderStatus.
     */
    private String status;
    private String[] variety = new String[]{"焊管", "线材", "煤炭", "焦炭", "铁矿粉", "烧结煤",
            "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁",};
    /**
     * Status id of the last order-status choice. It is static, so it stays set across openings
     * until resetAllData nulls it, and picking the "全部" row writes null into it.
     */
    public static String transportStatus;
    //endregion

    //region 筛选条件重置记录
    public static String DddNum, huoPinMiaoShu, danjuhao, mOrderStatusName;
    private static String weituo_ren, huoyuanbianhao, mCatlogId, mGoodName, mDescriptName, mCompanyId,
            mcompanyName;
    private String mDescriptId;
    /**
     * The static plate strings are what queDing sends and what resetText shows on reopening. The
     * instance *NewPlte strings hold the full province-city-area text shown right after picking,
     * and onAddressSuccess shows how the two can differ.
     */
    private static String getOrderPlate, startPlate, endPlate;
    private String getOrderNewPlte, startNewPlte, endNewPlte;
    //endregion

    @Override
    public int getLayoutId() {
        // Requested here because Android accepts window feature requests only before the content
        // view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_transport_select;
    }

    @Override
    public void initView() {
        // initCallback loads the province data before any picker list is built. initSingleList
        // must create the choice lists before the three queries start, because their callbacks
        // append to those lists.
        initGravity();
        initCallback();
        status = getIntent().getStringExtra("status");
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

    @Override
    protected void onDestroy() {
        // Only non-empty boxes are copied into the static fields, so a box the user emptied leaves
        // the stored value as it was. The emptiness test uses the raw text, and trim applies only
        // to the stored copy.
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
        if (!TextUtils.isEmpty(et_danjuhao.getText().toString())) {
            danjuhao = et_danjuhao.getText().toString().trim();
        }
        super.onDestroy();
    }

    /**
     * Backing list of the address adapter, rewritten in place by initProvinceData, initCityData
     * and initAreaData. The Handler reads names from it by the clicked position, so it must still
     * hold the level that was clicked.
     */
    private List<String> mTempList = new ArrayList<>();
    private AddressAdapter mAddressAdapter;

    private void initData() {
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddressAdapter puts the row position in the view's tag, which is unboxed here as
                // an int.
                int position = (int) v.getTag();
                Message message = mHandler.obtainMessage();
                // The message code is the current picker level (100 province, 200 city, 300 area),
                // taken from mScreenType at click time, so the Handler knows which level the
                // position belongs to.
                message.what = mScreenType;
                message.obj = position;
                mHandler.sendMessage(message);
            }
        };
        mAddressAdapter = new AddressAdapter(mOnClickListener);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);
    }

    private MedicineAdapter medicineAdapter;

    //字母排序
    private PinyinComparator pinyinComparator;
    //头部黏贴和悬停
    private StickyItemDecoration mDecoration;

    private void initSingleList() {
        // All five lists are created before the adapter is built and before the server callbacks
        // can add to them. mMedicineBeans is the one list the adapter shows, and it is refilled
        // from the others when a choice panel opens.
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mTransportStatusBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tag is a Bundle holding the item's name, id and position. The position
                // indexes mMedicineBeans, the list the adapter was built on.
                Bundle bundle = (Bundle) v.getTag();
                String goodsName = bundle.getString("name");
                String goodsId = bundle.getString("id");
                int position = bundle.getInt("position");
                // Clears every selection flag first, so only the tapped row stays marked.
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();

                // only the order status list carries the status id
                boolean isOrderStatus = SINGLE_ORDER_STATUS.equals(mSingleType);
                onSingleSelect(goodsName, goodsId);
                if (isOrderStatus) {
                    // Runs after onSingleSelect has already switched back to the detail panel. For
                    // the "全部" status row the stored id is null.
                    transportStatus = mMedicineBeans.get(position).getId();
                }
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        //分组
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    private void queryCompany() {
        // Fetches the companies once per opening and appends them, sorted by pinyin letter, to
        // mCompanyBeans. A failed call leaves that list as it was.
        AgentApi.getDefault().screenCompany(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.<ScreenCompanyResponse>io_main())
                .subscribe(new RxSubscriber<ScreenCompanyResponse>(mContext) {

                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(ScreenCompanyResponse response) {
                        List<ScreenCompanyResponse.DataBean> data = response.getData();
                        mCompanyBeans.addAll(fillCompany(data));
                    }
                });
    }

    private String mCataLog;//类别编码

    /**
     * Appends the sorted descriptions to mDescriptBeans. Nothing clears that list, so every
     * response adds to it.
     */
    private void querycategyDescript(String mCataLog) {//类别编码
        AgentApi.getDefault().catalogDescript(CommentUtil.getJson(new CatalogDescriptRequest(mCataLog)))
                .compose(RxSchedulers.<CatalogDescriptResponse>io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogDescriptResponse response) {
                        List<CatalogDescriptResponse.DataBean> data = response.getData();
                        mDescriptBeans.addAll(fillDescript(data));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initGoodsData() {
        // Asks for the large classes with an empty code. The result list gets a leading "全部" entry
        // with id "0", which queDing recognises and leaves out of the request.
        AgentApi.getDefault().catalogLargeClass(CommentUtil.getJson(new CatalogDescriptRequest("")))//大类
                .compose(RxSchedulers.<CatalogDescriptResponse>io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogDescriptResponse response) {
                        List<CatalogDescriptResponse.DataBean> data = response.getData();
                        MedicineBean allCategory = new MedicineBean();
                        allCategory.setId("0");
                        allCategory.setName("全部");
                        mGoodsBeans.add(allCategory);
                        // Only the server items go through the sort inside fillCatalog. The "全部"
                        // entry is added before them, so it stays first.
                        mGoodsBeans.addAll(fillCatalog(data));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initGravity() {
        Window window = TransportSelectActivity.this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Places the window against the right edge, 300 dp wide and full height, so the screen
        // shows as a side panel over the previous one.
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = DisplayUtil.dip2px(300);
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the activity closes with no animation.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.iv_screen_back, R.id.linear_contact, R.id.ll_ddd_num,
            R.id.ll_from_address, R.id.ll_load_address, R.id.ll_end_address,
            R.id.ll_variety, R.id.ll_descript, R.id.ll_company, R.id.ll_order_status,//单选
            R.id.ll_screen_detail_include,
            R.id.screen_address_back, R.id.tv_screen_address, R.id.ll_screen_address_include,//位置
            R.id.screen_name_back, R.id.tv_ddd_sure, R.id.tv_ddd_reset,
            R.id.linear_operation, R.id.ll_screen_name_include
    })
    public void onViewClicked(View view) {
        // Ids listed in @OnClick but without a case here, such as linear_contact, ll_ddd_num and
        // linear_operation, pass through the switch with no effect.
        switch (view.getId()) {

            case R.id.ll_from_address://详情内点击来源
                tvScreenAddressTitle.setText("取单地");
                mAddressType = SCREEN_FROM_ADDRESS;
                // Each address row records in mAddressType which target the result belongs to,
                // then opens the picker reset to the province level.
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_load_address:
                tvScreenAddressTitle.setText("装货地");
                mAddressType = SCREEN_LOAD_ADDRESS;
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address://详情内点击去向
                tvScreenAddressTitle.setText("目的地");
                mAddressType = SCREEN_END_ADDRESS;
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.screen_address_back://地址选择退出
                showDrawlayoutType(true, false, false);
                break;
            case R.id.tv_screen_address://地址选择确认
                showDrawlayoutType(true, false, false);
                // Confirming typed text skips the province-city-area steps. The raw text becomes
                // both the shown and the sent plate for the current target, and an empty box
                // stores an empty string.
                switch (mAddressType) {
                    case SCREEN_FROM_ADDRESS:
                        getOrderNewPlte = etScreenAddress.getText().toString();
                        getOrderPlate = etScreenAddress.getText().toString();
                        tvFromAddress.setText(getOrderNewPlte);
                        break;
                    case SCREEN_LOAD_ADDRESS:
                        startNewPlte = etScreenAddress.getText().toString();
                        startPlate = etScreenAddress.getText().toString();
                        tvLoadAddress.setText(startNewPlte);
                        break;
                    case SCREEN_END_ADDRESS:
                        endNewPlte = etScreenAddress.getText().toString();
                        endPlate = etScreenAddress.getText().toString();
                        tvEndAddress.setText(endNewPlte);
                        break;

                    default:
                        break;
                }
                // Cleared so the next address target starts with an empty box.
                etScreenAddress.setText("");
                break;

            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.ll_variety://品种
                tvScreenNameTitle.setText("货品种类");
                mSingleType = SINGLE_VARIETY;
                showDrawlayoutType(false, false, true);
                // Each choice panel copies the references of its source list into mMedicineBeans.
                // Selection flags set on those shared beans therefore remain when the same panel
                // opens again.
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript:
                tvScreenNameTitle.setText("种类描述");
                mSingleType = SINGLE_DESCRIPT;
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_company:
                tvScreenNameTitle.setText("归属公司");
                mSingleType = SINGLE_COMPANY;
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_order_status://单据状态
                tvScreenNameTitle.setText("单据状态");
                mSingleType = SINGLE_ORDER_STATUS;
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                // The status beans are rebuilt on every opening, so their selection flags do not
                // carry over the way the other lists' flags do.
                fillOrderStatus();
                mMedicineBeans.addAll(mTransportStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            // Taps on the detail panel's own container are absorbed here with no action.
            case R.id.ll_screen_detail_include:
                break;
            case R.id.iv_screen_back:
                finish();
                break;
            case R.id.tv_ddd_sure:
                queDing();
                break;
            case R.id.tv_ddd_reset:
                resetAllData();
                break;
        }
    }


    private void initCallback() {//初始化地址
        initJsonData();
    }

    //显示layout类型0详情，1地址，2单选
    private void showDrawlayoutType(Boolean isDetail, Boolean isAddress, Boolean isSingle) {
        // Every caller passes exactly one true, so one panel is visible and the other two are
        // gone.
        llScreenDetailInclude.setVisibility(isDetail ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(isAddress ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(isSingle ? View.VISIBLE : View.GONE);
    }

    private String mSingleType;
    private final String SINGLE_ORDER_STATUS = "OrderStatus";
    private final String SINGLE_COMPANY = "Company";
    private final String SINGLE_DESCRIPT = "Descript";
    private final String SINGLE_VARIETY = "Goods";

    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mTransportStatusBeans;
    private List<MedicineBean> mMedicineBeans;

    //点击单选项回调
    private void onSingleSelect(String goodsName, String goodsId) {
        showDrawlayoutType(true, false, false);
        // mSingleType selects which filter this choice fills. The order-status branch only records
        // the name; the row listener stores the status id after this returns.
        switch (mSingleType) {
            case SINGLE_VARIETY:
                mGoodName = goodsName;
                mCatlogId = goodsId;
                tvVariety.setText(mGoodName);
                break;
            case SINGLE_DESCRIPT:
                mDescriptName = goodsName;
                mDescriptId = goodsId;
                tvDescript.setText(mDescriptName);
                break;
            case SINGLE_COMPANY:
                mcompanyName = goodsName;
                mCompanyId = goodsId;
                tvCompany.setText(mcompanyName);
                break;
            case SINGLE_ORDER_STATUS:
                mOrderStatusName = goodsName;
                tv_order_status.setText(mOrderStatusName);
                break;
        }

    }


    private String mProvinceName, mCityName, mAreaName;
    private String mAddressType;
    private final String SCREEN_FROM_ADDRESS = "SCREEN_FROM_ADDRESS";
    private final String SCREEN_LOAD_ADDRESS = "SCREEN_LOAD_ADDRESS";
    private final String SCREEN_END_ADDRESS = "SCREEN_END_ADDRESS";

    /**
     * 完成地址选择回调
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        // A "全部" pick at city or area level becomes an empty string, so it adds nothing to the
        // joined address.
        mCityName = mCityName.equals("全部") ? "" : mCityName;
        mAreaName = mAreaName.equals("全部") ? "" : mAreaName;
        switch (mAddressType) {
            case SCREEN_FROM_ADDRESS:
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                // When the province and city names are equal, the sent plate drops the repeat.
                // With province "P", city "P" and area "A", the shown text is "PPA" but
                // getOrderPlate is "PA"; otherwise both are the plain concatenation.
                getOrderPlate = mProvinceName.equals(mCityName) ? mCityName + mAreaName : mProvinceName
                        + mCityName + mAreaName;
                tvFromAddress.setText(getOrderNewPlte);
                break;
            case SCREEN_LOAD_ADDRESS:
                startNewPlte = mProvinceName + mCityName + mAreaName;
                startPlate = mProvinceName.equals(mCityName) ? mCityName + mAreaName : mProvinceName
                        + mCityName + mAreaName;
                tvLoadAddress.setText(startNewPlte);
                break;
            case SCREEN_END_ADDRESS:
                endNewPlte = mProvinceName + mCityName + mAreaName;
                // Same rule as the two branches above, using endNewPlte as the fallback because it
                // already holds the concatenation.
                endPlate = mProvinceName.equals(mCityName) ? mCityName + mAreaName : endNewPlte;
                tvEndAddress.setText(endNewPlte);
                break;

            default:
                break;
        }
    }

    /**
     * Turns server items into list beans keyed by the pinyin initial of each name's first
     * character, then sorts them with pinyinComparator.
     */
    private List<MedicineBean> fillCatalog(List<CatalogDescriptResponse.DataBean> list) {
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (
                int i = 0; i < list.size(); i++) {
            MedicineBean item = new MedicineBean();
            String Name = list.get(i).getName();
            String Id = list.get(i).getId();
            item.setName(Name);
            item.setId(Id);
            // pinyin4j returns null for a character that is not a Chinese character. When a
            // character has several readings only the first is used, so a reading "mei2" gives the
            // letter "M".
            String[] array = PinyinHelper.toHanyuPinyinStringArray(Name.toCharArray()[0]);
            String letter;
            if (array == null) {
                letter = "";
            } else {
                letter = array[0].substring(0, 1).toUpperCase();
            }
            // Anything that is not a single letter A to Z goes to the "#" group, including the
            // null-reading case that left letter empty.
            if (letter.matches("[A-Z]")) {
                item.setLetter(letter.toUpperCase());
            } else {
                item.setLetter("#");
            }
            medicineBeans.add(item);
        }
        Collections.sort(medicineBeans, pinyinComparator);
        return medicineBeans;
    }

    private List<MedicineBean> fillCompany(List<ScreenCompanyResponse.DataBean> list) {
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MedicineBean item = new MedicineBean();
            ScreenCompanyResponse.DataBean dataBean = list.get(i);
            String Name = dataBean.getCompanyName();
            // The company id is turned into a string by concatenation, so the bean id is text
            // whatever type the response uses.
            String Id = dataBean.getId() + "";
            item.setName(Name);
            item.setId(Id);
            String[] array = PinyinHelper.toHanyuPinyinStringArray(Name.toCharArray()[0]);
            String letter;
            if (array == null) {
                letter = "";
            } else {
                letter = array[0].substring(0, 1).toUpperCase();
            }
            if (letter.matches("[A-Z]")) {
                item.setLetter(letter.toUpperCase());
            } else {
                item.setLetter("#");
            }
            medicineBeans.add(item);
        }
        Collections.sort(medicineBeans, pinyinComparator);
        return medicineBeans;
    }

    private List<MedicineBean> fillDescript(List<CatalogDescriptResponse.DataBean> list) {
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MedicineBean item = new MedicineBean();
            CatalogDescriptResponse.DataBean dataBean = list.get(i);
            String Name = dataBean.getName();
            String Id = dataBean.getId();
            item.setName(Name);
            item.setId(Id);
            String[] array = PinyinHelper.toHanyuPinyinStringArray(Name.toCharArray()[0]);
            String letter;
            if (array == null) {
                letter = "";
            } else {
                letter = array[0].substring(0, 1).toUpperCase();
            }
            if (letter.matches("[A-Z]")) {
                item.setLetter(letter.toUpperCase());
            } else {
                item.setLetter("#");
            }
            medicineBeans.add(item);
        }
        Collections.sort(medicineBeans, pinyinComparator);
        Log.e("6666666", "sizre=" + medicineBeans.size());
        return medicineBeans;
    }

    private void fillOrderStatus() {
        mTransportStatusBeans.clear();
        // Names and ids are parallel arrays matched by index. The first entry is the catch-all
        // "全部" with a null id.
        String orderStatus[] = new String[]{"全部", "无效", "生效", "完成", "终止"};
        String orderStatusId[] = new String[]{null, "00", "20", "30", "60"};
        // In "toBeDispatch" mode only the catch-all entry and the "20" status are offered.
        if ("toBeDispatch".equals(status)) {
            orderStatus = new String[]{"全部", "生效"};
            orderStatusId = new String[]{null, "20"};
        }
        for (int i = 0; i < orderStatus.length; i++) {
            MedicineBean item = new MedicineBean();
            String Name = orderStatus[i];
            String Id = orderStatusId[i];
            item.setName(Name);
            item.setId(Id);
            String[] array = PinyinHelper.toHanyuPinyinStringArray(Name.toCharArray()[0]);
            String letter;
            if (array == null) {
                letter = "";
            } else {
                letter = array[0].substring(0, 1).toUpperCase();
            }
            if (letter.matches("[A-Z]")) {
                // Both branches assign "A-Z", so every status bean gets the same letter whatever
                // its initial.
                item.setLetter("A-Z");
            } else {
                item.setLetter("A-Z");
            }
            mTransportStatusBeans.add(item);
        }
        Collections.sort(mTransportStatusBeans, pinyinComparator);
    }

    /**
     * Receives picker clicks posted by the address adapter. A Handler built with only a callback
     * uses the Looper of the thread creating the activity, and the messages run there in the order
     * they were sent.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // A province click stores its index and name, then moves straight to the city
                    // level, which rewrites mTempList.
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
                    // The area name is read from mBeanList by province, city and area index.
                    // Reaching this level completes the pick and hands over to onAddressSuccess.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            // Returning false lets Handler.handleMessage run after this callback; a plain Handler
            // does nothing there.
            return false;
        }
    });

    private void cityTitleClick() {
        // -1 means no province chosen yet, the value provinceTitleClick sets.
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
        } else {
            mScreenType = 200;
            // Choosing a new province drops any city and area chosen under the previous one.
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

    private void areaTitleClick() {
        // Both earlier levels must be chosen before areas can be listed; each missing level shows
        // a toast instead.
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
        } else if (mCityPosition == -1) {
            ToastUitl.showShort("请先选择市");
        } else {
            // mScreenType is set to 300 both here and in initAreaData, so the next address click
            // is read as an area.
            mScreenType = 300;
            mAreaPosition = -1;
            mAreaName = "";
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

    private void provinceTitleClick() {
        // Resets the whole picker to its first level: all three positions back to -1, the names to
        // empty, the province tab highlighted and its marker line shown.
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

    private List<JsonBean> mBeanList;

    private int mScreenType = -1, mProvincePosition = -1, mCityPosition = -1, mAreaPosition = -1;

    private void initJsonData() {
        // The asset is read synchronously when initView runs, through initCallback.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");// 获取assets目录下的json文件数据
        mBeanList = parseData(JsonData);
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is turned back into a string and mapped to JsonBean by Gson.
                // Any failure stops the loop but the entries parsed so far are still returned, so
                // bad input gives a shorter or empty province list instead of an exception.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            // Appending "" turns a null name into the text "null" instead of storing null.
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initCityData(int position) {
        mScreenType = 200;
        mTempList.clear();
        // position must be a valid index into mBeanList. That province's cities replace the list
        // shown.
        List<JsonBean.CityBean> cities = mBeanList.get(position).getCity();
        for (int i = 0; i < cities.size(); i++) {
            mTempList.add(cities.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initAreaData(int position, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> list = mBeanList.get(position).getCity();
        List<String> areas = list.get(cityPosition).getArea();
        // The area strings are copied in order, so each area's index in mTempList matches its
        // index in the JSON, which the Handler relies on when it reads the name back.
        mTempList.addAll(areas);
        mAddressAdapter.notifyDataSetChanged();
    }

    //确认筛选条件
    private void queDing() {
        // Builds the request from the current box contents rather than their static copies, plus
        // the plates and ids picked in this or an earlier opening.
        TransportListRequest transportListRequest = new TransportListRequest(0, 10);
        transportListRequest.setEmitCargonName(et_weituo_ren.getText().toString().trim());//委托人
        transportListRequest.setPublishId(et_huoyuanbianhao.getText().toString().trim());//货源编号
        transportListRequest.setTransId(etDddNum.getText().toString().trim());//托运单号
        transportListRequest.setDependNum(et_danjuhao.getText().toString().trim());
        transportListRequest.setGetOrderPlate(getOrderPlate);
        transportListRequest.setStartPlate(startPlate);
        transportListRequest.setEndplate(endPlate);
        // The "全部" category carries id "0" and is left out, so no category filter is set. A null
        // id left by a reset is passed through.
        if (!"0".equals(mCatlogId))
            transportListRequest.setCatlogId(mCatlogId);
        // The chosen description name fills both prodDesc and goodTypeDescription.
        transportListRequest.setProdDesc(mDescriptName);
        transportListRequest.setGoodTypeDescription(mDescriptName);
        transportListRequest.setProdDescription(et_huopinmiaoshu.getText().toString().trim());
        transportListRequest.setOwnershipId(mCompanyId);
        transportListRequest.setStatusDesc(status);
        // statusDesc carries the launch mode from the intent, and status carries the chosen status
        // id.
        transportListRequest.setStatus(transportStatus);//状态
        // Subscribers to the "SELECT_TRANSPORT_DATA" tag receive the request. The panel then
        // closes without animation through the finish override.
        RxBus.getInstance().post("SELECT_TRANSPORT_DATA", transportListRequest);
        finish();

    }

    //重置按钮
    private void resetAllData() {
        // Clears both the static and the instance copies of the filter values; resetText then
        // empties the views from the cleared values.
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        mCatlogId = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;
        mOrderStatusName = null;
        danjuhao = null;
        mDescriptName = null;
        mDescriptId = "";
        huoPinMiaoShu = null;
        getOrderPlate = null;
        startPlate = null;
        endPlate = null;
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";
        transportStatus = null;
        resetText();
    }

    private void resetText() {
        // Each view shows its static value, or "" when that value is null or empty.
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren);
        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao);
        etDddNum.setText(TextUtils.isEmpty(DddNum) ? "" : DddNum);
        et_danjuhao.setText(TextUtils.isEmpty(danjuhao) ? "" : danjuhao);

        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu);

        // On reopening, the address rows show the sent plate form, which can be the shorter one
        // built in onAddressSuccess.
        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate);
        tvLoadAddress.setText(TextUtils.isEmpty(startPlate) ? "" : startPlate);
        tvEndAddress.setText(TextUtils.isEmpty(endPlate) ? "" : endPlate);

        tvVariety.setText(TextUtils.isEmpty(mGoodName) ? "" : mGoodName);
        tvDescript.setText(TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName);
        tvCompany.setText(TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName);
        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName);


        // Puts the cursor at the end of each restored text so typing continues after it.
        if (!TextUtils.isEmpty(weituo_ren))
            et_weituo_ren.setSelection(weituo_ren.length());
        if (!TextUtils.isEmpty(huoyuanbianhao))
            et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        if (!TextUtils.isEmpty(DddNum))
            etDddNum.setSelection(DddNum.length());
        if (!TextUtils.isEmpty(huoPinMiaoShu))
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        if (!TextUtils.isEmpty(danjuhao))
            et_danjuhao.setSelection(danjuhao.length());


        // The choice panel's search box always starts empty, even though the other boxes are
        // restored.
        etScreenNameContent.setText("");
    }
}
