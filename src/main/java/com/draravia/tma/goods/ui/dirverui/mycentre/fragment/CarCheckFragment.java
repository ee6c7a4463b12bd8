/*
 * A form where the driver picks an annual-inspection date and uploads one photo, then submits an
 * application. The date row opens a year-month-day picker that writes into tvVehicleDate. The
 * photo row checks camera permission, then launches MyCarPhotoSelectActivity from the host
 * activity. The photo path is read from the public static sheariamgepath9, which this class never
 * assigns. A "CHANGE_TEXT" bus message updates the upload status. On submit, both inputs are
 * validated and save() posts the request, then broadcasts "VEHICLE_DATE_CALLBACK", which
 * CarCheckListFragment uses to reload.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.VehicleDateToApplyForRequest;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyCarActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyCarPhotoSelectActivity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

public class CarCheckFragment extends BaseFragment {

    LinearLayout linearVehicleDate;
    TextView tvUploadStatus;
    LinearLayout linearVicePic;
    TextView tvPrompt;
    LinearLayout linearTextPrompt;
    Button btnSubmission;
    TextView tvVehicleDate;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_car_check;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The match is by substring, so any message containing "p9" marks the photo as uploaded,
        // including ones such as "p90".
        mRxManager.on("CHANGE_TEXT", new Action1<String>() {
            @Override
            public void call(String msg) {
                if (msg.contains("p9")) {
                    tvUploadStatus.setText("已上传");
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must follow super.onCreateView, because it needs the inflated view; until then
        // every bound field is null.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Static, so the value is shared by all instances and outlives the fragment. Submission is
     * refused while it is null or empty.
     */
    public static String sheariamgepath9;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_vehicle_date:
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern ends with a space, so the displayed text, and the
                                // date later submitted, always carries a trailing space.
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                tvVehicleDate.setText(sf.format(new Date(millseconds)));
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setMinMillseconds(System.currentTimeMillis() - 5400L * 24 * 60 * 60 * 1000)
                        .setThemeColor(Color.argb(0x80, 0, 0, 0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();
                mDialogYearMonthDay.show(getFragmentManager(), "all");
                break;
            case R.id.linear_vice_pic:
                // Without camera permission, this only requests it (request code 1) and returns,
                // so the user must tap again after granting.
                if (!CommentUtil.jurisductionCamera((Activity) mContext)) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CAMERA},
                            1);
                } else {
                    // The static flag on MyCarActivity is set before launching. The result (code
                    // 99) arrives in the host activity's onActivityResult, not this fragment's,
                    // because the activity starts it.
                    MyCarActivity.belongtoimg = 0;
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, MyCarPhotoSelectActivity.class).putExtra("model", "model12"), 99);
                }
                break;
            case R.id.btn_submission:
                // Any picked date passes this check, since the formatted text is never empty.
                if ("".equals(tvVehicleDate.getText().toString())) {
                    ToastUitl.showShort("请选择年审时间!");
                    return;
                }
                if (sheariamgepath9 == null || "".equals(sheariamgepath9)) {
                    ToastUitl.showShort("未上传照片");
                } else {
                    save();
                }
                break;
        }
    }

    /**
     * 提交申请
     */
    private void save() {
        String vensingDate = tvVehicleDate.getText().toString();
        // Takes the last path segment as the file name. For example, "/a/b/c.jpg" gives "c.jpg",
        // and a path with no "/" yields the whole string, because lastIndexOf returns -1.
        String picUrlName = sheariamgepath9.substring(sheariamgepath9.lastIndexOf("/") + 1, sheariamgepath9.length());
        Api.getDefault().updaTannualVerification(CommentUtil.getJson(new VehicleDateToApplyForRequest(vensingDate, picUrlName, sheariamgepath9)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean mData) {
                        // The payload is null; the list fragment's subscriber ignores it and just
                        // reloads from row 0.
                        RxBus.getInstance().post("VEHICLE_DATE_CALLBACK", null);
                        ToastUitl.showShort("已提交申请，请等待客服审核！");
                    }

                    // Errors are swallowed here, so the form stays as filled in.
                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

}
