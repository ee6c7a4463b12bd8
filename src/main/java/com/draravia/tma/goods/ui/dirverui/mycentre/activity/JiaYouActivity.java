/*
 * Shows the driver's point-card screen. On start it reads a cached oil user id, asks the oil
 * service for the user's id by login name and caches the answer, and loads the point total for the
 * current id into tvMyCardNum. The total is loaded again on every onResume and again once a fresh
 * id arrives, so it reflects changes made on screens opened from here. Every bound click lands in
 * onClick, which branches on view id. Scanning is allowed only with a known user id and camera
 * permission, and selling is handed the last loaded total.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.bean.requestbean.GetAllRequest;
import com.draravia.tma.goods.bean.requestbean.MyZzUserDetailRequest;
import com.draravia.tma.goods.bean.responsebean.GetAllResponse;
import com.draravia.tma.goods.bean.responsebean.MyZzUserDetailResponse;
import com.draravia.tma.goods.utils.StringUtils;

public class JiaYouActivity extends BaseActivity implements View.OnClickListener {

    ImageView       ivBack;
    TextView        tvTitle;
    TextView        tvMyCardNum;
    LinearLayout    llNearBy;
    LinearLayout    llScreen;
    LinearLayout    llRecord;
    TextView        tvUserName;
    TextView        tvPhone;
    LinearLayout    linearSell;
    LinearLayout    lineatInRointCard;
    /**
     * The empty string means no oil user id is known yet; ifUserId tests for exactly this value,
     * and the field is filled from preferences in initView or by getZZUserId.
     */
    private String userId = "";
    /**
     * Holds the last successful getAll response; it stays null until the first reply, and the
     * linear_sell tap is ignored while it is null.
     */
    private GetAllResponse mAllResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jia_you;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // A cached id from an earlier session lets the first getDate call go out with a real id
        // before getZZUserId answers.
        userId = (String) SPUtils.get("OIL_USER_ID", "");
        tvTitle.setText("点卡消费");
        getZZUserId();
        getDate();

        // Phone and login name come only from the launching intent extras, not from either server
        // response.
        String userPhone = getIntent().getStringExtra("userPhone");
        String loginName = getIntent().getStringExtra("loginName");
        tvPhone.setText(userPhone);
        tvUserName.setText(loginName);
    }

    public void getDate() {
        // The request body is built from userId at call time, so a call made before getZZUserId
        // returns sends the cached or empty id.
        OilApi.getDefault().getAll(CommentUtil.getRequestBody(new GetAllRequest(userId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetAllResponse>(this, true) {
                    @Override
                    protected void _onNext(GetAllResponse getAllResponse) {
                        mAllResponse = getAllResponse;
                        // A reply without data still replaces mAllResponse but leaves the
                        // displayed count unchanged.
                        if (getAllResponse.getData() != null) {
                            tvMyCardNum.setText(StringUtils.strDeleteDecimalPoint(getAllResponse.getData().getTotalPoints(), false));
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so a total changed by screens opened from here
        // is shown again.
        getDate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_near_by:
                startActivity(new Intent(mContext, JiaYouZhanMapListActivity.class));

                break;
            case R.id.ll_screen:
                // Scanning needs a known oil user id; without one, a toast says there are no
                // points and nothing opens.
                if (!ifUserId()) {
                    ToastUitl.showShort("您当前没有点卡数!");
                    return;
                }
                // When camera permission is missing, this branch only requests it with code 1; it
                // opens PaymentActivity only on a tap made while the permission is held.
                if (!CommentUtil.jurisductionCamera(this)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    startActivity(new Intent(this, PaymentActivity.class));
                }
                break;
            case R.id.ll_record:
                startActivity(new Intent(JiaYouActivity.this, OizdetitleActivity.class));
                break;
            case R.id.linear_sell:
                Bundle mBundle = new Bundle();
                // Taps before the first getAll reply do nothing. If the reply had no data,
                // mAllResponse is replaced by a new response, and the bundle carries totalPoints
                // only when data is present after that.
                if (mAllResponse == null) {
                    return;
                }
                if (mAllResponse.getData() == null) {
                    mAllResponse = new GetAllResponse();
                }
                if (mAllResponse.getData() != null) {
                    mBundle.putDouble("totalPoints", mAllResponse.getData().getTotalPoints());
                }
                startActivity(SellPointCardActivity.class, mBundle);
                break;
            case R.id.lineat_in_roint_card:
                startActivity(PointCardInActivity.class);
                break;
        }
    }


    /**
     * Returns true whenever userId is anything other than the empty string.
     */
    public boolean ifUserId() {
        if ("".equals(userId)) {
            return false;
        } else {
            return true;
        }
    }


    //根据登录名获取用户id并缓存
    private void getZZUserId() {
        // Looks up the oil user by login name. On success, the id is stored under OIL_USER_ID and
        // in the field, and then getDate reloads the total with it. A reply without data, or an
        // error, leaves the old id unchanged.
        OilApi.getDefault().getZzUser(CommentUtil.getRequestBody(new MyZzUserDetailRequest(getLoginName())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MyZzUserDetailResponse>(this) {
                    @Override
                    protected void _onNext(MyZzUserDetailResponse myZzUserDetailResponse) {
                        if (myZzUserDetailResponse.getData() != null) {
                            // Appending "" turns the id into its string form, so an id of 42 is
                            // stored and used as "42".
                            SPUtils.put("OIL_USER_ID", myZzUserDetailResponse.getData().getId() + "");
                            userId = myZzUserDetailResponse.getData().getId() + "";
                            getDate();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

}
