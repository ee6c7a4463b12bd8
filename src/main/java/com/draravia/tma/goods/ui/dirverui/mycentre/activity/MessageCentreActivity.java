/*
 * Shows a message centre with five categories. Each resume labels tv1 to tv5 and sends one
 * notice-count request per category type, 1 to 5. Each reply with a non-empty item count puts a
 * number badge on its text view. initView must create the five BadgeHelpers before onResume uses
 * them. A tap opens MyNoticeActivity with the tapped category's type, and leaving by back posts
 * MY_MESSAGE_COUNT1 through the Rx manager.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.MyMessageRequest;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;
import com.draravia.tma.goods.widget.BadgeHelper;

public class MessageCentreActivity extends BaseActivity {

    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    /**
     * Holds one badge helper per category, paired by number with tv1 to tv5.
     */
    BadgeHelper badgeHelperF1;
    BadgeHelper badgeHelperF2;
    BadgeHelper badgeHelperF3;
    BadgeHelper badgeHelperF4;
    BadgeHelper badgeHelperF5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_centre;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        setTitle("消息中心");
        badgeHelperF1 = new BadgeHelper(mContext);

        badgeHelperF2 = new BadgeHelper(mContext);

        badgeHelperF3 = new BadgeHelper(mContext);

        badgeHelperF4 = new BadgeHelper(mContext);

        badgeHelperF5 = new BadgeHelper(mContext);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts are requested again after returning from a notice
        // screen.
        initMessageCount();
    }

    private void initMessageCount() {

        // i runs from 1 to 5 and is both the category type sent to the server and the selector for
        // the matching view and badge; for example, i = 3 picks tv3, badgeHelperF3 and the "活动消息"
        // (activity messages) label.
        for (int i = 1; i < 6; i++) {
            TextView finalTextView = null;
            BadgeHelper finalBadgeHelperF = null;
            if (i == 1) {
                finalTextView = tv1;
                finalBadgeHelperF = badgeHelperF1;
                tv1.setText("系统消息");
            }
            if (i == 2) {
                finalTextView = tv2;
                finalBadgeHelperF = badgeHelperF2;
                tv2.setText("服务消息");
            }
            if (i == 3) {
                finalTextView = tv3;
                finalBadgeHelperF = badgeHelperF3;
                tv3.setText("活动消息");
            }
            if (i == 4) {
                finalTextView = tv4;
                finalBadgeHelperF = badgeHelperF4;
                tv4.setText("风控消息");
            }
            if (i == 5) {
                finalTextView = tv5;
                finalBadgeHelperF = badgeHelperF5;
                tv5.setText("客服消息");
            }
            // Fresh effectively final copies are needed because the anonymous subscriber captures
            // them; i, finalTextView and finalBadgeHelperF are all reassigned, so they cannot be
            // captured directly.
            int finalI = i;
            TextView finalTextView1 = finalTextView;
            BadgeHelper finalBadgeHelperF1 = finalBadgeHelperF;
            // The five requests run independently, so replies and badges may arrive in any order;
            // each reply touches only its own captured view and helper.
            Api.getDefault().myNotice(CommentUtil.getJson(new MyMessageRequest("" + finalI)))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<MyNoticeResponse>(mContext) {
                        @Override
                        protected void _onNext(MyNoticeResponse myNoticeResponse) {
                            // An empty or missing count leaves any badge from an earlier resume
                            // unchanged; a count such as "7" is parsed to 7 and shown on the
                            // badge.
                            if (!TextUtils.isEmpty(myNoticeResponse.getItemCount())) {
                                finalBadgeHelperF1.setBadgeType(1).setBadgeOverlap(false);
                                finalBadgeHelperF1.bindToTargetView(finalTextView1);
                                finalBadgeHelperF1.setBadgeNumber(new Integer(myNoticeResponse.getItemCount()));
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }
    }

    /**
     * All five ids open the same notice screen, differing only in the type extra "1" to "5", which
     * matches the type used for that view's count request.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_1:
                intent = new Intent(mContext, MyNoticeActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_2:
                intent = new Intent(mContext, MyNoticeActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_3:

                intent = new Intent(mContext, MyNoticeActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.tv_4:

                intent = new Intent(mContext, MyNoticeActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.tv_5:

                intent = new Intent(mContext, MyNoticeActivity.class);
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the superclass back handling, with null as the payload, so subscribers can
        // react only to the event's arrival, not to any value.
        mRxManager.post("MY_MESSAGE_COUNT1", null);
    }
}
