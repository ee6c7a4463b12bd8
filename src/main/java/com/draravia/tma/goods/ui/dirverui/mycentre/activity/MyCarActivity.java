/*
 * Screen where a driver views and edits a vehicle record and its document photos before submitting
 * it. On start, init asks the presenter for vehicle types, plate types and the stored car info;
 * returnCarTypeList, returnCarNumberType and returnCarInfo fill the lists and the form. Clicks
 * arrive through onViewClicked, which opens wheel and date pickers, requests photos or calls save.
 * Photo results come back in onActivityResult, where the static belongtoimg chooses which static
 * path field and preview to update. save validates the form in order, turns the stored paths into
 * file names and passes an UpdateCarMessage to the presenter's commit.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.google.gson.Gson;
import com.intsig.vlcardscansdk.ResultData;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.requestbean.UpdateCarMessage;
import com.draravia.tma.goods.bean.responsebean.CarInfoRespose;
import com.draravia.tma.goods.bean.responsebean.CarNumberTypeRespose;
import com.draravia.tma.goods.bean.responsebean.CarTypeRespose;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MycarContract;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.MyCarModel;
import com.draravia.tma.goods.ui.dirverui.mycentre.presenter.MycarPresenter;
import com.draravia.tma.goods.utils.PictureManagement;
import com.draravia.tma.goods.utils.UploadUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * Extends BaseActivity with the presenter and model types; mPresenter, mModel, mRxManager and
 * mContext used below come from that base. The view fields are package-private because
 * MyCarActivity$$ViewBinder assigns them directly.
 */
public class MyCarActivity extends BaseActivity<MycarPresenter, MyCarModel> implements MycarContract.View {
    ImageView ivBack;
    TextView etCarType;
    TextView carTypes;
    RelativeLayout plateType;
    EditText etCarNum;
    ImageView zcDrivingLicense;
    EditText roadPermit;
    CheckBox tvUpper;
    EditText ifHandCar;
    ImageView gcDrivingLicense;
    LinearLayout lineVisible;
    TextView annual_date;
    TextView etCarLength;
    RelativeLayout linearLayoutCarLength;
    TextView etCarAxle;
    RelativeLayout linearLayoutCarAxle;
    EditText etTonnage;
    EditText contact_name;
    EditText contact_mobile;
    TextView warn1;
    TextView tvp2;
    ImageView ivDrivingLicense;
    LinearLayout linearLayoutDrivingLicense;
    TextView warn2;
    TextView tvp4;
    ImageView viceIvDrivingLicense;
    LinearLayout viceLinearLayoutDrivingLicense;
    TextView warn3;
    TextView tvp5;
    ImageView mainIvCarriagePic;
    LinearLayout mainCarriageCredentials;
    TextView tvp6;
    TextView warn4;
    ImageView viceIvCarriagePic;
    LinearLayout viceCarriageCredentials;
    TextView warn5;
    TextView tvp3;
    ImageView ivCarPng;
    LinearLayout linearLayoutCarPng;
    TextView warn6;
    TextView tvp7;
    ImageView ivHazardousChemicals;
    LinearLayout hazardousChemicals;
    TextView warn7;
    TextView tvp8;
    ImageView ivHazardousTransport;
    LinearLayout hazardousTransport;
    Button btnSave;
    ScrollView svMyCar;
    LinearLayout liner_warn;
    TextView tvWarn;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    /**
     * Static, so it is shared by every instance and outlives this activity. returnCarInfo sets it
     * and initText reads it, so initText must run after it is set, which is the order
     * returnCarInfo uses.
     */
    static String driverStatus = "";
    TextView tvMatching;
    TextView et_total_weight;
    TextView et_car_file_number;

    /**
     * Connects the presenter to this view and the model; init's requests go through mPresenter, so
     * this wiring has to be in place first.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        init();
        initEt();
    }

    private void initEt() {
        CommentUtil.setETInputSpace(contact_name);
        CommentUtil.setETInputSpace(contact_mobile);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car1;
    }

    private ResultData result;
    private String ifCar;
    private String handCar;
    /**
     * Raw map copy of the last car-info response, keyed by its JSON names. init sets it to an
     * empty map so save and ImagJudgeExist can read it before a response arrives, and
     * returnCarInfo replaces it.
     */
    private HashMap rea;
    /**
     * Paths of the seven document pictures, numbered to match belongtoimg and the CHANGE_TEXT
     * flags: 2 driving license, 3 vehicle photo, 4 trailer license, 5 and 6 the main and trailer
     * transport certificates, 7 and 8 the hazardous-goods documents. They are static, so their
     * values carry over into the next instance. returnCarInfo overwrites them with the paths from
     * the response, onActivityResult with new local ones, and save reads them.
     */
    static String sheariamgepath2 = "", sheariamgepath3 = "",
            sheariamgepath5 = "", sheariamgepath6 = "", sheariamgepath7 = "", sheariamgepath8 = "";
    //挂车行驶证
    static String sheariamgepath4 = "";
    /**
     * Directory under external storage that onActivityResult creates before taking a camera
     * picture for request code 2.
     */
    private final String avatorpath = Environment.getExternalStorageDirectory() + "/yaojet/images/";
    /**
     * Records which document the last photo request was for. onViewClicked sets it and
     * onActivityResult reads it to decide which path and preview to update, so it must be set
     * before the photo flow starts.
     */
    public static int belongtoimg;
    private List<String> CarTypeList;
    private String styleCode, vehicleTypeId, vehicleCode;
    /**
     * A value of 1 means the chosen vehicle type needs the two hazardous-goods pictures: their
     * sections are shown and save requires both paths. Any other value hides the sections, and
     * save clears both paths.
     */
    private String stylePicDisplay = "0";
    private List<CarTypeRespose.DataBean> carTypeRespose; // 车辆类型
    private List<CarNumberTypeRespose.DataBean> carNumberTypeRespose; // 车牌类型
    private ArrayList<String> carNumberTypeList;
    /**
     * Expected plate length. A value of 7 selects the regex check in checkShopSign and requires a
     * car length; any other value checks only the string length and sends no length. Updated by
     * returnCarInfo and by picking a vehicle type.
     */
    private int vehicleNoLength = 7;

