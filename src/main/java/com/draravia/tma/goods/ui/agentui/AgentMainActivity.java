/*
 * Runs the agent's main screen: a bottom RadioGroup selects pages of a non-swipeable pager holding
 * five fragments. A right-side DrawerLayout carries a filter form that fragments open through
 * RxBus events. The drawer switches among a detail form, a province/city/area picker fed from
 * province.json, and a pinyin-sorted single-choice list of varieties, descriptions or companies
 * loaded from AgentApi at start-up. Picker and list choices are written into filter fields and
 * shown in the form, and confirming packs them into a Bundle posted back on the event name
 * recorded when the drawer was opened. For JJR users, start-up also runs agreement and bank-card
 * checks that may show dialogs or open signing screens.
 */
package com.draravia.tma.goods.ui.agentui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.GetJsonDataUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.CatalogDescriptRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.JsonBean;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.bean.responsebean.ScreenCompanyResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.draravia.tma.goods.ui.agentui.homepage.fragment.HomePageFragment;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.agent.AgentJuJianXieYiSignatureActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.draravia.tma.goods.ui.agentui.resourcelist.fragment.ResourceListFragment;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.TransportListFragment;
import com.draravia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.draravia.tma.goods.widget.DividerItemDecoration;
import com.draravia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.XieYiUpdateDialog;
import com.draravia.tma.goods.widget.maillist.MedicineAdapter;
import com.draravia.tma.goods.widget.maillist.MedicineBean;
import com.draravia.tma.goods.widget.maillist.PinyinComparator;
import com.draravia.tma.goods.widget.maillist.StickyItemDecoration;
import com.draravia.tma.goods.widget.span.MyClickableSpan;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

import rx.functions.Action1;

/**
 * Fields from mMainBottomRg through mTvScreenAddress have package access so
 * AgentMainActivity$$ViewBinder can assign and clear them. They hold null until binding has run.
 */
public class AgentMainActivity extends BaseActivity {

    RadioGroup mMainBottomRg;
    NoScrollViewPager mMainNoscrollViewpager;
    TextView mTvSort;
    LinearLayout mLinearSortQuery;
    RelativeLayout mLlContainer;
    TextView mTvFromAddress;
    LinearLayout mLlFromAddress;
    TextView mTvLoadAddress;
    LinearLayout mLlLoadAddress;
    TextView mTvEndAddress;
    LinearLayout mLlEndAddress;
    TextView mTvVariety;
    LinearLayout mLlVariety;
    TextView mTvDescript;
    LinearLayout mLlDescript;
    TextView mTvCompany;
    LinearLayout mLlCompany;
    EditText mEtContact;
    EditText mEtScreenNumber;
    EditText et_huopinmiaoshu;
    LinearLayout linearContact;
    LinearLayout mLlScreenDetailInclude;
    ImageView mScreenAddressBack;
    TextView mTvScreenAddressTitle;
    TextView mTvScreenProvince;
    TextView mTvScreenCity;
    TextView mTvScreenArea;
    View mViewScreenProvince;
    View mViewScreenCity;
    View mViewScreenArea;
    RecyclerView mRvScreenAddress;
    LinearLayout mLlScreenAddressInclude;
    ImageView mScreenNameBack;
    TextView mTvScreenNameTitle;
    EditText mEtScreenNameContent;
    TextView mTvScreenNameSearch;
    RecyclerView mRvScreenName;
    LinearLayout mLlScreenNameInclude;
    DrawerLayout mDlScreen;
    TextView mTvScreenDetailSure;
    TextView mTvScreenDetailReset;
    EditText mEdScreenAddress;
    TextView mTvScreenAddress;

    /**
     * Kept in a field so the server reply in agreeBankCardConsignation can hide the same dialog
     * instance the check showed.
     */
    private BankCardTipsDialog bankCardTipsDialog;

    /**
     * Pager pages in tab order. Index i must match the i-th child of mMainBottomRg, because
     * initRadioGroup uses the checked child's position directly as the page index.
     */
    private List<Fragment> fragments;

    /**
     * Position of the checked bottom tab. The value 4 (the last tab) additionally posts
     * AGENT_MY_INFO before the page switches.
     */
    private int selected;

    /**
     * Current address picker level: 100 for province, 200 for city, 300 for area, and -1 before
     * the picker is first opened. Each row tap sends this value as Message.what, so mHandler reads
     * the tapped index at the level that was showing when the row was tapped.
     */
    private int mScreenType = -1;

    /**
     * Indices into mBeanList and its nested city and area lists for the chosen province, city and
     * area. -1 means not chosen yet; cityTitleClick and areaTitleClick test for it before going
     * one level deeper.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;

    /**
     * Names chosen at each level. onAddressSuccess joins them into the address text, and each
     * title-click method resets the names at and below its level to empty strings.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;

    /**
     * Which address the picker is filling: SCREEN_FROM_ADDRESS, SCREEN_LOAD_ADDRESS or
     * SCREEN_END_ADDRESS. It is set when one of the three address rows is clicked, and both
     * onClick and onAddressSuccess switch on it.
     */
    private String mAddressType;

    /**
     * True while the drawer is open. The drawer listener keeps it current so onBackPressed closes
     * the drawer instead of counting an exit press.
     */
    private boolean drawerFlag = false;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always more than 2000 ms after it.
     */
    private long exitTime = 0;

