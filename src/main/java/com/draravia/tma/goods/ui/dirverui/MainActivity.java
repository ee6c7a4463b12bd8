/*
 * Runs the driver's home screen: a four-page pager switched by a bottom radio group, plus a
 * right-side drawer that edits a set of order filters. On start, initView builds lists and
 * adapters, then fires several server checks whose replies may open a dialog or another screen.
 * Other screens open the drawer through RxBus events carrying a ResoureListRequest, whose values
 * are copied into fields and the form. The user edits addresses through a province, city and area
 * picker driven by mHandler, or picks a variety, description or company from pinyin-sorted lists.
 * On confirm the edited values are posted back under the event name held in flag.
 */
package com.draravia.tma.goods.ui.dirverui;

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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.CatalogDescriptRequest;
import com.draravia.tma.goods.bean.requestbean.DispatchListRequest;
import com.draravia.tma.goods.bean.requestbean.MyZzUserDetailRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardStatusResponse;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.bean.responsebean.JsonBean;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.bean.responsebean.MyZzUserDetailResponse;
import com.draravia.tma.goods.bean.responsebean.ScreenCompanyResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.JuJianXieYiSignatureActivity;
import com.draravia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CarCheckActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DJuJianXieYiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DXieYiGuanLiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankCardsActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.IsTrantporttingActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment;
import com.draravia.tma.goods.ui.dirverui.twowaylist.fragment.TwoWayListFragment;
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

public class MainActivity extends BaseActivity {

    /**
     * The view fields are package-private because MainActivity$$ViewBinder, in the same package,
     * assigns them directly. Making one private would break that assignment.
     */
    RadioButton mRbResourceList;
    RadioButton mRbOrderList;
    RadioButton mRbMy;
    RadioGroup mMainBottomRg;
    NoScrollViewPager mMainNoscrollViewpager;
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
    //声明fragment的集合
    private List<Fragment> fragments;

    /**
     * Shows mTempList, which initProvinceData, initCityData and initAreaData clear and refill in
     * place, so the adapter keeps the same list object throughout.
     */
    private AddressAdapter mAddressAdapter;
    //当前地址选择的层级：100省，200市，300区
    private int mScreenType = -1;

    /**
     * Indexes into mBeanList for the chosen province, into that province's city list, and into
     * that city's area list. -1 means nothing is chosen at that level, and areaTitleClick and
     * cityTitleClick refuse to go on while an earlier level is still -1.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;
    /**
     * mSingleType tells onSingleSelect which filter a list pick belongs to: "Goods", "Descript" or
     * "Company". mAddressType tells onAddressSuccess and the typed-address button which of the
     * three addresses to fill. Both are set only by the row clicks in onClick.
     */
    private String mSingleType;
    private String mAddressType;


    /**
     * Names picked in the address panel, which onAddressSuccess joins into the address strings.
     * provinceTitleClick and cityTitleClick reset them to empty text before any pick, so the later
     * joins and equals calls work on strings.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    /**
     * Current values of the variety, description and company filters. getRequestData seeds them
     * from the incoming request, onSingleSelect replaces them, resetAllData empties them, and
     * ensureCommit sends them on.
     */
    private String mDescriptName;
    private String mDescriptId;
    private String mGoodName;
    private String mCatlogId;
    private String mcompanyName;
    private String mCompanyId;
    private String mCataLog;

    private BankCardTipsDialog bankCardTipsDialog;

    /**
     * Set only by the drawer listener in initData and read by onBackPressed to decide whether Back
     * closes the drawer.
     */
    private boolean drawerFlag = false;//侧拉菜单是否打开