    /**
     * Sends three independent presenter requests. Their answers arrive later in returnCarTypeList,
     * returnCarNumberType and returnCarInfo, in whatever order they complete, so the pickers check
     * their lists for null in case a tap comes before an answer.
     */
    private void init() {
        rea = new HashMap<>();
        mPresenter.getCarTypeList();
        mPresenter.getCarNumberTypeList();
        mPresenter.getCarInfo("", "");
        setTitle("我的车辆");

        // Sets the trailer-dependent sections and ifCar from the checkbox's initial state, until
        // returnCarInfo applies the stored ifHandCar value.
        lineVisible.setVisibility(tvUpper.isChecked() ? View.VISIBLE : View.GONE);
        viceLinearLayoutDrivingLicense.setVisibility(tvUpper.isChecked() ? View.VISIBLE : View.GONE);
        viceCarriageCredentials.setVisibility(tvUpper.isChecked() ? View.VISIBLE : View.GONE);
        ifCar = tvUpper.isChecked() ? "Y" : "N";

        //显示上传完成
        mRxManager.on("CHANGE_TEXT", new Action1<String>() {
            @Override
            public void call(String aBoolean) {
                if (aBoolean.contains("2")) {
                    tv1.setText("已上传");
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                }
                if (aBoolean.contains("3")) {
                    tv2.setText("已上传");
                    tv2.setTextColor(getResources().getColor(R.color.blue));
                }
                if (aBoolean.contains("4")) {
                    tv3.setText("已上传");
                    tv3.setTextColor(getResources().getColor(R.color.blue));

                }
                if (aBoolean.contains("5")) {
                    tv4.setText("已上传");
                    tv4.setTextColor(getResources().getColor(R.color.blue));

                }
                if (aBoolean.contains("6")) {
                    tv5.setText("已上传");
                    tv5.setTextColor(getResources().getColor(R.color.blue));

                }
                if (aBoolean.contains("7")) {
                    tv6.setText("已上传");
                    tv6.setTextColor(getResources().getColor(R.color.blue));

                }
                if (aBoolean.contains("8")) {
                    tv7.setText("已上传");
                    tv7.setTextColor(getResources().getColor(R.color.blue));

                }

            }
        });
    }