    private String mCataLog;//目录名称
    private String mCatlogId;//品种ID
    private String mGoodName;//品种名称
    private String mCompanyId;//归属公司ID
    private String mDescriptId;//描述ID
    private String mcompanyName;//归属公司
    private String mDescriptName;//描述

    private String mSingleType;//用来标识单选内容是品种/描述/归属公司
    /**
     * Each address is kept in two forms. The ...Plate values are sent as the filter and drop the
     * province when it equals the city name. The ...NewPlte values hold the full text shown in the
     * form. Both forms travel in the committed Bundle and come back through getRequestData.
     */
    private String getOrderPlate;
    private String startPlate;
    private String endPlate;

    private String getOrderNewPlte;
    private String startNewPlte;
    private String endNewPlte;


    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉", "烧结煤", "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁"};

    /**
     * Adapter of mRvScreenAddress. initData gives it mTempList once; after that the list is only
     * cleared and refilled for each level, followed by notifyDataSetChanged.
     */
    private AddressAdapter mAddressAdapter;
    private List<String> mTempList;
    /**
     * Parsed province.json. It stays null until one of the two drawer-open events has run
     * initJsonData, and the picker methods index into it by mProvincePosition and mCityPosition.
     */
    private List<JsonBean> mBeanList;


    //下拉列表对象
    private MedicineAdapter medicineAdapter;

    //商品分类对象
    private List<MedicineBean> mGoodsBeans;
    //描述
    private List<MedicineBean> mDescriptBeans;
    //归属公司
    private List<MedicineBean> mCompanyBeans;
    //当前显示的单选列表对象
    private List<MedicineBean> mMedicineBeans;

    private StickyItemDecoration mDecoration;// 粘性头部ItemDecoration

    private PinyinComparator pinyinComparator;// A-Z排序


    /**
     * RxBus event name that ensureCommit posts the filter on. Each drawer-open event stores its
     * own reply name here, so the result goes back to whichever screen opened the drawer.
     */
    private String flag = "";

    /**
     * Sort order sent as pickupDetaSotr: 0 is shown as 正序 and 1 as 倒序. It starts at 1 and is
     * overwritten from incoming requests only when they carry 0 or 1.
     */
    private String sort = "1";

    /**
     * Request most recently received with a drawer-open event. Its values prefill the form through
     * getRequestData.
     */
    private ResoureListRequest resoureListRequest;


    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_main;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The order of calls matters. initData and initSingleList create the lists and adapters before
     * queryCompany, querycategyDescript and initGoodsData start requests whose replies append to
     * mCompanyBeans, mDescriptBeans and mGoodsBeans. The drawer is locked closed so an edge swipe
     * cannot open it; only openDrawer calls in the event callbacks can.
     */
    @Override
    public void initView() {
        // Records in SPUtils that this screen has been reached, before any other setup runs.
        SPUtils.put("agentUserFirstLanding", true);
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initTouchListener();
        initCallback();
        initFragment();
        initRadioGroup();
        initData();
        initSingleList();
        queryCompany();
        querycategyDescript(mCataLog);
        initGoodsData();
        initPush();
        // These four checks run only when the inherited userType is JJR. Each one reads a stored
        // flag or queries the server on its own, so several dialogs or screens can appear in the
        // same start-up.
        if ("JJR".equals(userType)) {
            checkBankCardConsignation();
            checkXieYiDialog();
            checkJuJianXieYISignature();
            checkJuJianXieYIChange();
        }

    }

