/*
 * Lets the user compose a route from a start place, a destination and optionally a company, and
 * submit it as an AddToRouteRequest. Both places are picked in a right-hand drawer that steps from
 * province to city to area, using data parsed from the assets file province.json. Each tap goes
 * through mHandler, where mScreenType decides which level the tapped position belongs to, and the
 * one shared mTempList is refilled for the next level. Finishing a place writes it into
 * addToRouteRequest and re-runs queryCompany, whose result replaces the pinyin-sorted company list
 * shown in the same drawer. Submitting first checks that all six place fields are set.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.GetJsonDataUtil;
import com.commonlib.util.ToastUitl;
import com.google.gson.Gson;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.AddToRouteRequest;
import com.draravia.tma.goods.bean.requestbean.ScreenCompanyRequest;
import com.draravia.tma.goods.bean.responsebean.JsonBean;
import com.draravia.tma.goods.bean.responsebean.ScreenCompanyResponse;
import com.draravia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.draravia.tma.goods.widget.DividerItemDecoration;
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
 * 添加常运路线
 */
public class AddLongRunRouteActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;

    LinearLayout linearStartingPlace;//起始地
    LinearLayout linearDestination;//目的地
    LinearLayout linearAscriptionCompany;//所属公司
    Button btnAddSubmission;//提交


    ImageView screenNameBack;//公司选择返回
    TextView tvScreenNameTitle;
    EditText etScreenNameContent;//输入公司的内容输入框
    TextView tvScreenNameSearch;//搜索
    RecyclerView mRvScreenName;//公司列表
    TextView tvScreenDetailSure;//确定
    TextView tvScreenDetailReset;//重置
    LinearLayout mLlScreenNameInclude;//公司选择布局

    ImageView screenAddressBack;//地址选取返回
    TextView tvScreenAddressTitle;
    //  地址 省
    TextView mTvScreenProvince;
    TextView mTvScreenCity;
    TextView mTvScreenArea;
    View mViewScreenProvince;
    View mViewScreenCity;
    View mViewScreenArea;
    RecyclerView mRvScreenAddress;//地址
    DrawerLayout mDlScreen;

    LinearLayout mLlScreenAddressInclude;
    TextView tvStartingPlace;//起始地
    TextView tvDestination;//目的地
    TextView tvCompanyName;//所属公司
    LinearLayout linearOperation;

    /**
     * -1 means no row has been chosen at that level; cityTitleClick and areaTitleClick refuse to
     * advance while the level above is still -1.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;
    /**
     * provinceTitleClick resets these names to empty text; onAddressSuccess turns a city or area
     * of "全部" into empty text before using it.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;

    /**
     * Single backing list for mAddressAdapter: it holds provinces, cities or areas depending on
     * mScreenType, so a tapped position only has meaning against the list that was on screen when
     * it was tapped.
     */
    private List<String> mTempList;
    private int mScreenType = -1;//对应adapter 中的type 100省 200市 300地区

    private AddressAdapter mAddressAdapter;
    private MedicineAdapter medicineAdapter;//所属公司适配器
    /**
     * Null while a company query is pending or after one failed, and the company row's click
     * checks for that; once non-null, initSingleList has run, so medicineAdapter exists too.
     */
    private List<MedicineBean> mCompanyBeans;
    private StickyItemDecoration mDecoration;
    private PinyinComparator pinyinComparator;

    private String companyName;//名称
    private String companyId;//ID
    /**
     * Area names of the last chosen start and destination; both begin empty, so a query made after
     * only one side is chosen sends empty text for the other.
     */
    private String startPlate ="";//起始地区 区
    private String endPlate ="";//目的地 区

    private String getOrderPlate;
    //地址json
    private List<JsonBean> mBeanList;  //地址选取

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_long_run_route;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Back closes the drawer first when drawerFlag says it is open, so an open picker is dismissed
     * before the screen itself is left.
     */
    @Override
    public void onBackPressed() {
        if (drawerFlag){//判断侧拉菜单是否打开
            //关闭侧拉菜单
            mDlScreen.closeDrawer(Gravity.RIGHT);
        }else {
            //关闭界面
           finish();
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("添加常运路线");
        // Locked closed, so the drawer cannot be swiped open; openDrawer calls from onViewClicked
        // still open it, which makes every opening pass through the setup done there.
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止滑动
        pinyinComparator = new PinyinComparator();
        // The company panel consumes every touch, so none falls through to views behind it while
        // it is shown.
        mLlScreenNameInclude.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // initData must run before any address tap because it builds mAddressAdapter;
        // queryCompany's success callback writes into addToRouteRequest, so that object must exist
        // by the time a response arrives.
        initData();
        queryCompany("1", "1");
        initJsonData();
        if (addToRouteRequest==null){
            addToRouteRequest = new AddToRouteRequest();
        }
        linearOperation.setVisibility(View.VISIBLE);
        // Keeps drawerFlag in step with the drawer's real state for onBackPressed.
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerFlag = true;
                Log.d("MyConfigurationActivity","侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("MyConfigurationActivity","侧拉菜单关闭了");
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }
    private boolean drawerFlag = false;

    /**
     * Guards the item decorations so they are added to mRvScreenName once; every later query
     * refresh calls initSingleList again and would otherwise stack another sticky header and
     * divider.
     */
    private  boolean first = true;

    /**
     * Rebuilds the company list after each successful query: an existing adapter is handed the new
     * list, otherwise one is created, and the row click listener is set again either way.
     */
    private void initSingleList() {
        mRvScreenName.removeAllViews();
        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));
        //按a-z排序用的比较器
        pinyinComparator = new PinyinComparator();

        if (medicineAdapter!=null){
            medicineAdapter.notifyData(mCompanyBeans);
        }else{
            medicineAdapter= new MedicineAdapter(this,mCompanyBeans);
        }
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row carries its name, id and position in a Bundle tag; the code uses that
                // position as an index into mCompanyBeans, so the two must stay in the same order.
                Bundle bundle = (Bundle) v.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                // Single choice: every flag is cleared, then only the tapped row is marked.
                for (int i = 0; i < mCompanyBeans.size(); i++) {
                    mCompanyBeans.get(i).setSelect(false);
                }
                companyName = name;
                companyId = id;
                // The request takes the company as soon as a row is tapped; the confirm button
                // only updates the label and closes the drawer.
                addToRouteRequest.setCompanyName(companyName);
                addToRouteRequest.setCompanyNameId(companyId);
                mCompanyBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();

            }
        });
        mRvScreenName.setAdapter(medicineAdapter);
        if(first) {
            mDecoration = new StickyItemDecoration(medicineAdapter);
            mRvScreenName.addItemDecoration(mDecoration);
            mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        }
        first = false;
    }

    private void initData() {
        mTempList = new ArrayList<>();
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Posts the tapped position with mScreenType as the message code; the code is read at tap
        // time, and mHandler interprets the position against that level.
        View.OnClickListener ClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Message message = mHandler.obtainMessage();
                message.what = mScreenType;
                message.obj = position;
                mHandler.sendMessage(message);
            }
        };
        mAddressAdapter = new AddressAdapter(ClickListener);
        mAddressAdapter.setList(mTempList);
        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvScreenAddress.setAdapter(mAddressAdapter);
    }

    /**
     * Every bound click arrives here and is told apart by id; address rows use their own listener
     * and mHandler instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_starting_place://起始地
                // provinceTitleClick resets the picker to the province level with all earlier
                // choices cleared; mAddressType then records which side onAddressSuccess should
                // fill.
                provinceTitleClick();
                mLlScreenNameInclude.setVisibility(View.GONE);
                mDlScreen.openDrawer(Gravity.RIGHT);
                tvScreenAddressTitle.setText("起始地");
                mAddressType = "1";
                break;
            case R.id.linear_destination://目的地
                provinceTitleClick();
                mLlScreenNameInclude.setVisibility(View.GONE);
                mDlScreen.openDrawer(Gravity.RIGHT);
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "2";
                break;
            case R.id.linear_ascription_company:
                // No company list yet (query pending or failed): the picker stays closed.
                if (mCompanyBeans == null) {
                    break;
                }
                // Clearing the flags changes only the display; companyName and the request keep
                // the earlier choice.
                mLlScreenNameInclude.setVisibility(View.VISIBLE);
                 for (int i = 0; i <mCompanyBeans.size() ; i++) {
                    mCompanyBeans.get(i).setSelect(false);
                 }
                medicineAdapter.notifyDataSetChanged();
                mDlScreen.openDrawer(Gravity.RIGHT);
                break;
            case R.id.btn_add_submission:
                //判断起始地、目的地是否已选择
                if (addToRouteRequest.getStartProvince()==null){
                    ToastUitl.showShort("起始地选择不正确!");
                    break;
                }
                if (addToRouteRequest.getStartArea()==null){
                    ToastUitl.showShort("起始地选择不正确!");
                    break;
                }
                if (addToRouteRequest.getStartCity()==null){
                    ToastUitl.showShort("起始地选择不正确!");
                    break;
                }
                if (addToRouteRequest.getEndArea()==null){
                    ToastUitl.showShort("目的地选择不正确!");
                    break;
                }
                if (addToRouteRequest.getEndCity()==null){
                    ToastUitl.showShort("目的地选择不正确!");
                    break;
                }
                if (addToRouteRequest.getEndProvince()==null){
                    ToastUitl.showShort("目的地选择不正确!");
                    break;
                }
                addRoute();
                break;

            case R.id.screen_name_back://公司名点击返回
                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_screen_detail_sure://公司名点击确定
                // The drawer stays open with a toast until a row has been tapped at least once;
                // companyName is not cleared by later queries or by reset, so an earlier choice
                // also passes.
                if (companyName == null || "".equals(companyName)){
                    ToastUitl.showShort("请选择货源类型");
                }else {
                    mDlScreen.closeDrawer(Gravity.RIGHT);
                    tvCompanyName.setText(companyName);
                }

                break;
            case R.id.tv_screen_detail_reset://公司名点击重置

                // Reset only closes the drawer; companyName and the request keep their values.
                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.screen_address_back://返回
                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;
        }
    }
    private String mAddressType;

    private AddToRouteRequest  addToRouteRequest;
    /**
     * 添加路线
     */
    private void addRoute() {

        // Sends addToRouteRequest as JSON; on success it posts ROUTE_LIST_CALLBACK on RxBus for
        // any subscriber and closes the screen, while a failure leaves the screen open with the
        // form as it was.
        Api.getDefault()
                .addRoute(CommentUtil.getJson(addToRouteRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        ToastUitl.showShort("添加成功");
                        RxBus.getInstance().post("ROUTE_LIST_CALLBACK", null);
                      finish();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void initJsonData() {//解析数据
        // Parses the whole province.json once per screen; mBeanList is then indexed by the
        // positions kept in mProvincePosition and mCityPosition.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        mBeanList = parseData(JsonData);//用Gson 转成实体
    }

    /**
     * Resets all three levels so choosing a place always starts from the province list; the
     * highlighted title and the visible marker view show the current level.
     */
    private void provinceTitleClick() {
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
     * Moves to the city level of the chosen province; mCityPosition and mAreaPosition go back to
     * -1 so an area from an earlier city cannot be combined with the new one.
     */
    private void cityTitleClick() {
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
            return;
        }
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

    /**
     * Moves to the area level; both upper positions must already be set, since initAreaData
     * indexes mBeanList with them.
     */
    private void areaTitleClick() {
        if (mProvincePosition == -1) {
            ToastUitl.showShort("请先选择省");
            return;
        }
        if (mCityPosition == -1) {
            ToastUitl.showShort("请先选择市");
            return;
        }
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

    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * handles each address tap after the click callback has returned.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Example: tapping row 2 of the province list sends what 100 with obj 2; the name is
            // read from mTempList before cityTitleClick refills it with that province's cities and
            // sets mScreenType to 200, so the next tap, say row 0, counts as a city.
            switch (msg.what) {
                case 100://省
                    mProvincePosition = (int) msg.obj;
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
                case 300://地区
                    mAreaPosition = (int) msg.obj;
                    // Read from mBeanList rather than mTempList; both hold the same area list
                    // here, since initAreaData filled mTempList from it.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    /**
     * Runs once a province, city and area have all been picked.
     */
    private void onAddressSuccess() {

        // A "全部" entry becomes empty text so it is neither shown in the label nor sent in the
        // request.
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }

        // Each branch writes its side of the request, closes the drawer and re-queries companies
        // with both area names; for example, choosing start area A before any destination queries
        // (A, "").
        switch (mAddressType) {
            //起始地
            case "1":
                startPlate=mAreaName;
                tvStartingPlace.setText(mProvinceName+mCityName+mAreaName);
                addToRouteRequest.setStartProvince(mProvinceName);
                addToRouteRequest.setStartCity( mCityName);
                addToRouteRequest.setStartArea(mAreaName);
                mDlScreen.closeDrawer(Gravity.RIGHT);
           queryCompany(startPlate, endPlate);
                break;
            //目的地
            case "2":
                endPlate=mAreaName;
                tvDestination.setText(mProvinceName+mCityName+mAreaName);
                addToRouteRequest.setEndProvince(mProvinceName);
                addToRouteRequest.setEndCity( mCityName);
                addToRouteRequest.setEndArea(mAreaName);
                mDlScreen.closeDrawer(Gravity.RIGHT);
                queryCompany(startPlate, endPlate);
                break;
            default:
                break;
        }

    }

    /**
     * Fills mTempList with the chosen province's city names; the adapter shares mTempList, so
     * notifyDataSetChanged is what brings the new level on screen.
     */
    private void initCityData(int position) {
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> list = mBeanList.get(position).getCity();
        for (int i = 0; i < list.size(); i++) {
            mTempList.add(list.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            // Appending "" turns a null province name into the text "null" instead of adding a
            // null entry.
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initAreaData(int provincePosition, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();
        List<String> list = mBeanList.get(provincePosition).getCity().get(cityPosition).getArea();
        mTempList.addAll(list);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Converts each array element to a JsonBean with Gson; any exception stops the loop and
     * returns the entries parsed so far, possibly none, which leaves the picker with a partial or
     * empty province list.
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

    /**
     * 按起始地、目的地查询所属公司
     */
    private void queryCompany(String startPlate, String endPlate) {
        // Dropping the old list first makes the company row ignore clicks until this query
        // succeeds; after a failure it stays null.
        mCompanyBeans = null;
        Api.getDefault()
                .screenCompany(CommentUtil.getJson(new ScreenCompanyRequest(startPlate, endPlate)))
                .compose(RxSchedulers.<ScreenCompanyResponse>io_main())
                .subscribe(new RxSubscriber<ScreenCompanyResponse>(mContext) {
                    @Override
                    protected void _onNext(ScreenCompanyResponse screenCompanyResponse) {
                         List<ScreenCompanyResponse.DataBean> dataBeen = screenCompanyResponse.getData();

                        // With no companies the row is hidden and the request's company is
                        // cleared, so a company found for an earlier start or destination is not
                        // sent.
                        if (dataBeen.size()!=0){
                            linearAscriptionCompany.setVisibility(View.VISIBLE);
                        }else {
                            linearAscriptionCompany.setVisibility(View.GONE);
                            addToRouteRequest.setCompanyName(null);
                            addToRouteRequest.setCompanyNameId(null);
                        }

                        if (mCompanyBeans==null){
                            mCompanyBeans= new ArrayList<>();
                        }
                        List<MedicineBean> medicineBeans = fillCompany(dataBeen);
                        mCompanyBeans.addAll(medicineBeans);
                        initSingleList();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Builds one MedicineBean per response entry, with the id as text and an index letter taken
     * from the first character's pinyin, then sorts the result with pinyinComparator.
     */
    private List<MedicineBean> fillCompany(List<ScreenCompanyResponse.DataBean> dataBeen) {
        List<MedicineBean> sortList = new ArrayList<>();
        for (int i = 0; i < dataBeen.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            String name = dataBeen.get(i).getCompanyName();
            int id = dataBeen.get(i).getId();
            String Id = id+"";
            medicineBean.setName(name);
            medicineBean.setId(Id);
            //汉字转换成拼音
            String pinyin = null;
            String catalog = "";
            // The name must be non-empty, since chars[0] throws on an empty name.
            char[] chars = name.toCharArray();
            char c = chars[0];

                // pinyin4j returns null for a character without a Chinese reading, leaving catalog
                // empty; for a character with several readings only the first is used, so a
                // reading "zhong1" gives Z.
                String[] strings = PinyinHelper.toHanyuPinyinStringArray(c);
                if (strings != null) {
                    pinyin = strings[0];
                    catalog = pinyin.substring(0, 1).toUpperCase();
                }


            // 正则表达式，判断首字母是否是英文字母
            if (catalog.matches("[A-Z]")) {
                medicineBean.setLetter(catalog.toUpperCase());
            } else {
                // Names whose first character has no reading, such as a Latin letter or a digit,
                // land here under "#".
                medicineBean.setLetter("#");
            }
            sortList.add(medicineBean);
        }
        // 根据a-z进行排序
        Collections.sort(sortList, pinyinComparator);
        return sortList;
    }

}