    @Override
    public void returnCarTypeList(CarTypeRespose respose) {
        carTypeRespose = respose.getData();
        CarTypeList = new ArrayList<>();
        for (CarTypeRespose.DataBean bean : carTypeRespose) {
            CarTypeList.add(bean.getVehicleTypeName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void returnCarNumberType(CarNumberTypeRespose respose) {
        carNumberTypeRespose = respose.getData();

        carNumberTypeList = new ArrayList<>();
        for (CarNumberTypeRespose.DataBean bean : respose.getData()) {
            carNumberTypeList.add(bean.getVehicleLicenseName());
        }
    }

    @Override
    public void returnCarInfo(CarInfoRespose respose) {
        driverStatus = respose.getData().getDriverStatus();
        if (!TextUtils.isEmpty(driverStatus)) {
            // Status 20 hides the save button and, through initText, marks every document as
            // approved.
            if ("20".equals(driverStatus)) {
                btnSave.setVisibility(View.GONE);
            }
        }

        Gson gson = new Gson();
        String str = gson.toJson(respose.getData());
        SPUtils.put("MY_CAR_INFO", str);
        rea = gson.fromJson(str, HashMap.class);
        if (rea == null) {
            rea = new HashMap<>();
        }
        //行驶证
        sheariamgepath2 = rea.get("cardPicLocal").toString();
        //车辆照片
        sheariamgepath3 = rea.get("vehiclePicLocal").toString();
        //挂车行驶证
        sheariamgepath4 = rea.get("gcCardPicLocal").toString();
        //主车道路运输证
        sheariamgepath5 = rea.get("zcTransPicLocal").toString();
        //副车道路运输证
        sheariamgepath6 = rea.get("gcTransPicLocal").toString();
        //危化品运输证
        sheariamgepath7 = rea.get("hazardousTransportPicLocal").toString();
        //危化品检验报告
        sheariamgepath8 = rea.get("hazardousVehiclePicLocal").toString();
        //显示各证件的上传和审核状态
        initText(respose.getData().getCardPicCheck(), sheariamgepath2, tv1);
        initText(respose.getData().getVehiclePicCheck(), sheariamgepath3, tv2);
        initText(respose.getData().getGcCardPicCheck(), sheariamgepath4, tv3);
        initText(respose.getData().getZcTransPicCheck(), sheariamgepath5, tv4);
        initText(respose.getData().getGcTransPicCheck(), sheariamgepath6, tv5);
        initText(respose.getData().getHazardousTransportPicCheck(), sheariamgepath7, tv6);
        initText(respose.getData().getHazardousVehiclePicCheck(), sheariamgepath8, tv7);

        // Each field is filled only if its view is bound. A missing key gives a null value, which
        // setText shows as empty text.
        if (etCarNum != null) {
            etCarNum.setText((String) rea.get("vehicleNum"));
        }
        if (etCarAxle != null) {
            etCarAxle.setText((String) rea.get("carAxle"));
        }
        if (etCarType != null) {
            etCarType.setText((String) rea.get("vehicleType"));
        }
        if (etCarLength != null) {
            etCarLength.setText((String) rea.get("meter"));
        }
        if (contact_mobile != null) {
            contact_mobile.setText((String) rea.get("contactMobile"));
        }
        if (contact_name != null) {
            contact_name.setText((String) rea.get("contactName"));
        }
        if (etTonnage != null) {
            etTonnage.setText((String) rea.get("tonnage"));
        }
        if (annual_date != null) {
            annual_date.setText((String) rea.get("annualDate"));
        }
        if (carTypes != null) {
            carTypes.setText((String) rea.get("vehicleLicenseName"));
        }
        if (roadPermit != null) {
            roadPermit.setText((String) rea.get("roadTransNo"));
        }
        if (!TextUtils.isEmpty((String) rea.get("totTonnage"))) {
            et_total_weight.setText((String) rea.get("totTonnage"));
        }
        if (!TextUtils.isEmpty((String) rea.get("vehicleCarNumber"))) {
            et_car_file_number.setText((String) rea.get("vehicleCarNumber"));
        }


        //车牌号长度
        vehicleNoLength = respose.getData().getVehicleNoLength();


        //是否有挂车
        if ("N".equals(rea.get("ifHandCar"))) {
            // Only an exact N or Y changes the trailer state; any other value keeps the state init
            // set.
            tvUpper.setChecked(false);
            ifCar = "N";
            lineVisible.setVisibility(View.GONE);
            viceLinearLayoutDrivingLicense.setVisibility(View.GONE);
            viceCarriageCredentials.setVisibility(View.GONE);

        } else if ("Y".equals(rea.get("ifHandCar"))) {

            ifHandCar.setHint("");
            tvUpper.setChecked(true);
            ifCar = "Y";
            lineVisible.setVisibility(View.VISIBLE);
            viceLinearLayoutDrivingLicense.setVisibility(View.VISIBLE);
            viceCarriageCredentials.setVisibility(View.VISIBLE);
        }

        // The trailer plate is copied only when it is non-blank after trimming, so a blank value
        // leaves the field as it was.
        if (!"".equals((String) rea.get("handCarNo")) && !TextUtils.isEmpty(((String) rea.get("handCarNo")).trim())) {
            ifHandCar.setText((String) rea.get("handCarNo"));
        }
        // A key whose value is the empty string keeps the previous code, while a missing key still
        // assigns null, because "".equals(null) is false.
        if (!"".equals(rea.get("vehicleLicenseCode"))) {
            vehicleCode = (String) rea.get("vehicleLicenseCode");
        }
        if (!"".equals(rea.get("vehicleTypeCode"))) {
            styleCode = (String) rea.get("vehicleTypeCode");
        }
        if (!"".equals(rea.get("vehicleTypeId"))) {
            vehicleTypeId = respose.getData().getVehicleTypeId();
        }
        // Only a present, non-empty stylePicDisplay changes the hazardous sections: 1 shows them,
        // anything else hides them, and the value is kept for save.
        if (rea.get("stylePicDisplay") != null && !rea.get("stylePicDisplay").equals("")) {
            if (rea.get("stylePicDisplay").equals("1")) {
                hazardousTransport.setVisibility(View.VISIBLE);
                hazardousChemicals.setVisibility(View.VISIBLE);
                stylePicDisplay = rea.get("stylePicDisplay").toString();

            } else {
                hazardousTransport.setVisibility(View.GONE);
                hazardousChemicals.setVisibility(View.GONE);
                stylePicDisplay = rea.get("stylePicDisplay").toString();
            }
        }
    }

    private void initText(String cardPicCheck, String sheariamgepath, TextView tv) {
        //审核通过
        if ("20".equals(driverStatus)) {
            tv.setText("审核通过");
            tv.setTextColor(getResources().getColor(R.color.blue));
        } else {
            if (TextUtils.isEmpty(sheariamgepath)) {
                tv.setText("未上传");
                tv.setTextColor(getResources().getColor(R.color.blue));
            } else {
                if (cardPicCheck.equals("0")) {
                    tv.setText("已上传");
                    tv.setTextColor(getResources().getColor(R.color.blue));
                }
                if (cardPicCheck.equals("Y")) {
                    tv.setText("审核通过");
                    tv.setTextColor(getResources().getColor(R.color.blue));
                }
                if (cardPicCheck.equals("N")) {
                    tv.setText("未通过审核");
                    tv.setTextColor(getResources().getColor(R.color.blue));
                }
            }
        }
    }

    public void onViewClicked(View view) {
        // Single click handler for every listener the binder sets; it dispatches on the view id.
        // Photo rows record their document number in belongtoimg before asking the presenter for a
        // picture, because the result comes back later in onActivityResult, which has only
        // belongtoimg to tell the documents apart.
        new PictureManagement();
        switch (view.getId()) {

            case R.id.zc_driving_license:
                // The values 1001 and 1002 match none of the belongtoimg branches in
                // onActivityResult, unlike the values 2 to 8 used by the other rows.
                belongtoimg = 1001;
                mPresenter.getPhote(belongtoimg);
                break;
            case R.id.tv_upper:
                // Runs after the CheckBox has toggled, so isChecked returns the new state. It
                // shows or hides the trailer sections and sets ifCar to Y or N for save.
                lineVisible.setVisibility(tvUpper.isChecked() ? View.VISIBLE : View.GONE);
                viceLinearLayoutDrivingLicense.setVisibility(tvUpper.isChecked() ? View.VISIBLE : View.GONE);
                viceCarriageCredentials.setVisibility(tvUpper.isChecked() ? View.VISIBLE : View.GONE);
                ifCar = tvUpper.isChecked() ? "Y" : "N";
                break;
            case R.id.main_carriage_credentials:
                belongtoimg = 5;
                mPresenter.getPhote(5);
                break;
            case R.id.hazardous_chemicals:

                belongtoimg = 7;
                mPresenter.getPhote(7);
                break;
            case R.id.hazardous_transport:

                belongtoimg = 8;
                mPresenter.getPhote(8);
                break;
            case R.id.vice_linear_layout_driving_license:
                belongtoimg = 4;
                mPresenter.getPhote(4);
                break;
            case R.id.vice_carriage_credentials:
                belongtoimg = 6;
                mPresenter.getPhote(6);
                break;
            case R.id.gc_driving_license:
                belongtoimg = 1002;
                mPresenter.getPhote(belongtoimg);
                break;
            case R.id.linear_layout_driving_license:
                belongtoimg = 2;
                mPresenter.getPhote(2);
                break;
            case R.id.linear_layout_car_png:
                belongtoimg = 3;
                mPresenter.getPhote(3);
                break;
            case R.id.btn_save:

                save();
                break;

            case R.id.car_annual_audit:
                // Opens a date picker for the annual inspection date. The chosen date is formatted
                // as yyyy-MM-dd with a trailing space, which save removes by trimming. The
                // earliest selectable moment is now minus 5400 days. The L suffix makes 5400 × 24
                // × 60 × 60 × 1000 = 466,560,000,000 ms a long, a product that would overflow an
                // int.
                TimePickerDialog mDialogClearYear = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sDateFormat = new SimpleDateFormat(
                                        "yyyy-MM-dd ", Locale.CHINA);
                                String date = sDateFormat.format(new Date(millseconds));
                                annual_date.setText(date);
                            }
                        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间")
                        .setYearText("年").setMonthText("月").setDayText("日").setCyclic(false)
                        .setMinMillseconds(System.currentTimeMillis() - 5400L * 24 * 60 * 60 * 1000)
                        .setThemeColor(Color.argb(128, 0, 0, 0)).setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY).setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12).setWheelItemTextSelectorSize(12).build();
                mDialogClearYear.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_matching:
                // Needs at least one of the plate number or road permit. The single & evaluates
                // both sides but gives the same result as &&. The answer arrives in returnCarInfo
                // and overwrites the form.
                String etCarNumString = etCarNum.getText().toString();
                String roadPermitString = roadPermit.getText().toString();
                if (TextUtils.isEmpty(etCarNumString)
                        & TextUtils.isEmpty(roadPermitString)) {
                    CommentUtil.showSingleToast("请输入车牌号或道路运输许可证");
                } else {
                    mPresenter.getCarInfo(etCarNumString, roadPermitString);
                }

                break;
            case R.id.linear_layout_car_axle:
                // The axle options and list2, the tonnage for each, are filled in parallel so the
                // wheel index maps one to the other. Picking 3 (index 2) sets the tonnage to 25;
                // index 0 maps to the empty entry, and for that choice the dialog clears the
                // tonnage instead.
                List<String> list = new ArrayList<>();
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                list.add("6*2");
                list.add("6*4");
                list2 = new ArrayList<>();
                list2.add("");
                list2.add("18");
                list2.add("25");
                list2.add("31");
                list2.add("43");
                list2.add("46");
                list2.add("49");
                getWhellDialog(list, etCarAxle);
                break;
            case R.id.linear_layout_car_length:
                // Fixed car-length choices; save later extracts the number from the chosen text.
                List<String> list1 = new ArrayList<>();
                list1.add("4.3");
                list1.add("5.3");
                list1.add("6.5");
                list1.add("6.8");
                list1.add("7.2");
                list1.add("7.6");
                list1.add("8.0");
                list1.add("8.6");
                list1.add("9.6");
                list1.add("11.0");
                list1.add("12.5");
                list1.add("13.0");
                list1.add("13.5");
                list1.add("14.5");
                list1.add("15.0");
                list1.add("16.0");
                list1.add("17.0");
                list1.add("17.5");
                list1.add("17.8");
                list1.add("18.0");
                list1.add("18.5");
                list1.add("21.0");
                getWhellDialog(list1, etCarLength);
                break;
            case R.id.linear_layout_car_type:
                // The type and plate-type lists arrive asynchronously from the presenter; until
                // they do, the tap does nothing.
                if (CarTypeList != null)
                    getWhellDialog(CarTypeList, etCarType);
                break;
            case R.id.rl_plate_type:
                if (carNumberTypeList != null)
                    getWhellDialog(carNumberTypeList, carTypes);
                break;
        }
    }