    /**
     * 协议更新提示，同意后提交
     */
    private void checkJuJianXieYIChange() {
        // The update dialog is shown only when the stored IS_XIEYI_CHANGE value is the string 1.
        String IS_XIEYI_CHANGE = (String) SPUtils.get("IS_XIEYI_CHANGE", "");
        if ("1".equals(IS_XIEYI_CHANGE)) {
            SpannableString spanString = new SpannableString("    我们依据最新的法律要求，更新了《委托收款协议》，特地向您推送提示。请您仔细阅读并充分理解相关条款。\n" +
                    "您点击“同意”，即表示您已阅读并同意更新后的合作协议，星河网络将尽全力保障您的合法权益并为您提供更优质的产品和服务。\n" +
                    "您可以通过《委托收款协议》查阅完整的协议内容。");
            // Offsets are counted back from the end of the text: length-17 to length-11 covers the six
            // title characters between the brackets of the closing sentence. Editing that sentence shifts the
            // range. Both setSpan calls must use the same bounds so the colored and clickable
            // parts match.
            spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52)), spanString.length() - 17, spanString.length() - 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Tapping the agreement title inside the text opens JuJianXieYiActivity with
            // company_id and driverId both set to no.
            MyClickableSpan myClickableSpan = new MyClickableSpan();
            myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
                @Override
                public void click() {
                    Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                    intent.putExtra("company_id", "no");
                    intent.putExtra("driverId", "no");
                    startActivity(intent);
                }
            });

            spanString.setSpan(myClickableSpan, spanString.length() - 17, spanString.length() - 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Confirming does not close the dialog by itself. It is dismissed only in _onNext,
            // after xieYiChangeAgree succeeds; on an error it stays open and nothing else happens.
            XieYiUpdateDialog dialog = new XieYiUpdateDialog(mContext);
            dialog.setSpanContent("提示", spanString, "同意并签订", "取消");
            dialog.setTitle("合作协议更新提示");
            dialog.show();
            dialog.setListener(new XieYiUpdateDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // The request body is an empty BaseRequestBean serialized by
                    // CommentUtil.getJson, as in the other start-up checks.
                    AgentApi.getDefault().xieYiChangeAgree(CommentUtil.getJson(new BaseRequestBean()))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    dialog.dismiss();
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });
                }
            });
        }
    }

    private void checkJuJianXieYISignature() {
        // A stored IS_SIGNED value of 0 opens the signature screen each time initView runs. Any
        // other value, including the default, does nothing.
        String is_signed = (String) SPUtils.get("IS_SIGNED", "");//是否签字

        if ("0".equals(is_signed)) {
            Intent intent = new Intent(mContext, AgentJuJianXieYiSignatureActivity.class);
            startActivity(intent);
        }
    }

    private void checkXieYiDialog() {
        // Asks the server for pending agreements. itemCount arrives as a string and is tested for
        // emptiness before parsing; only a count above zero shows the prompt, and agreeing opens
        // XieYiGuanLiActivity.
        AgentApi.getDefault().xieYiDialog(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        if (!TextUtils.isEmpty(baseResposeBean.itemCount)
                                && Integer.parseInt(baseResposeBean.itemCount) > 0) {
                            BasicDialog dialog = new BasicDialog(mContext);
                            dialog.setMyContent("提示", "根据相关规定，经纪人与司机存在运输委托关系时需要签订协议，请前去签约！", "前去签约", "取消");
                            dialog.show();
                            dialog.setListener(new BasicDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    Intent intent = new Intent(mContext, XieYiGuanLiActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void checkBankCardConsignation() {
        // Reads the stored card and consignation data from the server. The five values are held in
        // effectively final locals so the agree callback can resend them without reading the
        // response again.
        AgentApi.getDefault().getConsignationData(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response) {
                        BankCardConsignationResponse.DataBean dataBean = response.getData();
                        String bankName = dataBean.getBankName();
                        String bankNum = dataBean.getBankNum();
                        String bankOwner = dataBean.getBankOwner();
                        String path = dataBean.getConsignationPath();
                        String consignationStatus = dataBean.getConsignationStatus();
                        // The tips dialog appears only when bank name, number and owner are all
                        // non-empty and the consignation status is N. The dialog is given the
                        // consignation path to show.
                        if (!TextUtils.isEmpty(bankName)
                                && !TextUtils.isEmpty(bankNum)
                                && !TextUtils.isEmpty(bankOwner)
                                && "N".equals(dataBean.getConsignationStatus())) {
                            bankCardTipsDialog = new BankCardTipsDialog();
                            bankCardTipsDialog.show(mContext, dataBean.getConsignationPath(), false);
                            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    agreeBankCardConsignation(bankName, bankNum, bankOwner, path, consignationStatus);
                                }
                            });
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void agreeBankCardConsignation(String bankName, String bankNum, String bankOwner, String consignationPath, String consignationStatus) {
        // Builds the agreement from the values the server returned. The status field is set to the
        // literal N; this method is reached only when the fetched status was N, so the two agree.
        AgreeBankCardConsignationRequest request = new AgreeBankCardConsignationRequest();
        request.setBankName(bankName);
        request.setBankNum(bankNum);
        request.setBankOwner(bankOwner);
        request.setConsignationStatus("N");
        request.setConsignationPath(consignationPath);
        AgentApi.getDefault().agreeConsignation(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // bankCardTipsDialog was assigned before its agree button could trigger
                        // this request, so it is set when the reply arrives. An error reply leaves
                        // the dialog showing.
                        bankCardTipsDialog.hideDialog();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initPush() {
        // Registers the stored PUSH_ID value as an alias of type PHONE with PushAgent. The
        // callback only logs the returned message.
        String token = (String) SPUtils.get("PUSH_ID", "");
        PushAgent.getInstance(this).addAlias(token, "PHONE", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.e("别名", message);
            }
        });
    }

    private void initGoodsData() {
        // Loads the top-level catalog with an empty catalog filter. The synthetic 全部 entry with id
        // 0 is added before the sorted catalogs, so it stays first in the list; each reply appends
        // to mGoodsBeans rather than replacing it.
        AgentApi.getDefault().catalogLargeClass(CommentUtil.getJson(new CatalogDescriptRequest(""))).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogDescriptResponse response) {
                        List<CatalogDescriptResponse.DataBean> data = response.getData();
                        //填充目录
                        MedicineBean allItem = new MedicineBean();
                        allItem.setId("0");
                        allItem.setName("全部");
                        mGoodsBeans.add(allItem);
                        List<MedicineBean> catalogs = fillCatalog(data);
                        mGoodsBeans.addAll(catalogs);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 查询货品描述
     */
    private void querycategyDescript(String catalog) {
        // Descriptions for the given catalog are sorted by fillDescript and appended to
        // mDescriptBeans. The description row shows whatever has arrived by the time it is
        // clicked.
        AgentApi.getDefault().catalogDescript(CommentUtil.getJson(new CatalogDescriptRequest(catalog))).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogDescriptResponse descriptResponse) {
                        List<CatalogDescriptResponse.DataBean> descripts = descriptResponse.getData();
                        List<MedicineBean> medicineBeanList = fillDescript(descripts);
                        mDescriptBeans.addAll(medicineBeanList);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void queryCompany() {
        // Companies are appended to mCompanyBeans in pinyin order. Until the reply arrives, the
        // company list opens with no entries.
        AgentApi.getDefault().screenCompany(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<ScreenCompanyResponse>(mContext) {
            @Override
            protected void _onNext(ScreenCompanyResponse screenCompanyResponse) {
                List<ScreenCompanyResponse.DataBean> companies = screenCompanyResponse.getData();
                List<MedicineBean> beanList = fillCompany(companies);
                mCompanyBeans.addAll(beanList);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void initSingleList() {
        // mMedicineBeans is the one list the adapter displays; the other three are sources copied
        // into it by onClick. All four must exist before the adapter is built and before the query
        // replies append to them.
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();

        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();

        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reads the Bundle that the row view carries as its tag. position indexes
                // mMedicineBeans: every row is unselected, then only the tapped one is marked, so
                // exactly one row ends up selected before the choice goes to onSingleSelect.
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
        mRvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        mRvScreenName.addItemDecoration(mDecoration);
        mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, 1));
    }


    //读取并解析省市区Json数据
    private void initJsonData() {
        // Reads the province.json text through GetJsonDataUtil and parses it into mBeanList. It
        // runs again on every drawer-open event, replacing the previous list with a freshly parsed
        // one.
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");
        mBeanList = parseData(JsonData);
    }

    private void initTouchListener() {
        // Returning true consumes every touch that reaches the three drawer panels themselves.
        // Touches on their empty areas therefore stop at the panel and do not pass to views
        // underneath.
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        };
        mLlScreenNameInclude.setOnTouchListener(listener);
        mLlScreenDetailInclude.setOnTouchListener(listener);
        mLlScreenAddressInclude.setOnTouchListener(listener);
    }

    private void initCallback() {
        //显示筛选条件抽屉，默认显示详细筛选布局
        mRxManager.on("AGENT_SHOW_SCREEN_DRAWLAYOUT", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Both drawer-open events prefill the form from the serialized ResoureListRequest,
                // show the order-number field and store their own reply name in flag. They then
                // open the drawer and load province.json for the picker. The two handlers differ
                // only in the event they listen on and the reply name they store.
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("AGENT_SHOW_SCREEN_DRAWLAYOUT");
                getRequestData(resoureListRequest);
                mEtScreenNumber.setVisibility(View.VISIBLE);
                flag = "AGENT_SCREEN_SUCCESS_CALLBACK";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();
            }
        });
        //显示筛选条件抽屉，默认显示详细筛选布局
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY");
                getRequestData(resoureListRequest);
                mEtScreenNumber.setVisibility(View.VISIBLE);
                flag = "SCREEN_SUCCESS_CALLBACK_TWO_WAY";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();
            }
        });

        //跳转到资源列表并转发传入的数据
        mRxManager.on("CHECK_TO_RESOURCE_LIST", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Checking a RadioButton fires the listener from initRadioGroup, which switches
                // the pager. The incoming bundle is then reposted as CHECK_TO_GRAB for the
                // resource list page to consume.
                mMainBottomRg.check(R.id.rb_resource_list);
                RxBus.getInstance().post("CHECK_TO_GRAB", bundle);
            }
        });
        //跳转到订单列表并刷新全部订单
        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                // Switches to the tab with rb_order_list, then asks subscribers to refresh all
                // orders with an empty payload.
                mMainBottomRg.check(R.id.rb_order_list);
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
            }
        });
        //首页点击待调度
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                // The home-page shortcuts only switch tabs. YUNSHUZHONG and DAIZHIFU both select
                // rb_diaodudan_J, so they land on the same page.
                mMainBottomRg.check(R.id.rb_yunshudan_j);
            }
        });
        //首页点击运输中
        mRxManager.on("CLICK_HOME_PAGE_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_diaodudan_J);
            }
        });
        //首页点击待支付
        mRxManager.on("CLICK_HOME_PAGE_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_diaodudan_J);
            }
        });
    }

    private void getRequestData(ResoureListRequest resoureListRequest) {
        // Copies the filter values of the request into the activity fields and the form views. A
        // later commit therefore resends them unchanged unless the user edits them.
        getOrderNewPlte = resoureListRequest.getGetOrderNewPlte();
        startNewPlte = resoureListRequest.getStartNewPlte();
        endNewPlte = resoureListRequest.getEndNewPlte();
        getOrderPlate = resoureListRequest.getGetOrderPlate();
        startPlate = resoureListRequest.getStartPlate();
        endPlate = resoureListRequest.getEndPlate();
        mGoodName=resoureListRequest.getGoodTypeDesc();
        mCatlogId = resoureListRequest.getCatlogId();
        mcompanyName = resoureListRequest.getCompanyName();
        mCompanyId = resoureListRequest.getOwnershipId();
        mDescriptName=resoureListRequest.getProdDesc();
        mEtScreenNumber.setText(resoureListRequest.getGoodOrderId());
        mEtContact.setText(resoureListRequest.getEmitCargonName());
        mTvFromAddress.setText(getOrderNewPlte);
        mTvLoadAddress.setText(startNewPlte);
        mTvEndAddress.setText(endNewPlte);
        mTvVariety.setText(resoureListRequest.getGoodTypeDesc());
        mTvCompany.setText(resoureListRequest.getCompanyName());
        mTvDescript.setText(resoureListRequest.getProdDesc());
        // sort changes only when pickupDetaSotr is 0 or 1. Any other value keeps the previous
        // order and its label.
        if ("0".equals(resoureListRequest.getPickupDetaSotr())) {
            mTvSort.setText("正序");
            sort = "0";
        } else if ("1".equals(resoureListRequest.getPickupDetaSotr())) {
            mTvSort.setText("倒序");
            sort = "1";
        }
    }

    private void initData() {
        // Tracks the open state for onBackPressed. On close, it also resets the drawer to the
        // detail panel so the next opening starts there, whichever panel was showing.
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerFlag = true;
                Log.d("MyConfigurationActivity", "侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("MyConfigurationActivity", "侧拉菜单关闭了");
                mLlScreenAddressInclude.setVisibility(View.GONE);
                mLlScreenNameInclude.setVisibility(View.GONE);
                mLlScreenDetailInclude.setVisibility(View.VISIBLE);
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // The address list and its adapter are created here, so initData must run before any
        // picker method fills mTempList.
        mTempList = new ArrayList<>();
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Each address row carries its index as an Integer tag. The click is forwarded to mHandler
        // with what set to the current mScreenType. Example: tapping row 3 while cities are listed
        // sends what 200 and obj 3.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int obj = (int) view.getTag();
                Message message = mHandler.obtainMessage();
                message.what = mScreenType;
                message.obj = obj;
                mHandler.sendMessage(message);
            }
        };
        mAddressAdapter = new AddressAdapter(listener);
        mAddressAdapter.setList(mTempList);
        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(this, 1));
        mRvScreenAddress.setAdapter(mAddressAdapter);

        // The launching intent has to carry extras with LOGIN_MESSAGE. That parcelable is
        // forwarded to LocationService under the key loginInfo when the service is started.
        LoginRespBean loginMessage = getIntent().getExtras().getParcelable("LOGIN_MESSAGE");
        Intent intent = new Intent(this, LocationService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginInfo", loginMessage);
        intent.putExtras(bundle);
        startService(intent);

    }

    private void verUpdate(boolean needUpdate, String verName, final String verLinks) {
        if (!needUpdate) {
            AllenVersionChecker.getInstance().downloadOnly(
                    UIData.create().setDownloadUrl(verLinks).setTitle("有新版本可以用").setContent(verName)
            ).setForceRedownload(true).setForceUpdateListener(new ForceUpdateListener() {
                //强制更新时关闭所有页面
                @Override
                public void onShouldForceUpdate() {
                    AppManager.getAppManager().finishAllActivity();
                }
            }).executeMission(mContext);
        } else {
            AllenVersionChecker.getInstance().downloadOnly(
                    UIData.create().setDownloadUrl(verLinks).setTitle("有新版本可以用").setContent(verName)
            ).setForceRedownload(true).executeMission(mContext);
        }
    }

    private void initFragment() {
        // Order here is the tab order: home, resource list, transport list, dispatch list, my
        // centre. initRadioGroup relies on index 4 being the last page.
        fragments = new ArrayList<>();
        fragments.add(new HomePageFragment());
        fragments.add(new ResourceListFragment());
        fragments.add(new TransportListFragment());
        fragments.add(new DispatchListFragment());
        fragments.add(new MyCentreFragment());
    }

    private void initRadioGroup() {
        // The adapter hands out the prebuilt instances from fragments. getCount follows the list
        // size, so adding a page also needs a matching button in the bottom bar.
        mMainNoscrollViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With an offscreen limit of 4 and five pages, every page stays attached once created, so
        // switching tabs never recreates a fragment.
        mMainNoscrollViewpager.setOffscreenPageLimit(4);
        //底部点击事件
        mMainBottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The page index is the checked button's child position in the group, not its id.
                // Example: checking the fifth child gives 4, posts AGENT_MY_INFO and then shows
                // MyCentreFragment.
                selected = group.indexOfChild(group.findViewById(checkedId));
                if (selected == 4) {
                    //点击我的，发RXBUS
                    RxBus.getInstance().post("AGENT_MY_INFO", "");
                }
                // false switches pages without the slide animation.
                mMainNoscrollViewpager.setCurrentItem(selected, false);
            }
        });
        // Checking the home button last fires the listener once, after the adapter is in place,
        // which selects page 0.
        mMainBottomRg.check(R.id.rb_home_page);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first and the press is not counted toward exiting.
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
        } else {
            // The first press shows the toast and stores the time. A second press within 2000 ms,
            // say 1500 ms later, sends the user to the launcher through ACTION_MAIN with
            // CATEGORY_HOME; the activity is not finished.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUitl.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
                mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mHomeIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(mHomeIntent);
            }
        }
    }

    public void onClick(View view) {
        // Shared click handler for every view that the binder wires to onClick, dispatched by view
        // id. The three Booleans only collect the panel flags for showDrawlayoutType in each case,
        // and the cases also record which field the next picker or list choice fills.
        Boolean detail = false;
        Boolean address = false;
        Boolean name = false;
        switch (view.getId()) {
            case R.id.ll_from_address:
                mTvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                name = false;
                address = true;
                detail = false;
                showDrawlayoutType(detail, address, name);
                // Opening an address row always restarts the picker at the province level,
                // discarding earlier province, city and area choices for any address type.
                provinceTitleClick();
                break;
            case R.id.ll_load_address:
                mTvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                name = false;
                address = true;
                detail = false;
                showDrawlayoutType(detail, address, name);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                mTvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                name = false;
                address = true;
                detail = false;
                showDrawlayoutType(detail, address, name);
                provinceTitleClick();
                break;
            case R.id.ll_variety:
                mTvScreenNameTitle.setText("品种");
                mSingleType = "Goods";
                address = false;
                name = true;
                detail = false;
                showDrawlayoutType(detail, address, name);
                // The shared list shown by medicineAdapter is cleared and refilled from the source
                // list for this row. The selection flags set on the source beans carry over, so a
                // previous choice still shows as selected.
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript:
                mTvScreenNameTitle.setText("品种描述");
                mSingleType = "Descript";
                address = false;
                name = true;
                detail = false;
                showDrawlayoutType(detail, address, name);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_company:
                mTvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                address = false;
                name = true;
                detail = false;
                showDrawlayoutType(detail, address, name);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_screen_province:
                provinceTitleClick();
                break;
            case R.id.tv_screen_city:
                cityTitleClick();
                break;
            case R.id.tv_screen_area:
                areaTitleClick();
                break;
            case R.id.screen_address_back:
                detail = true;
                address = false;
                name = false;
                showDrawlayoutType(detail, address, name);
                break;

            case R.id.screen_name_back:
                detail = true;
                address = false;
                name = false;
                showDrawlayoutType(detail, address, name);
                break;
            case R.id.tv_screen_name_search:
                mEtScreenNameContent.getText().toString();
                querySearch();
                break;
            case R.id.tv_screen_detail_reset:
                resetAllData();
                break;
            case R.id.linear_sort_query:
                // Flips 0 to 1 and 1 to 0 and updates the label to match. The new order takes
                // effect only when the filter is committed.
                if ("0".equals(sort)) {
                    mTvSort.setText("倒序");
                    sort = "1";

                } else if ("1".equals(sort)) {
                    mTvSort.setText("正序");
                    sort = "0";
                }
                break;
            case R.id.tv_screen_detail_sure://筛选提交
                // The drawer is closed before the filter is posted. Closing also resets the panels
                // through the drawer listener once the close completes.
                mDlScreen.closeDrawer(Gravity.RIGHT);
                ensureCommit();
                break;
            case R.id.tv_screen_address:
                detail = true;
                address = false;
                name = false;
                showDrawlayoutType(detail, address, name);
                // Typed text replaces both forms of the chosen address. The province-dropping rule
                // of onAddressSuccess does not apply here, so both fields get the same text.
                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS":
                        getOrderPlate = mEdScreenAddress.getText().toString();
                        getOrderNewPlte = mEdScreenAddress.getText().toString();
                        mTvFromAddress.setText(getOrderNewPlte);
                        break;
                    case "SCREEN_LOAD_ADDRESS":
                        startPlate = mEdScreenAddress.getText().toString();
                        startNewPlte = mEdScreenAddress.getText().toString();
                        mTvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS":
                        endPlate = mEdScreenAddress.getText().toString();
                        endNewPlte = mEdScreenAddress.getText().toString();
                        mTvEndAddress.setText(endNewPlte);
                        break;
                }
                // The input box is emptied so the next address type starts blank.
                mEdScreenAddress.setText("");
                break;
        }
    }


    /**
     * 功能描述: 筛选提交
     * 传递给对应界面
     */
    private void ensureCommit() {
            // These keys are the contract with whichever screen subscribes to flag. Every value is
            // put even when empty or null, and catlogId and ownershipId travel alongside the
            // names.
            Bundle bundle = new Bundle();
            bundle.putString("getOrderPlate", getOrderPlate);
            bundle.putString("startPlate", startPlate);
            bundle.putString("endPlate", endPlate);

            bundle.putString("goodTypeDesc", mGoodName);
            bundle.putString("prodDesc", mDescriptName);
            bundle.putString("companyName", mcompanyName);
            bundle.putString("ownershipId", mCompanyId);
            bundle.putString("catlogId", mCatlogId);

            bundle.putString("emitCargonName", mEtContact.getText().toString());
            bundle.putString("goodOrderId", mEtScreenNumber.getText().toString());
            bundle.putString("huopinmiaoshu", et_huopinmiaoshu.getText().toString());

            bundle.putString("getOrderNewPlte", getOrderNewPlte);
            bundle.putString("startNewPlte", startNewPlte);
            bundle.putString("endNewPlte", endNewPlte);
            // sort is sent under pickupDetaSotr, the same key getRequestData reads back from an
            // incoming request.
            bundle.putString("pickupDetaSotr", sort);
            RxBus.getInstance().post(flag, bundle);
    }

    /**
     * mScreenType = 300; 区
     */
    private void areaTitleClick() {
        // Requires both a province and a city. If either is missing, it only shows a toast and
        // stays at the current level; otherwise it clears any previous area, highlights the area
        // tab and lists that city's areas.
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
        } else if (mCityPosition == -1) {
            ToastUitl.showShort("请先选择市");
        } else {
            mScreenType = 300;
            mAreaName = "";
            mAreaPosition = -1;
            mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenArea.setText("请选择区");
            mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mViewScreenProvince.setVisibility(View.INVISIBLE);
            mViewScreenCity.setVisibility(View.INVISIBLE);
            mViewScreenArea.setVisibility(View.VISIBLE);
            initAreaData(mProvincePosition, mCityPosition);
        }
    }

    /**
     * 功能描述: 点击市
     */
    private void cityTitleClick() {
        // Needs a chosen province. Reopening the city level discards the city and area choices but
        // keeps the province, then lists that province's cities.
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
        } else {
            mScreenType = 200;
            mCityPosition = -1;
            mAreaPosition = -1;
            mCityName = "";
            mAreaName = "";
            mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenCity.setText("请选择市");
            mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mTvScreenArea.setText("请选择区");
            mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mViewScreenProvince.setVisibility(View.INVISIBLE);
            mViewScreenCity.setVisibility(View.VISIBLE);
            mViewScreenArea.setVisibility(View.INVISIBLE);
            initCityData(mProvincePosition);
        }

    }

    /**
     * 功能描述: mScreenType = 100; 省
     */
    private void provinceTitleClick() {
        // Resets all three levels, their names and tab labels before listing provinces. This is
        // the only place mProvincePosition returns to -1 after a province has been chosen.
        mScreenType = 100;
        mProvincePosition = -1;
        mCityPosition = -1;
        mAreaPosition = -1;
        mProvinceName = "";
        mCityName = "";
        mAreaName = "";
        mTvScreenProvince.setText("请选择省");
        mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        mTvScreenCity.setText("请选择市");
        mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mTvScreenArea.setText("请选择区");
        mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mViewScreenProvince.setVisibility(View.VISIBLE);
        mViewScreenCity.setVisibility(View.INVISIBLE);
        mViewScreenArea.setVisibility(View.INVISIBLE);
        initProvinceData();
    }

    private void initProvinceData() {
        // Copies each province name into the shared list. A row's index here equals its index in
        // mBeanList, which mHandler stores as mProvincePosition.
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            String name = mBeanList.get(i).getName();
            mTempList.add(name + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initCityData(int pvPos) {
        // Lists the cities of province pvPos. pvPos must be a valid index into mBeanList, and row
        // indices again match the city list for later area lookups.
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> city = mBeanList.get(pvPos).getCity();
        for (int i = 0; i < city.size(); i++) {
            String cityName = city.get(i).getName();
            mTempList.add(cityName);
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initAreaData(int pvPos, int ctPos) {
        // Lists the areas of city ctPos within province pvPos in province.json order.
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> cityBeans = mBeanList.get(pvPos).getCity();
        List<String> area = cityBeans.get(ctPos).getArea();
        mTempList.addAll(area);
        mAddressAdapter.notifyDataSetChanged();
    }

    private void showDrawlayoutType(Boolean detailType, Boolean addressType, Boolean nameType) {
        // Shows the panels whose flag is true and hides the rest with GONE. Every caller passes
        // exactly one true flag, so one panel is visible at a time.
        mLlScreenDetailInclude.setVisibility(detailType ? View.VISIBLE : View.GONE);
        mLlScreenAddressInclude.setVisibility(addressType ? View.VISIBLE : View.GONE);
        mLlScreenNameInclude.setVisibility(nameType ? View.VISIBLE : View.GONE);
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Parses the top-level JSON array one element at a time with Gson. Any exception stops
        // parsing and returns the entries read so far, which may be none.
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

    private void onAddressSuccess() {
        // Returns to the detail panel and builds the final address, treating a 全部 city or area as
        // empty. The shown text is always province + city + area; the sent value drops the
        // province when it equals the city. Example: province A, city A, area B shows AAB and
        // sends AB, while province A, city C, area 全部 gives AC for both.
        Boolean detail = true;
        Boolean addtess = false;
        Boolean name = false;
        showDrawlayoutType(detail, addtess, name);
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
                mTvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                mTvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }
                mTvEndAddress.setText(endNewPlte);
                break;
        }
    }

    /**
     * Receives address row taps: what is the picker level and obj is the tapped index. Levels 100
     * and 200 store the name and move on to the next level; 300 stores the area and finishes.
     * Returning false lets the Handler run its own handleMessage, which does nothing for a plain
     * Handler.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    mProvincePosition = (int) message.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200:
                    mCityPosition = (int) message.obj;
                    mCityName = mTempList.get(mCityPosition);
                    mTvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300:
                    mAreaPosition = (int) message.obj;
                    // The area name is read from mBeanList rather than from mTempList. Both hold
                    // the same entries at this level, because initAreaData filled mTempList from
                    // exactly this path.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            return false;
        }
    });

    /**
     * 功能描述: 添加商品大类
     */
    private List<MedicineBean> fillCatalog(List<CatalogDescriptResponse.DataBean> mTitleList) {
        // Each catalog's letter comes from the pinyin of the first character of its name. A
        // Chinese character gives its capital initial, so a name starting with 煤 gets M; a
        // character with no pinyin reading, including a Latin letter, gets #. Names must be
        // non-empty, because element 0 of the character array is read.
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < mTitleList.size(); i++) {
            MedicineBean medicine = new MedicineBean();
            medicine.setName(mTitleList.get(i).getName());
            medicine.setId(mTitleList.get(i).getId());
            String sortString = "";
            String[] array = PinyinHelper.toHanyuPinyinStringArray(mTitleList.get(i).getName().toCharArray()[0]);
            if (array == null) {
                sortString = "";
            } else {
                // For a character with several readings, only the first reading is used.
                sortString = array[0].substring(0, 1).toUpperCase();
            }
            if (sortString.matches("[A-Z]")) {
                medicine.setLetter(sortString.toUpperCase());
            } else {
                medicine.setLetter("#");
            }

            medicineBeans.add(medicine);
        }

        // 根据A-Z排序
        Collections.sort(medicineBeans, pinyinComparator);
        return medicineBeans;
    }

    /**
     * 功能描述 :添加归属公司
     */
    private List<MedicineBean> fillCompany(List<ScreenCompanyResponse.DataBean> resultBeans) {
        // Applies the same letter rule as fillCatalog to company names. The company id is turned
        // into a string with String.valueOf before it is stored on the bean.
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < resultBeans.size(); i++) {
            MedicineBean medicine = new MedicineBean();
            ScreenCompanyResponse.DataBean bean = resultBeans.get(i);
            String companyName = bean.getCompanyName();
            String id = String.valueOf(bean.getId());
            medicine.setName(companyName);
            medicine.setId(id);
            //首字转换成拼音
            String sortString = "";
            String[] array = PinyinHelper.toHanyuPinyinStringArray(companyName.toCharArray()[0]);
            if (array == null) {
                sortString = "";
            } else {
                sortString = array[0].substring(0, 1).toUpperCase();
            }

            if (sortString.matches("[A-Z]")) {
                medicine.setLetter(sortString.toUpperCase());
            } else {
                medicine.setLetter("#");
            }

            medicineBeans.add(medicine);
        }
        // 根据A-Z排序

        Collections.sort(medicineBeans, pinyinComparator);
        return medicineBeans;
    }

    /**
     * 功能描述 :添加货品描述
     */
    private List<MedicineBean> fillDescript(List<CatalogDescriptResponse.DataBean> resultBeans) {
        // Applies the same letter rule to description names, with the null test written in the
        // opposite order; the result is sorted by pinyinComparator.
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < resultBeans.size(); i++) {
            MedicineBean medicine = new MedicineBean();
            CatalogDescriptResponse.DataBean bean = resultBeans.get(i);
            String name = bean.getName();
            String id = bean.getId();
            medicine.setName(name);
            medicine.setId(id);
            //首字转换成拼音
            String sortString = "";
            String[] array = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            if (array != null) {
                sortString = array[0].substring(0, 1).toUpperCase();
            } else {
                sortString = "";
            }

            if (sortString.matches("[A-Z]")) {
                medicine.setLetter(sortString.toUpperCase());
            } else {
                medicine.setLetter("#");
            }

            medicineBeans.add(medicine);
        }
        // 根据A-Z排序

        Collections.sort(medicineBeans, pinyinComparator);
        return medicineBeans;
    }


    private void onSingleSelect(String name, String id) {
        // Always returns to the detail panel first, then stores the chosen name and id in the
        // fields selected by mSingleType. Choosing the 全部 variety stores the name 全部 and id 0
        // exactly as they are.
        Boolean detail = true;
        Boolean addtess = false;
        Boolean singleGoods = false;
        showDrawlayoutType(detail, addtess, singleGoods);
        switch (mSingleType) {
            case "Goods":
                mGoodName = name;
                mCatlogId = id;
                mTvVariety.setText(mGoodName);
                break;
            case "Descript":
                mDescriptName = name;
                mDescriptId = id;
                mTvDescript.setText(mDescriptName);
                break;
            case "Company":
                mcompanyName = name;
                mCompanyId = id;
                mTvCompany.setText(mcompanyName);
                break;
        }

    }

    private void resetAllData() {
        // Clears the form views and the filter strings to empty. sort, flag, the picker positions
        // and the list selection flags are left unchanged, so the next commit keeps the previous
        // order.
        mTvLoadAddress.setText("");
        mTvFromAddress.setText("");
        mTvEndAddress.setText("");
        mTvCompany.setText("");
        mTvVariety.setText("");
        mTvDescript.setText("");
        mEtScreenNameContent.setText("");
        mEtScreenNumber.setText("");
        mEtContact.setText("");
        et_huopinmiaoshu.setText("");
        mCatlogId = "";
        mGoodName = "";
        mcompanyName = "";
        mCompanyId = "";
        mDescriptName = "";
        mDescriptId = "";
        getOrderPlate = "";
        startPlate = "";
        endPlate = "";
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";
    }

    private void querySearch() {
    }

    public void getDialog(String content, final Intent intent) {
        // Builds a two-button dialog. The button set with setPositiveButton is labelled 取消 and
        // only dismisses. The button set with setNegativeButton starts the given intent and then
        // dismisses the dialog.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(this);
        builder.setContent(content);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(intent);
                dialog.dismiss();
            }
        });
        SimpleDialog mSimpleDialog = builder.create();
        mSimpleDialog.show();
    }

}
