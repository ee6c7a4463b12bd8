/*
 * Shows one picture in a PhotoView, loaded with Glide from an address given in the launching
 * Intent. initView reads two extras and chooses between treating "pic" as a full URL or as a path
 * joined to the picture host, then starts the load into the bound view.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.commonlib.MyApplication;
import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;

import uk.co.senab.photoview.PhotoView;

public class PictureSeeActivity extends BaseActivity {

    PhotoView photoView;

    @Override
    public int getLayoutId() {
        return  R.layout.activity_picture_see;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("查看大图");
        String pic;
        // An absent whichUrl extra reads as 0, so callers that send only "pic" get the
        // host-prefixed path.
        int whichUrl = getIntent().getIntExtra("whichUrl", 0);
        pic = getIntent().getStringExtra("pic");

        // whichUrl == 1: "pic" is a full URL; otherwise a path on the picture host
        if (whichUrl==1){
            Glide.with((Context) mContext).load(pic).into(photoView);
        }else {

            // The host from ApiHostFact is joined to pic by plain concatenation, so no separator
            // is inserted between them.
            Glide.with((Context) mContext).load(MyApplication.getAppContext()).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+pic).into(photoView);
        }
    }
    private void queryBankInfo() {

    }
}