    private List<String> list2; // 各车轴对应的核定吨位

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so nothing is
     * submitted unless every check passes. The trailer plate is checked only when tvUpper is
     * checked. The plate must pass checkShopSign before toUpperCase is applied at submit, so
     * lower-case input such as ab12345 fails the check.
     */
    private void save() {
        String etCarNumString = etCarNum.getText().toString().trim(); // 车牌号码
        String etCarTypeString = etCarType.getText().toString().trim(); // 车辆类型
        String etCarLengthString = etCarLength.getText().toString().trim(); // 车长
        String etCarAxleString = etCarAxle.getText().toString().trim(); // 车轴
        String etTonnageString = etTonnage.getText().toString().trim(); // 核定吨位
        String contact_nameString = contact_name.getText().toString().trim(); // 车辆所有人姓名
        String contact_mobileString = contact_mobile.getText().toString().trim(); // 车主联系电话
        String annual_dateString = annual_date.getText().toString().trim(); // 车辆年审时间
        String plateType = carTypes.getText().toString().trim(); // 牌照类型
        String roadPermit_ = roadPermit.getText().toString().trim();//道路许可证号
        String car_file_number = et_car_file_number.getText().toString().trim();
        String total_weight = et_total_weight.getText().toString().trim();
        handCar = this.ifHandCar.getText().toString().trim();
        if ("".equals(car_file_number)) {
            CommentUtil.showSingleToast("车辆行驶证档案编号必须输入！");
            return;
        }
        if ("".equals(total_weight)) {
            CommentUtil.showSingleToast("车辆总重量必须输入！");
            return;
        }
        if ("".equals(plateType)) {
            CommentUtil.showSingleToast("牌照类型必须输入！");
            return;
        }
        if ("".equals(roadPermit_)) {
            CommentUtil.showSingleToast("道路许可证号必须输入！");
            return;
        }
        if (tvUpper.isChecked()) { // 勾选了挂车
            if (ifHandCar.getText().toString().trim() != null) {
                if (ifHandCar.getText().toString().trim().equals("")) {
                    CommentUtil.showSingleToast("挂车牌号必须输入！");
                    return;
                }
                if (!checkShopSign(ifHandCar.getText().toString())) {
                    CommentUtil.showSingleToast("请正确输入挂车车牌!");
                    return;
                }
            }
        }


        if ("".equals(etCarNumString)) {
            CommentUtil.showSingleToast("车牌号必须输入");
            return;
        }

        // With the standard length 7, the car length is required and the plate goes through
        // checkShopSign. Otherwise only the exact length is checked and the car length is blanked,
        // which makes car_length 0 below.
        if (vehicleNoLength == 7) {
            if ("".equals(etCarLengthString)) {
                CommentUtil.showSingleToast("车长必须输入！");
                return;
            }
            if (!checkShopSign(etCarNumString)) {
                CommentUtil.showSingleToast("请正确输入车牌!");
                return;
            }
        } else {
            if (etCarNumString.length() != vehicleNoLength) {
                CommentUtil.showSingleToast("请正确输入车牌!");
                return;
            }
            etCarLengthString = "";
        }

        if ("".equals(etCarTypeString)) {
            CommentUtil.showSingleToast("车型必须输入！");
            return;
        }
        if ("".equals(etCarAxleString)) {
            CommentUtil.showSingleToast("车轴必须输入！");
            return;
        }
        if ("".equals(etTonnageString)) {
            CommentUtil.showSingleToast("核定吨位必须输入！");
            return;
        }
        if (!"".equals(etTonnageString)) {
            // matches() needs the whole text to fit one alternative: 12, 12.5, .5 and 12. pass,
            // while 12a and 1.2.3 fail.
            Pattern p = Pattern.compile("^(\\d*\\.?\\d+)|(\\d+\\.?\\d*)$");
            Matcher m = p.matcher(etTonnageString);
            boolean isOk = m.matches();
            if (!(isOk)) {
                CommentUtil.showSingleToast("核定吨位只能输入数字！");
                return;
            }
        }
        if ("".equals(contact_nameString)) {
            CommentUtil.showSingleToast("车辆所有人姓名必须输入");
            return;
        }
        if ("".equals(contact_mobileString)) {
            CommentUtil.showSingleToast("车主联系电话必须输入");
            return;
        }
        if ("".equals(annual_dateString)) {
            CommentUtil.showSingleToast("车辆年审时间必须输入");
            return;
        }

        // The hazardous-goods pictures are required only for a type with stylePicDisplay 1.
        // Otherwise both static paths are emptied, so those pictures are sent as empty and also
        // stay cleared for later saves.
        if (stylePicDisplay.equals("1")) {
            if (sheariamgepath7 == null || sheariamgepath7.equals("")) {
                CommentUtil.showSingleToast("必须上传危化品从业资格证照片");
                return;
            }
            if (sheariamgepath8 == null || sheariamgepath8.equals("")) {
                CommentUtil.showSingleToast("必须上传危化品检验报告");
                return;
            }
        } else {
            sheariamgepath8 = "";
            sheariamgepath7 = "";
        }

        // Each document's file name is the part after the last slash: /x/y/a.jpg gives a.jpg. A
        // path without a slash is kept whole because lastIndexOf returns -1, and an empty path
        // gives an empty name.
        int i = sheariamgepath2.lastIndexOf("/");
        //行驶证图片
        String carsqianurla = sheariamgepath2.substring(i + 1, sheariamgepath2.length());
        //车头照片
        int i3 = sheariamgepath3.lastIndexOf("/");
        String carsqianurl3 = sheariamgepath3.substring(i3 + 1, sheariamgepath3.length());
        //挂车行驶证
        int i2 = sheariamgepath4.lastIndexOf("/");
        String carsqianurl2 = sheariamgepath4.substring(i2 + 1, sheariamgepath4.length());

        //主车道路运输证
        int i4 = sheariamgepath5.lastIndexOf("/");
        String carsqianurl4 = sheariamgepath5.substring(i4 + 1, sheariamgepath5.length());

        //副车道路运输证
        int i5 = sheariamgepath6.lastIndexOf("/");
        String carsqianurl5 = sheariamgepath6.substring(i5 + 1, sheariamgepath6.length());

        //危化品从业资格证照片
        int i6 = sheariamgepath7.lastIndexOf("/");
        String carsqianurl6 = sheariamgepath7.substring(i6 + 1, sheariamgepath7.length());

        //危化品检验报告
        int i7 = sheariamgepath8.lastIndexOf("/");
        String carsqianurl7 = sheariamgepath8.substring(i7 + 1, sheariamgepath8.length());

        // Takes the first run of digits, an optional dot and more digits from the car length: 4.3
        // gives 4.3 and 13.0 gives 13.0. The pattern needs at least two digits, so an empty
        // length, as set for plates whose length is not 7, leaves car_length at 0.
        Pattern p = Pattern.compile("(\\d+\\.?\\d+)");
        Matcher m = p.matcher(etCarLengthString);
        String car_length = "0";
        if (m.find()) {
            car_length = m.group(0);
        }

        // For five documents, ImagJudgeExist sends an empty value when the preview still shows the
        // default image, and otherwise the value stored in rea under the response key.
        String cardPicLocal = ImagJudgeExist(ivDrivingLicense, (String) rea.get("cardPicLocal"), carsqianurla);
        //副车---车头照片
        String vehiclePicLoca4 = ImagJudgeExist(ivCarPng, (String) rea.get("vehiclePicLocal"), carsqianurl5);
        //挂车行驶证
        String vehiclePicLocal = ImagJudgeExist(viceIvDrivingLicense, (String) rea.get("gcCardPicLocal"), carsqianurl3);
        //正车道路运输证
        String vehiclePicLoca2 = ImagJudgeExist(mainIvCarriagePic, (String) rea.get("zcTransPicLocal"), carsqianurl2);
        //副车道路运输证
        String vehiclePicLoca3 = ImagJudgeExist(viceIvCarriagePic, (String) rea.get("gcTransPicLocal"), carsqianurl4);

        UpdateCarMessage updateCarMessage = new UpdateCarMessage();
        updateCarMessage.setPlateType(plateType);
        updateCarMessage.setVehicleCode(this.vehicleCode);
        updateCarMessage.setRoadPermits(this.roadPermit.getText().toString().trim());
        updateCarMessage.setHandCar(this.ifHandCar.getText().toString().trim());
        updateCarMessage.setIfCar(ifCar);
        updateCarMessage.setStyleCode(styleCode);
        updateCarMessage.setVehicleNum(etCarNumString.toUpperCase());
        updateCarMessage.setContactMobile(contact_mobileString);
        updateCarMessage.setContactName(contact_nameString);
        updateCarMessage.setVehicleType(etCarTypeString);
        updateCarMessage.setCarAxle(etCarAxleString);
        updateCarMessage.setVehicleTypeId(vehicleTypeId + "");
        updateCarMessage.setMeter(car_length);
        updateCarMessage.setTonnage(etTonnageString);
        updateCarMessage.setStatus("20");
        updateCarMessage.setAnnualDate(annual_dateString);
        updateCarMessage.setCardPicLocal(carsqianurla);
        updateCarMessage.setCardPicRemote(sheariamgepath2);
        updateCarMessage.setVehiclePicLocal(carsqianurl3);
        updateCarMessage.setVehiclePicRemote(sheariamgepath3);
        updateCarMessage.setTwoWheelerPicLocal(carsqianurl2);
        updateCarMessage.setTwoWheelerPicRemote(sheariamgepath4);
        updateCarMessage.setMainCcPicLocal(carsqianurl4);
        updateCarMessage.setMainCcPicRemote(sheariamgepath5);
        updateCarMessage.setViceCcPicLocal(carsqianurl5);
        updateCarMessage.setViceCcPicRemote(sheariamgepath6);
        updateCarMessage.setHazardousChemicalsLocal(carsqianurl6);
        updateCarMessage.setHazardousChemicalsRemote(sheariamgepath7);
        updateCarMessage.setHazardousTransportLocal(carsqianurl7);
        updateCarMessage.setHazardousTransportRemote(sheariamgepath8);
        updateCarMessage.setServerCardPicLocal(cardPicLocal);
        updateCarMessage.setServerVehiclePicLoca4(vehiclePicLoca4);
        updateCarMessage.setServerVehiclePicLocal(vehiclePicLocal);
        updateCarMessage.setServerVehiclePicLoca2(vehiclePicLoca2);
        updateCarMessage.setServerVehiclePicLoca3(vehiclePicLoca3);
        updateCarMessage.setTotTonnage(total_weight);
        updateCarMessage.setVehicleCarNumber(car_file_number);
        mPresenter.commit(updateCarMessage);
    }