    /**
     * Parsed province tree from province.json. It is filled only when a drawer-opening event
     * arrives, and the address picker indexes into it, so the picker can only work after such an
     * event.
     */
    private List<JsonBean> mBeanList;
    private List<String> mTempList;
    /**
     * Three source lists filled by the start-up requests, plus mMedicineBeans, the one list the
     * name adapter shows. onClick copies one source into it each time a filter row opens the
     * panel. Because the items themselves are shared, a selected flag set on a shown item stays on
     * that object.
     */
    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mMedicineBeans;
    private MedicineAdapter medicineAdapter;
    private StickyItemDecoration mDecoration;
    private PinyinComparator pinyinComparator;
    LinearLayout linearContact;
    LinearLayout mLinearSortQuery;
    TextView mTvSort;
    /**
     * Last request received through a drawer event. Its fields seed the form, but edits go to the
     * separate fields below, not back into this object.
     */
    private ResoureListRequest resoureListRequest;
    /**
     * Each address filter has two forms. The *NewPlte value is the full joined text shown in the
     * form. The *Plate value drops the province when province and city names match (see
     * onAddressSuccess). A typed address sets both forms to the same text.
     */
    private String getOrderPlate;
    private String startPlate;
    private String endPlate;
    private String getOrderNewPlte;
    private String startNewPlte;
    private String endNewPlte;

    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉",
            "烧结煤", "热带", "球团矿", "微粉",
            "西安铁精粉", "钢坯", "硅铁"};

    /**
     * 省市区列表点击后的处理
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        // msg.what is the picker level held in mScreenType at click time, and msg.obj is the row
        // index. Each case stores the pick and opens the next level: a province tap shows its
        // cities, a city tap shows its areas, and an area tap completes the address. A what of -1,
        // the initial mScreenType, matches no case and is ignored.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100://省
                    mProvincePosition = (int) msg.obj;
                    // mTempList still holds the province names at this moment, so the index maps
                    // straight to a name. cityTitleClick then clears that list and refills it with
                    // cities.
                    mProvinceName = mTempList.get(mProvincePosition);
                    mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200://市
                    mCityPosition = (int) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    mTvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300://区
                    mAreaPosition = (int) msg.obj;
                    // The area name is read from the province tree using the three stored indexes;
                    // initAreaData filled mTempList from this same area list, so the index refers
                    // to the same entry.
                    mAreaName = mBeanList.get(mProvincePosition)
                            .getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {


    }

    /**
     * Order matters here. initTouchListener, initData and initSingleList use bound views.
     * initSingleList must create the goods, description and company lists before queryCompany,
     * querycategyDescript and initGoodsData, whose replies append to them. Each later call starts
     * its own request or check, so several dialogs or screens may open at start.
     */
    @Override
    public void initView() {
        // Stores true under "userFirstLanding" every time this screen starts.
        SPUtils.put("userFirstLanding", true);
        // Locked closed, the drawer cannot be swiped open by the user; it opens only through the
        // openDrawer calls in the RxBus handlers.
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//锁定
        initTouchListener();
        initCallback();
        initFragment();
        initRadioGroup();
        initData();
        initSingleList();
        queryCompany();
        querycategyDescript(mCataLog);
        initGoodsData();
        getZZUserId();
        initPush();
        checkIstransport();//运输中的派单
        checkIsVehicleAnnualTrialTime();//车检
        checkIsBankCardStatus();//银行卡状态
        checkXieYiDialog();//未签约的合作协议
        checkJuJianXieYISignature();//签署拒签协议
        checkJuJianXieYIChange();//合作协议更新

    }

    /**
     * Shows the agreement-update dialog only when the stored "IS_XIEYI_CHANGE" value equals "1"; a
     * missing key reads as empty text and shows nothing. The dialog closes only after the server
     * accepts the agreement. On an error the reply is ignored and the dialog stays open.
     */
    private void checkJuJianXieYIChange() {
        String is_xieyi_change = (String) SPUtils.get("IS_XIEYI_CHANGE", "");
        if ("1".equals(is_xieyi_change)) {
            SpannableString messageSpan = new SpannableString("    我们依据最新的法律要求，更新了《委托收款协议》，特地向您推送提示。请您仔细阅读并充分理解相关条款。\n" +
                    "您点击“同意”，即表示您已阅读并同意更新后的合作协议，示例公司将尽全力保障您的合法权益并为您提供更优质的产品和服务。\n" +
                    "您可以通过《委托收款协议》查阅完整的协议内容。");
            //协议名称的赋色
            messageSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52)),
                    messageSpan.length()-17,messageSpan.length()-11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            MyClickableSpan myClickableSpan = new MyClickableSpan();
            myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
                @Override
                public void click() {
                    Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
                    intent.putExtra("company_id", "no");
                    intent.putExtra("driverId", "no");
                    startActivity(intent);
                }
            });
            // Both spans count back from the end of the message. They cover the six characters
            // just before the closing bracket and the final ten ("查阅完整的协议内容。"), so any edit to the closing sentence moves
            // the coloured, clickable range. The colour span above uses the same two offsets, so
            // the coloured text is exactly the tappable text.
            messageSpan.setSpan(myClickableSpan, messageSpan.length()-17,messageSpan.length()-11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            // setSpanContent receives the SpannableString built above rather than plain text, so
            // the colour and click spans travel with the message.
            XieYiUpdateDialog dialog = new XieYiUpdateDialog(mContext);
            dialog.setSpanContent("提示",messageSpan, "同意并签订", "取消");
            dialog.setTitle("合作协议更新提示");
            dialog.show();
            dialog.setListener(new XieYiUpdateDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // The dialog is captured by this listener and dismissed only from _onNext,
                    // after the request succeeds.
                    AgentApi.getDefault().xieYiChangeAgree(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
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

    /**
     * The signature screen opens only for the stored value "0". A missing key reads as empty text,
     * and it and any other value skip it. The screen is started on top of this one without
     * finishing it.
     */
    private void checkJuJianXieYISignature() {
        String is_signed = (String) SPUtils.get("IS_SIGNED", "");
        if ("0".equals(is_signed)) {//未签署时进入签署页
            Intent intent = new Intent(mContext, JuJianXieYiSignatureActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Authority is checked first. If hasAuthority is "N", the maintenance prompt shows and the
     * default-card check is skipped, so at most one prompt appears. Both prompts lead to
     * MyBankCardsActivity through getDialog. Errors are ignored.
     */
    private void checkIsBankCardStatus() {
        Api.getDefault()
                .getBankCardStatus(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgentBankCardStatusResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentBankCardStatusResponse agentBankCardStatusResponse) {
                        Intent intent = new Intent(MainActivity.this,MyBankCardsActivity.class );
                        if (agentBankCardStatusResponse.getData().getHasAuthority().equals("N")){
                            getDialog("您的银行卡未完善，请重新维护银行卡",intent);
                        }else if (agentBankCardStatusResponse.getData().getHasDefault().equals("N")){
                            getDialog("您未添加默认银行，请到我银行卡中设置！",intent);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void checkXieYiDialog() {
        Api.getDefault().xieYiDialog(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                // itemCount arrives as text. An empty or null value skips the dialog. Otherwise it
                // is parsed as an int, and any count above zero is shown in the prompt; a
                // non-numeric value makes parseInt throw. Example: itemCount "2" puts 2 into the
                // message and offers to open DXieYiGuanLiActivity.
                if (!TextUtils.isEmpty(baseResposeBean.itemCount)) {//当这个字段不为空时
                    if (Integer.parseInt(baseResposeBean.itemCount) > 0) {//当有几个协议需要签约
                        BasicDialog basicDialog = new BasicDialog(mContext);
                        basicDialog.setMyContent("提示", "根据相关规定，司机存在运输委托关系时需要签订协议。当前存在" + baseResposeBean.itemCount + "个协议未签约，请前去签约，以免影响运输业务！", "前去签约", "取消");
                        basicDialog.show();
                        basicDialog.setListener(new BasicDialog.ClickListener() {
                            @Override
                            public void agreeClick() {
                                Intent intent = new Intent(mContext, DXieYiGuanLiActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                }

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 检查车辆年检提示
     */
    private void checkIsVehicleAnnualTrialTime() {
        // Any non-empty message from the server is shown as it is. The button set as positive is
        // labelled cancel and only dismisses; the negative one opens CarCheckActivity.
        Api.getDefault().vehicleAnnualTrialTime(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                // "".equals(null) is false, so a null message passes the first test and is caught
                // by the second; both null and empty text skip the dialog.
                if (!"".equals(baseResposeBean.getMsg()) && baseResposeBean.getMsg() != null) {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(MainActivity.this);
                    builder.setContent(baseResposeBean.getMsg());
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(CarCheckActivity.class);
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * 查询是否存在运输中的派单，有则进入运输中界面
     */
    private void checkIstransport() {
        // Any dispatch returned for the "transport" query opens IsTrantporttingActivity on top of
        // this screen. An empty list leaves the user here.
        Api.getDefault().dispatchList(CommentUtil.getJson(new DispatchListRequest(0, 10, "transport"))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
            @Override
            protected void _onNext(DispatchListResponse dispatchListResponse) {
                if (dispatchListResponse.getData().size() != 0) {
                    Intent intent = new Intent(mContext, IsTrantporttingActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 绑定推送别名
     */
    private void initPush() {
        // Registers the push alias stored under "PUSH_ID" with alias type "PHONE". The callback
        // only logs the library's message, whether or not registration succeeded.
        PushAgent.getInstance(this).addAlias((String) SPUtils.get("PUSH_ID", ""), "PHONE", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.e("别名", message);
            }
        });
    }

    /**
     * 根据登录名查询用户信息并保存其id
     */
    private void getZZUserId() {
        // Looks the user up by login name and saves the id as text under "OIL_USER_ID". A null id
        // leaves any earlier saved value in place.
        OilApi.getDefault().getZzUser(CommentUtil.getRequestBody(new MyZzUserDetailRequest(getLoginName()))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<MyZzUserDetailResponse>(this) {
            @Override
            protected void _onNext(MyZzUserDetailResponse myZzUserDetailResponse) {
                if (myZzUserDetailResponse.getData().getId() != null) {
                    SPUtils.put("OIL_USER_ID", myZzUserDetailResponse.getData().getId() + "");
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Puts a "全部" entry with id "0" ahead of the sorted catalog, so that entry stays first
     * whatever the sort order. The reply appends, so every call adds another copy; initView calls
     * it once.
     */
    private void initGoodsData() {
        Api.getDefault().catalogLargeClass(CommentUtil.getJson(new CatalogDescriptRequest(""))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
            @Override
            protected void _onNext(CatalogDescriptResponse catalogDescriptResponse) {
                List<CatalogDescriptResponse.DataBean> data = catalogDescriptResponse.getData();
                MedicineBean medicineBean = new MedicineBean();
                medicineBean.setId("0");
                medicineBean.setName("全部");
                mGoodsBeans.add(medicineBean);
                mGoodsBeans.addAll(fillCatalog(data));
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 请求品种描述数据
     *
     * @param catalog
     */
    private void querycategyDescript(final String catalog) {
        // The reply is sorted by fillDescript and appended to mDescriptBeans, which the
        // description panel copies from when it opens. Errors leave the list as it was.
        Api.getDefault().catalogDescript(CommentUtil.getJson(new CatalogDescriptRequest(catalog))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
            @Override
            protected void _onNext(CatalogDescriptResponse catalogDescriptResponse) {
                final List<CatalogDescriptResponse.DataBean> data = catalogDescriptResponse.getData();
                mDescriptBeans.addAll(fillDescript(data));
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 归属公司搜索网络请求
     */
    private void queryCompany() {
        // Companies are sorted by fillCompany and appended to mCompanyBeans for the company panel.
        // Errors leave the list as it was.
        Api.getDefault().screenCompany(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<ScreenCompanyResponse>(mContext) {
            @Override
            protected void _onNext(ScreenCompanyResponse screenCompanyResponse) {
                List<ScreenCompanyResponse.DataBean> compannyList = screenCompanyResponse.getData();
                mCompanyBeans.addAll(fillCompany(compannyList));
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 单选列表的初始化
     */
    private void initSingleList() {
        // The four lists are created here, before any request reply can append to them.
        // mMedicineBeans is the only list the adapter holds; the three source lists are copied
        // into it when needed.
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));

        pinyinComparator = new PinyinComparator();//字母排序比较器
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's tag is a Bundle holding the item's name, id and position. Every item
                // is unmarked and then the tapped one is marked, so at most one shows as selected.
                // The pick is then passed to onSingleSelect.
                Bundle bundle = (Bundle) v.getTag();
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
        mRvScreenName.addItemDecoration
                (new DividerItemDecoration(mContext,
                        1));//添加分割线
    }

    /**
     * 初始化省市区遍历
     */
    private void initJsonData() {
        // Reads province.json through GetJsonDataUtil and parses it. It runs on every
        // drawer-opening event, so mBeanList is rebuilt each time, and a failed parse leaves it
        // empty or partial.
        String JSON = new GetJsonDataUtil().getJson(this, "province.json");
        mBeanList = parseData(JSON);
        Log.d("TAG-JsonData", mBeanList.toString());
    }


    /**
     * 避免内部视图的操作穿透产生意想不到的效果
     */
    private void initTouchListener() {
        // Returning true consumes every touch that reaches the three panels, so taps on their
        // empty areas do not fall through to the views underneath. Child views still get touches
        // first, because a parent's touch listener only sees events its children did not handle.
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//返回true消费事件，不再穿透
            }
        };
        mLlScreenNameInclude.setOnTouchListener(listener);
        mLlScreenDetailInclude.setOnTouchListener(listener);
        mLlScreenAddressInclude.setOnTouchListener(listener);
    }

    /**
     * 数据回调监听
     */
    private void initCallback() {
        // Both drawer events carry the request under a key equal to the event name. The handler
        // copies its values into the form and records in flag where the edited filters should be
        // posted back. It then opens the drawer and reloads the province data.
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                // The contact row is shown for this event and hidden for the two-way event below.
                linearContact.setVisibility(View.VISIBLE);
                /** 收单返回信息 */
                //1.收单工单界面传递
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT");
                getRequestData(resoureListRequest);
                // ensureCommit posts to this name, so the screen that opened the drawer receives
                // its own result.
                flag = "SCREEN_SUCCESS_CALLBACK";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();//省市区数据
            }
        });
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                linearContact.setVisibility(View.GONE);
                /** 转单返回信息 */
                //1.转单工单界面传递
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY");
                getRequestData(resoureListRequest);
                flag = "SCREEN_SUCCESS_CALLBACK_TWO_WAY";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();//省市区数据
            }
        });
        // Checking the first button runs the RadioGroup listener, which changes the pager page;
        // the bundle is then forwarded under "CHECK_TO_GRAB".
        mRxManager.on("CHECK_TO_RESOURCE_LIST", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                mMainBottomRg.check(R.id.rb_resource_list);
                RxBus.getInstance().post("CHECK_TO_GRAB", bundle);
            }
        });

        // This event and the next both select the order tab and ask for the order list to refresh;
        // they differ only in name.
        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_order_list);
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
            }
        });
        mRxManager.on("TO_DISPATCH__YUNSHUZHONG_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_order_list);
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
            }
        });
    }

    /**
     * 得到收单转单传递方传递过来的标识用于筛选
     *
     * @param mRequest
     */
    private void getRequestData(ResoureListRequest mRequest) {
        // Copies the request into both the fields and the visible form. The sort value changes
        // only for "0" or "1"; any other value keeps the current sort and its label.
        getOrderNewPlte = mRequest.getGetOrderNewPlte();
        startNewPlte = mRequest.getStartNewPlte();
        endNewPlte = mRequest.getEndNewPlte();

        getOrderPlate = mRequest.getGetOrderPlate();
        startPlate = mRequest.getStartPlate();
        endPlate = mRequest.getEndPlate();
        mGoodName = mRequest.getGoodTypeDesc();
        mCatlogId = mRequest.getCatlogId();

        mcompanyName = mRequest.getCompanyName();
        mCompanyId = mRequest.getOwnershipId();

        mDescriptName = mRequest.getProdDesc();

        mEtScreenNumber.setText(mRequest.getGoodOrderId());
        mEtContact.setText(mRequest.getEmitCargonName());
        mTvFromAddress.setText(getOrderNewPlte);
        mTvLoadAddress.setText(startNewPlte);
        mTvEndAddress.setText(endNewPlte);
        mTvVariety.setText(mRequest.getGoodTypeDesc());
        mTvCompany.setText(mRequest.getCompanyName());
        mTvDescript.setText(mRequest.getProdDesc());
        if ("0".equals(mRequest.getPickupDetaSotr())){
            //正序
            mTvSort.setText("正序");
            sort = "0";
        }else if ("1".equals(mRequest.getPickupDetaSotr())){
            //倒序
            mTvSort.setText("倒序");
            sort = "1";
        }


    }

    /**
     * 初始化数据
     */
    private void initData() {
        //侧拉菜单关闭打开监听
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
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        //省市区的recyclerview设置
        mTempList = new ArrayList<>();
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter stores each row's position as its tag. The click becomes a Handler message
        // tagged with mScreenType as it is at click time, so the level used is whichever list was
        // showing.
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Message msg = mHandler.obtainMessage();
                msg.what = mScreenType;
                msg.obj = position;
                mHandler.sendMessage(msg);
            }
        };

        mAddressAdapter = new AddressAdapter(clickListener);
        mAddressAdapter.setList(mTempList);
        //添加内部分割线
        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(this, 1));
        mRvScreenAddress.setAdapter(mAddressAdapter);

        // The activity must be started with extras holding a "LOGIN_MESSAGE" parcelable;
        // getExtras() returns null for an intent with no extras, so this line depends on them. The
        // same value goes to LocationService under "loginInfo".
        LoginRespBean userinfo = getIntent().getExtras().getParcelable("LOGIN_MESSAGE");

        Intent intent = new Intent(this, LocationService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginInfo",userinfo);
        intent.putExtras(bundle);
        startService(intent);

    }
    /**
     * Shared two-button prompt. The positive button is labelled cancel and only dismisses; the
     * negative one starts the given intent and then dismisses. The bank card check uses it.
     */
    public void getDialog(String content, Intent intent) {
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
        builder.create().show();
    }

    /**
     * Both branches start a download-only update with the same title, text and URL and force a
     * fresh download. Only the branch for isForce false sets a listener, which finishes every
     * activity through AppManager when the library reports a forced update.
     */
    private void verUpdate(boolean isForce, String content, String url) {

        if (!isForce) {
            AllenVersionChecker.getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setDownloadUrl(url)
                                    .setTitle("有新版本可以用")
                                    .setContent(content)
                    )
                    .setForceRedownload(true)
                    .setForceUpdateListener(new ForceUpdateListener() {
                        @Override
                        public void onShouldForceUpdate() {
                            AppManager.getAppManager().finishAllActivity();
                        }
                    })
                    .executeMission(mContext);
        } else {
            AllenVersionChecker.getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setDownloadUrl(url)
                                    .setTitle("有新版本可以用")
                                    .setContent(content)
                    )
                    .setForceRedownload(true)
                    .executeMission(mContext);
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // List order is page order: indexes 0 to 3 are ResourceListFragment, OrderListFragment,
        // MyCentreragment and TwoWayListFragment. The tab listener uses the same indexes.
        fragments = new ArrayList<>();
        fragments.add(new ResourceListFragment());
        fragments.add(new OrderListFragment());
        fragments.add(new MyCentreragment());
        fragments.add(new TwoWayListFragment());
    }

    /**
     * 初始化单选按钮
     */
    private void initRadioGroup() {

        // getItem returns the stored instances rather than creating new ones, so each page keeps
        // one fragment object.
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

        //设置缓存
        {
            // The limit covers the four pages, so every fragment stays alive and switching tabs
            // does not recreate them.
            mMainNoscrollViewpager.setOffscreenPageLimit(4);
        }

        // The checked button's child index becomes the page index, so the order of children in the
        // group must match the fragment list. The page changes at once, with no animation. Index 2
        // also posts four refresh events.
        mMainBottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //tab的位置
                int tabNumber = group.indexOfChild(group.findViewById(checkedId));
                selected = tabNumber;
                mMainNoscrollViewpager.setCurrentItem(tabNumber, false);

                //这里控制第几个tab下刷新数据
                if (tabNumber == 2) {
                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    RxBus.getInstance().post("MY_CENTRERAGMENT", "");
                }

            }
        });
        // Unless that button is already checked in the layout, this fires the listener and shows
        // page 0 at start.
        mMainBottomRg.check(R.id.rb_resource_list);
    }

    /**
     * Index of the current tab, written by the tab listener.
     */
    private int selected;

    /**
     * 监听物理回退按钮，侧拉菜单打开时关闭，否则连按两次回到桌面
     */
    @Override
    public void onBackPressed() {

        // While the drawer is open, Back only closes it.
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
            return;
        }

        // exitTime starts at 0, so the first press always shows the toast. A second press within
        // 2000 ms sends a home intent, which moves the app to the background without finishing
        // this activity. Example: presses at t and t+1500 go home; presses at t and t+2500 just
        // show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUitl.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {

            Intent intent = new Intent(Intent.ACTION_MAIN);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.addCategory(Intent.CATEGORY_HOME);

            startActivity(intent);

        }
    }

    private long exitTime = 0;

    /**
     * RxBus event name used by ensureCommit; it stays empty until a drawer event sets it.
     */
    private String flag = "";
    /**
     * "1" unless a request or the sort toggle changes it. getRequestData and the toggle keep the
     * label in mTvSort matching this value.
     */
    private String sort = "1";

    /**
     * Single handler for every listener the binder attaches, switched on view id. Ids with no case
     * do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles between "0" and "1"; if sort holds any other value, nothing changes.
            case R.id.linear_sort_query://排序刷选
                if ("0".equals(sort)){
                    //正序变为倒序
                    mTvSort.setText("倒序");
                    sort = "1";
                }else if ("1".equals(sort)){
                    //倒序变为正序
                    mTvSort.setText("正序");
                    sort = "0";
                }
                break;
            // Each address row sets the panel title, records which address is being edited, and
            // shows the address panel. It then restarts the picker at province level, clearing any
            // earlier province, city or area.
            case R.id.ll_from_address:
                mTvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_load_address:
                mTvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                mTvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;

            // Each list row fills the shared list from its own source. addAll copies references,
            // so a selected flag set during one visit is still on those items the next time.
            case R.id.ll_variety:
                mTvScreenNameTitle.setText("品种");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();

                break;

            case R.id.ll_descript:
                mTvScreenNameTitle.setText("品种描述");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();

                break;

            case R.id.ll_company:
                mTvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();

                break;
            // Both back buttons return to the detail panel without changing any value.
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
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
            // Uses the typed text as the whole address for whichever row opened the panel, and
            // gives both the full and short forms the same text, even when it is empty.
            // mAddressType must already be set, since a switch on a null String throws
            // NullPointerException. The input is cleared afterwards for the next use.
            case R.id.tv_screen_address:
                showDrawlayoutType(true, false, false);

                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS":
                        getOrderNewPlte = mEdScreenAddress.getText().toString();
                        getOrderPlate = mEdScreenAddress.getText().toString();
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
                mEdScreenAddress.setText("");

                break;
            case R.id.tv_screen_name_search:
                mEtScreenNameContent.getText().toString();
                querySearch();
                break;
            // The drawer closes first, then the values go out under the event name in flag.
            case R.id.tv_screen_detail_sure:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                ensureCommit();
                break;
            case R.id.tv_screen_detail_reset:
                resetAllData();
                break;
        }
    }

    /**
     * Keys are the names the receiving screen reads. EditText values are read at this moment, so
     * whatever is typed at confirm time is what gets sent.
     */
    private void ensureCommit() {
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
        RxBus.getInstance().post(flag, bundle);
    }

    /**
     * 区title的点击事件
     */
    private void areaTitleClick() {
        // Needs both a province and a city; otherwise it only shows a toast and leaves the panel
        // as it is. On success it clears the area pick, marks the area tab and loads that city's
        // areas.
        if (mProvincePosition == -1) {//省都没选返回
            ToastUitl.showShort("请先选择省");
        } else if (mCityPosition == -1) {
            ToastUitl.showShort("请先选择市");
        } else {
            mScreenType = 300;
            mAreaPosition = -1;
            mAreaName = "";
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
     * 市title的点击事件
     */
    private void cityTitleClick() {
        // Needs a province; otherwise it only shows a toast. It clears the city and area picks,
        // marks the city tab and loads that province's cities.
        if (mProvincePosition == -1) {//省都没选返回
            ToastUitl.showShort("请先选择省");
            return;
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
     * 省title的点击事件
     */
    private void provinceTitleClick() {
        // Resets every level: indexes to -1, names to empty text and titles back to their prompts,
        // then reloads provinces. mBeanList must already be loaded, which happens when a drawer
        // event arrives.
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


    /**
     * 初始化省列表
     */
    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {//遍历省份
            // Concatenating "" turns a null province name into the text "null" instead of storing
            // null.
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化市列表
     */
    private void initCityData(int position) {
        mScreenType = 200;
        mTempList.clear();
        //遍历
        List<JsonBean.CityBean> beanList = mBeanList.get(position).getCity();

        for (int i = 0; i < beanList.size(); i++) {//遍历该省份的所有城市
            mTempList.add(beanList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the area strings of the chosen city into mTempList, so row indexes line up with the
     * area list the Handler reads back.
     */
    private void initAreaData(final int provincePosition, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();
        //遍历
        List<String> area = mBeanList.get(provincePosition)
                .getCity().get(cityPosition).getArea();
        mTempList.addAll(area);
        mAddressAdapter.notifyDataSetChanged();
    }


    /**
     * 根据三种type值切换显示和隐藏不同的视图
     *
     * @param type1 详情
     * @param type2 地址列表
     * @param type3 名字列表
     */
    private void showDrawlayoutType(Boolean type1, Boolean type2, Boolean type3) {
        // Every call in this class passes exactly one true, so afterwards exactly one of the three
        // panels is visible. The others are GONE and take no space.
        mLlScreenDetailInclude.setVisibility(type1 ? View.VISIBLE : View.GONE);
        mLlScreenAddressInclude.setVisibility(type2 ? View.VISIBLE : View.GONE);
        mLlScreenNameInclude.setVisibility(type3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 解析省市区json数组，每项转为JsonBean
     */

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Errors are caught and printed, and whatever was parsed before the error is returned. Bad
        // JSON gives an empty list; a failing element ends the loop but keeps the earlier entries.
        // optJSONObject gives null for an element that is not an object, which then fails on
        // toString and ends the loop the same way.
        ArrayList<JsonBean> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 区域返回的遍历后赋值
     */
    private void onAddressSuccess() {
        // Returns to the detail panel first. A city or area of "全部" means no limit at that level
        // and becomes empty text before the join.
        showDrawlayoutType(true, false, false);
        if (mCityName.equals("全部")) {
            mCityName = "";
        }

        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS":
                // Example: province "P", city "P", area "Q" gives the full form "PPQ" and the
                // short form "PQ"; with city "C" both forms are "PCQ". With city "全部" the city
                // becomes empty, the names no longer match, and both forms are province plus area.
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                //省市相同
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                mTvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                //省市相同
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }

                mTvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName + mCityName + mAreaName;
                //省市相同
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
     * 品种
     * 将遍历的数据英文首字母抽取，根据首字母排序
     *
     * @param datas
     * @return
     */
    private List<MedicineBean> fillCatalog(List<CatalogDescriptResponse.DataBean> datas) {
        // Each name must have at least one character, since its first character is read. pinyin4j
        // gives null for a character that is not Chinese, even a Latin letter, and that item gets
        // "#". For a Chinese character the first letter of its first reading is used; for example
        // 煤 gives "mei2" and the letter "M". The list is then sorted by pinyinComparator.
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MedicineBean sortModel = new MedicineBean();
            sortModel.setName(datas.get(i).getName());
            String id = datas.get(i).getId();
            sortModel.setId(id);
            //汉字转换成拼音
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(datas.get(i).getName().toCharArray()[0]);

            //首字母大写，非汉字时为空
            String sortString;
            if (pinyin == null) {
                sortString = "";
            } else {
                sortString = pinyin[0].substring(0, 1).toUpperCase();
            }

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetter(sortString.toUpperCase());
            } else {
                sortModel.setLetter("#");
            }
            mSortList.add(sortModel);

        }
        //所有汉字转换成拼音后，进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * 归属公司
     * 将遍历的数据英文首字母抽取，根据首字母排序
     *
     * @param datas
     * @return
     */
    private List<MedicineBean> fillCompany(List<ScreenCompanyResponse.DataBean> datas) {
        // Same letter rule as fillCatalog; the numeric id is stored as text, so 12 becomes "12".
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MedicineBean sortModel = new MedicineBean();
            ScreenCompanyResponse.DataBean dataBean = datas.get(i);
            String companyName = dataBean.getCompanyName();
            int id = dataBean.getId();
            sortModel.setName(companyName);
            sortModel.setId(id + "");


            //汉字转换成拼音
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(companyName.toCharArray()[0]);

            //首字母大写，非汉字时为空
            String sortString = "";
            if (pinyin != null) {
                sortString = pinyin[0].substring(0, 1).toUpperCase();
            }

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetter(sortString.toUpperCase());
            } else {
                sortModel.setLetter("#");
            }
            mSortList.add(sortModel);

        }
        //所有汉字转换成拼音后，进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * 品种描述
     * 将遍历的数据英文首字母抽取，根据首字母排序
     *
     * @param datas
     * @return
     */
    private List<MedicineBean> fillDescript(List<CatalogDescriptResponse.DataBean> datas) {
        // Same letter rule as fillCatalog, and it logs the size of the sorted list before
        // returning it.
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MedicineBean sortModel = new MedicineBean();
            CatalogDescriptResponse.DataBean dataBean = datas.get(i);
            String name = dataBean.getName();
            String id = dataBean.getId();
            sortModel.setName(name);
            sortModel.setId(id);
            //汉字转换成拼音
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);

            //首字母大写，非汉字时为空
            String sortString;
            if (pinyin != null) {
                sortString = pinyin[0].substring(0, 1).toUpperCase();
            } else {
                sortString = "";
            }

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetter(sortString.toUpperCase());
            } else {
                sortModel.setLetter("#");
            }
            mSortList.add(sortModel);

        }
        //所有汉字转换成拼音后，进行排序
        Collections.sort(mSortList, pinyinComparator);
        Log.e("6666666", "sizre=" + mSortList.size());
        return mSortList;
    }

    /**
     * 判断筛选的类型，并且进行赋值操作，品种，品种描述，归属公司
     *
     * @param name
     */
    private void onSingleSelect(String name, String id) {
        // Returns to the detail panel and stores the pick according to mSingleType, which the row
        // that opened the list has set. A value with no matching case stores nothing.
        showDrawlayoutType(true, false, false);
        switch (mSingleType) {
            case "Goods":
                mGoodName = name;
                mCatlogId = id;
                mTvVariety.setText(mGoodName);
                break;
            case "Company":
                mcompanyName = name;
                mCompanyId = id;
                mTvCompany.setText(mcompanyName);
                break;
            case "Descript":
                mDescriptName = name;
                mDescriptId = id;
                mTvDescript.setText(mDescriptName);
                break;
        }
    }

    /**
     * 重置所有的筛选信息
     */
    private void resetAllData() {
        // Empties the form text and the filter fields. The sort choice, flag and picker indexes
        // are left unchanged, and the drawer stays open.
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

    /**
     * 搜索
     */
    private void querySearch() {
    }
}
