/*
 * Shows one notice passed in the "data" extra and, when its read flag is "00", sends an update
 * request carrying its seqId and "20". On success it posts "UPDATE_NOTICE_LIST" on RxBus so that
 * MyNoticeActivity reloads its list.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.UpdateNoticeRequest;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;

public class NoticeDetailActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvContentTitle;
    TextView tvDetailDate;
    TextView tvDetailContent;
    private MyNoticeResponse.DataBean mBean;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("公告详情");
        // The extra is the DataBean that MyNoticeActivity put in when a row was clicked.
        mBean = (MyNoticeResponse.DataBean) getIntent().getSerializableExtra("data");
        tvContentTitle.setText(mBean.getColName());
        tvDetailContent.setText(mBean.getColContent());
        tvDetailDate.setText(mBean.getCredateDate());
        // Only notices flagged "00" send the update, so opening a notice with any other flag makes
        // no request and triggers no list reload.
        if (mBean.getReadFlag().equals("00")) {
            query(mBean.getSeqId());
        }
    }

    private void query(String seqId) {
        Api.getDefault()
                .updateNotice(CommentUtil.getJson(new UpdateNoticeRequest(seqId,"20")))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean){
                        // Posting the event is the only effect of success; the fields shown on
                        // this screen stay as they were set in initView.
                        RxBus.getInstance().post("UPDATE_NOTICE_LIST","");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    public void onClick() {
        finish();
    }
}