    /**
     * Opens a wheel dialog over the given choices and writes the confirmed one into text. What
     * else changes depends on which TextView was passed; the TextViews are compared by identity.
     */
    private void getWhellDialog(List<String> list, final TextView text) {
        String[] arrays = list.toArray(new String[list.size()]);
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable", false);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("dialog_right", "确定");
        bundle.putString("dialog_left", "取消");
        bundle.putStringArray("dialog_wheel", arrays);
        WheelDialogFragment wheelDialog = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String value) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String value, int num) {
                Log.e("66666", "value=" + value);
                Log.e("66666", "num=" + num);
                // An empty list gives a null value and has no row to look up.
                if (value == null) {
                    dialog.dismiss();
                    return;
                }

                if (text.equals(etCarAxle)) {
                    // Index 0 sets the axle text, clears the tonnage and returns early, so the tag
                    // is not updated for that choice.
                    if (num == 0) {
                        text.setText(value);
                        dialog.dismiss();
                        etTonnage.setText("");
                        return;
                    }
                    etTonnage.setText(list2.get(num));
                }
                if (text.equals(etCarType)) {

                    // Choosing a vehicle type updates everything that depends on it:
                    // vehicleTypeId, styleCode, the hazardous sections with stylePicDisplay, and
                    // vehicleNoLength. A length other than 7 also hides the two trailer document
                    // rows; a length of 7 does not show them again.
                    CarTypeRespose.DataBean databean = carTypeRespose.get(num);
                    vehicleTypeId = databean.getVehicleTypeId() + "";
                    //是否显示整改（危化品）字段
                    if (databean.getStylePicDisplay().equals("1")) {
                        stylePicDisplay = "1";
                        hazardousChemicals.setVisibility(View.VISIBLE);
                        hazardousTransport.setVisibility(View.VISIBLE);
                    } else {
                        stylePicDisplay = "0";
                        hazardousChemicals.setVisibility(View.GONE);
                        hazardousTransport.setVisibility(View.GONE);
                    }

                    if (databean.getVehicleNoLength() != 7) {
                        vehicleNoLength = databean.getVehicleNoLength();
                        viceLinearLayoutDrivingLicense.setVisibility(View.GONE);
                        viceCarriageCredentials.setVisibility(View.GONE);
                    } else {
                        vehicleNoLength = databean.getVehicleNoLength();
                    }
                    styleCode = carTypeRespose.get(num).getStyleCode();
                    vehicleTypeId = carTypeRespose.get(num).getVehicleTypeId() + "";

                }
                if (text.equals(carTypes)) {
                    CarNumberTypeRespose.DataBean databean = carNumberTypeRespose.get(num);
                    vehicleCode = databean.getVehicleLicenseCode();
                }
                // The tag keeps the chosen index on the TextView.
                text.setTag(num);
                text.setText(value);
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String value) {

            }
        });
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PictureManagement pictureManagement = new PictureManagement((Activity) mContext, data);
        String state = Environment.getExternalStorageState();
        switch (requestCode) {
            case 77:// 行驶证识别
                if (resultCode == Activity.RESULT_OK) {
                    result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    etCarNum.setText(result.getPlateNo());
                    contact_name.setText(result.getOwner());
                    sheariamgepath2 = result.getOriImagePath();
                    toUploadFile("p2", sheariamgepath2, "LICENSE"); // 行驶证
                }
                break;
            case 101:// 挂车行驶证识别
                if (resultCode == Activity.RESULT_OK) {
                    result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    ifHandCar.setText(result.getPlateNo());
                    sheariamgepath4 = result.getOriImagePath();
                    toUploadFile("p4", sheariamgepath4, "LICENSE1"); // 挂车行驶证
                }
                break;
            case 1:
                // Exceptions from loading the picked image are printed and dropped, leaving the
                // previous path in place.
                try {

                    if (belongtoimg == 2) {
                        sheariamgepath2 = pictureManagement.imageRequstCode(ivDrivingLicense);
                        warn1.setText("");
                        tvp2.setText("");
                    } else if (belongtoimg == 3) {
                        sheariamgepath3 = pictureManagement.imageRequstCode(ivCarPng);
                        warn5.setText("");
                        tvp3.setText("");
                    } else if (belongtoimg == 4) {
                        sheariamgepath4 = pictureManagement.imageRequstCode(viceIvDrivingLicense);
                        warn2.setText("");
                        tvp4.setText("");
                    } else if (belongtoimg == 5) {
                        sheariamgepath5 = pictureManagement.imageRequstCode(mainIvCarriagePic);
                        warn3.setText("");
                        tvp5.setText("");
                    } else if (belongtoimg == 6) {
                        sheariamgepath6 = pictureManagement.imageRequstCode(viceIvCarriagePic);
                        warn4.setText("");
                        tvp6.setText("");
                    } else if (belongtoimg == 7) {
                        sheariamgepath7 = pictureManagement.imageRequstCode(ivHazardousChemicals);
                        warn7.setText("");
                        tvp7.setText("");
                    } else if (belongtoimg == 8) {
                        sheariamgepath8 = pictureManagement.imageRequstCode(ivHazardousTransport);
                        warn6.setText("");
                        tvp8.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    File dir = new File(avatorpath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    if (belongtoimg == 2) {
                        sheariamgepath2 = pictureManagement.getPhotographPic(state, ivDrivingLicense);
                        warn1.setText("");
                        tvp2.setText("");
                    } else if (belongtoimg == 3) {
                        sheariamgepath3 = pictureManagement.getPhotographPic(state, ivCarPng);
                        warn5.setText("");
                        tvp3.setText("");
                    } else if (belongtoimg == 4) {
                        sheariamgepath4 = pictureManagement.getPhotographPic(state, viceIvDrivingLicense);
                        warn2.setText("");
                        tvp4.setText("");
                    } else if (belongtoimg == 5) {
                        sheariamgepath5 = pictureManagement.getPhotographPic(state, mainIvCarriagePic);
                        warn3.setText("");
                        tvp5.setText("");
                    } else if (belongtoimg == 6) {
                        sheariamgepath6 = pictureManagement.getPhotographPic(state, viceIvCarriagePic);
                        warn4.setText("");
                        tvp6.setText("");
                    } else if (belongtoimg == 7) {
                        sheariamgepath7 = pictureManagement.getPhotographPic(state, ivHazardousChemicals);
                        warn7.setText("");
                        tvp7.setText("");
                    } else if (belongtoimg == 8) {
                        sheariamgepath8 = pictureManagement.getPhotographPic(state, ivHazardousTransport);
                        warn6.setText("");
                        tvp8.setText("");
                    }
                }
                break;
        }

        // Result codes 111 and 110 then start a new pick on pictureManagement, whatever the
        // request code was.
        switch (resultCode) {
            case 111: // 相册
                pictureManagement.getPhotoFromAlum();
                break;
            case 110: // 拍照
                pictureManagement.getPhotoByCamere(0);
                break;
        }
    }

    /**
     * 匹配普通车牌
     *
     * @param sign 国内号码
     * @return 是否为合法车牌
     */
    public static boolean checkShopSign(String sign) {
        if (sign.length() != 7) {
            return false;
        }
        boolean b = true;
        String regex = "^[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]{1}$";
        if (sign != null && !sign.equals("")) {
            if (sign.matches(regex)) {
                b = true;
            } else {
                b = false;
            }
        }
        return b;
    }

    //图片仍是默认图时返回空，否则返回原路径
    public String ImagJudgeExist(ImageView icon, String oldPath, String newPath) {
        if (icon.getDrawable().getCurrent().getConstantState() == getResources().getDrawable(R.drawable.yw).getConstantState()) {
            return "";
        } else {
            return oldPath;
        }
    }

    // 上传
    private void toUploadFile(final String flag, String filePath, String type) {
        // The progress dialog is closed in both branches below. Success (code 1) is handled
        // on the UI thread: toast, close the dialog, post the flag to CHANGE_TEXT.
        startProgressDialog();
        UploadUtil uploadUtil = UploadUtil.getInstance();
        // The listener is set before uploadFile is called, so the result callback is in place when
        // the upload finishes.
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
            @Override
            public void onUploadDone(int code, final String message) {
                if (code == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommentUtil.showSafeToast(mContext, "上传成功");
                            stopProgressDialog();
                            mRxManager.post("CHANGE_TEXT", flag);
                        }
                    });
                } else {
                    Log.e("上传失败：", message);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                        }
                    });
                    CommentUtil.showSafeToast(mContext, "失败，请重新上传");
                }
            }

            @Override
            public void onUploadProcess(int code, String ret, long uploadSize) {
            }

            @Override
            public void initUpload(int code) {
            }
        });

        // Form fields sent with the file: the local path and the document type, such as LICENSE or
        // LICENSE1, with phone and verifyCode empty.
        Map<String, String> params = new HashMap<String, String>();
        params.put("path", filePath);
        params.put("type", type);
        params.put("phone", "");
        params.put("verifyCode", "");

        // Uploads under the field name pic to driver/img_upload on the DRIVER host. The flag is
        // also passed to uploadFile; the listener above posts its own captured copy.
        uploadUtil.uploadFile(
                flag,
                filePath,
                "pic",
                ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "driver/img_upload",
                params);
    }
}
