/*
 * Lets the user edit the receipt photos of a delivery in a grid of up to five, then submits the
 * changes. mList feeds the adapter: it holds the existing server photos and newly picked local
 * copies, plus a trailing "add" tile while there is room. Deletions of server photos collect ids
 * in mDeleteIdList, and new picks collect local paths in mAddList. On commit the server ids are
 * deleted first, then each new file is uploaded, then the file names are saved against the
 * delivery. Two counters then decide when the summary dialog may appear.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListDetailResponse;
import com.draravia.tma.goods.bean.requestbean.HuiDanDeleteRequest;
import com.draravia.tma.goods.bean.requestbean.HuiDanMoreRequest;
import com.draravia.tma.goods.ui.agentui.DispatchList.adapter.JShangChuanHuiDanAdapter;
import com.draravia.tma.goods.utils.FileUtils;
import com.draravia.tma.goods.utils.UploadUtil;
import com.draravia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传回单
 */


public class JShangChuanHuiDaiActivity extends BaseActivity {
    ImageView mIvBack;
    TextView mTvTitle;
    RecyclerView mRv;
    Button mBtnCommit;

    /**
     * Backs the adapter directly, so every change to the list must be followed by
     * notifyDataSetChanged.
     */
    private JShangChuanHuiDanAdapter mAdapter;
    private List<JDispatchListDetailResponse.DataBean.PicListBean> mList;
    /**
     * Counts the real photos in mList, excluding the "add" tile, and is compared against the limit
     * of five.
     */
    private int photoNum = 0;

    private List<String> mAddList;
    private List<String> mDeleteIdList;
    private String title;
    private String deliveryId;
    private JDispatchListDetailResponse.DataBean mBean;
    /**
     * Counts finished uploads in the current batch; it is reset in UpLoad and read on the UI
     * thread.
     */
    private int upLoadNum = 0;

    private int currentUploadAndDeleteNum=0;//需要操作次数
    private int currentUploadAndDeleteNumSuccess =0;//成功次数
    /**
     * Also serves as the start index in mDeleteIdList for the next delete request, so ids already
     * deleted are not sent again after a later step fails.
     */
    private int deletedIdNum = 0;//已删除成功个数
    private int fromWhere;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuan_huidan;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The intent must carry "mBean" with a picture list; without it the calls below throw.
        deliveryId = getIntent().getStringExtra("deliveryId");
        mBean = (JDispatchListDetailResponse.DataBean) getIntent().getExtras().get("mBean");
        title = getIntent().getStringExtra("title");

        // A title of "0" shows the first-upload heading and "1" the re-upload heading; commitPic
        // also treats "0" as requiring at least one photo.
        if("0".equals(title)){
            mTvTitle.setText("上传回单");
        }else if("1".equals(title)){
            mTvTitle.setText("重新上传回单");
        }

        List<JDispatchListDetailResponse.DataBean.PicListBean> picList = mBean.getPicList();
        mList=new ArrayList<JDispatchListDetailResponse.DataBean.PicListBean>();

        mAddList=new ArrayList<String>();//添加的照片路径
        mDeleteIdList=new ArrayList<>();//删除的照片ID

        // Server photos are copied with the picture host prefixed to their relative URL and keep
        // their delivery picture id, which marks them as stored on the server.
        for (int i = 0; i < picList.size(); i++) {
            JDispatchListDetailResponse.DataBean.PicListBean picListBean=new JDispatchListDetailResponse.DataBean.PicListBean();
            picListBean.setPicUrl(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+picList.get(i).getPicUrl());
            picListBean.setDeliveryPicId(picList.get(i).getDeliveryPicId());
            mList.add(picListBean);
        }

        photoNum = picList.size();
        if (photoNum < 5) {
            showAdd();
        }

        mAdapter = new JShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new JShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // checkDeletePic must run before the removal because it reads the item at that
                // position. showAdd then restores the "add" tile if the list was full, for example
                // five photos become four plus the tile.
                if (photoNum > 0) {
                    checkDeletePic(position);
                    mList.remove(position);
                    showAdd();
                    photoNum--;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(int position) {
                // Only the "add" tile opens the gallery, and its request size is the remaining
                // room: with 3 photos, 5 - 3 = 2 may be picked.
                if (mList.get(position).getPicUrl().equals("add")) {
                    if (photoNum < 5) {
                        Intent intent = new Intent(mContext, GalleryActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("size", 5 - photoNum);
                        ((Activity) mContext).startActivityForResult(intent, 0);
                    }
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);

    }


    /**
     * 设置最后一个add+
     */
    private void showAdd() {
        // Appends an "add" tile only when none is present, so repeated calls never add a second
        // tile.
        boolean isAdd = false;
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i).getPicUrl())) {
                isAdd = true;
            }
        }
        if (!isAdd) {
            JDispatchListDetailResponse.DataBean.PicListBean picListBean=new JDispatchListDetailResponse.DataBean.PicListBean();
            picListBean.setPicUrl("add");
            mList.add(picListBean);
        }
    }

    /**
     * 判断要删除的是本地的还是数据库的
     * @param position
     */
    private void checkDeletePic(int position){
        // An item with no delivery picture id is a local pick, so only its path is dropped from
        // mAddList. Otherwise its id is queued for the server delete.
        if(TextUtils.isEmpty(mList.get(position).getDeliveryPicId())){
            for (int j = 0; j < mAddList.size(); j++) {
                if (mAddList.get(j).equals(mList.get(position).getPicUrl())) {
                    mAddList.remove(j);
                }
            }
        }else {
            mDeleteIdList.add(mList.get(position).getDeliveryPicId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> path = data.getStringArrayListExtra("path");
            path = changePictureName(path);
            // The gallery is opened only from the "add" tile, which showAdd always appends last,
            // so the last item removed here is that tile before the new photos are appended.
            mList.remove(mList.size() - 1);
            for (int i = 0; i < path.size(); i++) {
                JDispatchListDetailResponse.DataBean.PicListBean picListBean=new JDispatchListDetailResponse.DataBean.PicListBean();
                picListBean.setPicUrl(path.get(i));
                mList.add(picListBean);
            }
            mAddList.addAll(path);
            // With the tile removed, the list size equals the photo count; a tile is re-added only
            // below five.
            photoNum = mList.size();
            if (mList.size() < 5) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<String> changePictureName(ArrayList<String> path) {
        ArrayList<String> list = new ArrayList<>();
        // Without the storage permission, this method only requests it and returns an empty list,
        // so no picked photo is added on that pass.
        if (!CommentUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // Picks are copied into this folder. onDestroy deletes the folder, so the copies only
            // last as long as this screen.
            String path_end = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
            File file = new File(path_end);
            if (!file.exists()) {
                file.mkdirs();
            }
            // One timestamp prefixes the whole batch and the index in the batch follows it, e.g.
            // a.jpg is copied to Receipt/<millis>_0_a.jpg, so names differ from earlier picks and
            // files with the same source name stay apart.
            long time = System.currentTimeMillis();
            for (int i = 0; i < path.size(); i++) {
                String p = new File(path.get(i)).getName();
                FileUtils.CopySdcardFile(path.get(i), path_end + time + "_" + i + "_" + p);
                list.add(path_end + time + "_" + i + "_" + p);
            }
        }
        return list;
    }

    private void showEmptyDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("未查询到图片").setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit://确定
                commitPic();
                break;
        }
    }

    /**
     * 上传图片
     */
    private void commitPic() {

        // With nothing added or deleted, a first upload insists on at least one photo, while a
        // re-upload just closes.
        if(mAddList.size()==0&&mDeleteIdList.size()==0){
            if("0".equals(title)){
                ToastUitl.showShort("至少要上传一张回单！");
            }else {
                finish();
            }
            return;
        }
        // currentUploadAndDeleteNum counts steps started and currentUploadAndDeleteNumSuccess
        // counts steps that succeeded; the dialog appears only when they match. For example, with
        // both adds and deletes, the delete step makes the count 1/1, and starting the upload
        // makes it 2/1. Saving the names then makes it 2/2, and the dialog shows.
        currentUploadAndDeleteNum = 0;
        currentUploadAndDeleteNumSuccess = 0;
        // Ids that an earlier attempt already deleted do not count, so a retry after a failed
        // upload goes straight to uploading.
        boolean hasDelete = mDeleteIdList.size() > deletedIdNum;
        if(mAddList.size()>0&&hasDelete){
            //如果要删除的是本地的图片，则不调用删除接口，如果删除的数据库里面有的图片，则调用删除接口
            deletePic();
            currentUploadAndDeleteNum++;
        }else if(mAddList.size()>0&&!hasDelete){
            //如果只有增加的了图片，则只需要调用上传接口
            UpLoad();
            currentUploadAndDeleteNum++;
        }else if(mAddList.size()==0&&hasDelete){
            //如果只有减少了图片，只需要调用删除接口
            deletePic();
            currentUploadAndDeleteNum++;
        }

    }

    /**
     * 删除原先有的图片
     */
    private void deletePic(){
        mBtnCommit.setEnabled(false);

        final int deleteNum = mDeleteIdList.size();
        // Sends only the ids not yet deleted: with 3 queued and deletedIdNum 1, the request
        // carries items 1 and 2.
        HuiDanDeleteRequest huiDanDeleteRequest=new HuiDanDeleteRequest(mDeleteIdList.subList(deletedIdNum, deleteNum));
        AgentApi.getDefault().huiDanDelete(CommentUtil.getJson(huiDanDeleteRequest)).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                // Recording the size captured before the request marks this batch as done for
                // later retries.
                deletedIdNum = deleteNum;
                currentUploadAndDeleteNumSuccess++;

                // Upload starts only after the delete has succeeded, so the two steps run in
                // sequence rather than together.
                if(mAddList.size()>0){
                    UpLoad();
                    currentUploadAndDeleteNum++;
                }else {
                    showDoneDialog();
                }
            }

            @Override
            protected void _onError(String message) {
                // On failure the button is re-enabled so the user can commit again; the counters
                // are reset on the next commit.
                mBtnCommit.setEnabled(true);
            }
        });
    }

    /**
     * 上传
     */
    private void UpLoad() {
        mBtnCommit.setEnabled(false);
        // Every file in mAddList is sent again on each call, so the counter starts from zero each
        // time.
        upLoadNum = 0;
        for (int i = 0; i < mAddList.size(); i++) {
            toUploadFile(mAddList.get(i), "HUIDAN");
        }
    }

    /**
     * 上传凭证
     */
    private void toUploadFile(String post, String tag) {
        startProgressDialog();
        // Each file registers its own listener on the instance returned by getInstance before its
        // upload starts.
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {

            @Override
            public void onUploadProcess(int uploadSize, String tag, long filelength) {
            }

            @Override
            public void initUpload(int fileSize) {
            }

            @Override
            public void onUploadDone(int responseCode, String message) {
                // A response code of 1 counts as success. The callback may arrive off the main
                // thread, so the counter and the dialog work are posted to the UI thread.
                if (responseCode == 1) {//上传成功
                    JShangChuanHuiDaiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                            upLoadNum++;
                            // The names are saved once, when the number of successful uploads
                            // reaches the number of files; a single failure leaves it below that
                            // count and re-enables the button.
                            if (upLoadNum == mAddList.size()) {
                                savePicName();//保存图片名字
                            }
                        }
                    });
                } else {
                    Log.e("上传失败：", message);
                    CommentUtil.showSafeToast(mContext, "失败，请重新上传");
                    JShangChuanHuiDaiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                            mBtnCommit.setEnabled(true);
                        }
                    });
                }
            }
        });

        Map<String, String> map = new HashMap<>();
        map.put("path", post);
        map.put("type", tag);
        map.put("phone", "");
        map.put("verifyCode", "");

        String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "driver/img_upload";
        Log.e("66666", "url=" + url);
        uploadUtil.uploadFile("HUIDAN", post, "pic", url, map);
    }

    /**
     * 保存图片名字
     *
     */
    private void savePicName() {
        // Sends only the file names after the last slash, for example
        // ".../Receipt/<millis>_0_a.jpg" becomes "<millis>_0_a.jpg".
        ArrayList<String> mPathList =new ArrayList<>();
        for (int i = 0; i < mAddList.size(); i++) {
            if (!"add".equals(mAddList.get(i))) {
                int start = mAddList.get(i).lastIndexOf("/");
                mPathList.add(mAddList.get(i).substring(start + 1, mAddList.get(i).length()));
            }
        }
        HuiDanMoreRequest huiDanMoreRequest=new HuiDanMoreRequest(mPathList, deliveryId);
        AgentApi.getDefault().huiDanMore(CommentUtil.getJson(huiDanMoreRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        currentUploadAndDeleteNumSuccess++;
                        showDoneDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mBtnCommit.setEnabled(true);
                    }
                });
    }

    /**
     * 提交成功添加几张图片删除几张图片的dialog弹出
     */
    private void showDoneDialog(){

        // When the counts differ, a step is still pending or has failed, and nothing is shown.
        if(currentUploadAndDeleteNum==currentUploadAndDeleteNumSuccess){
            BasicDialog basicDialog=new BasicDialog(mContext);
            basicDialog.noCancle();
            StringBuffer stringBuffer=new StringBuffer();
            // The message names only the kinds of change that happened, using the sizes of the add
            // list and the delete-id list.
            if(mDeleteIdList.size()==0&&mAddList.size()>0){
                stringBuffer.append("你增加了").append(mAddList.size()).append("张图片");
            }else if(mDeleteIdList.size()>0&&mAddList.size()==0){
                stringBuffer.append("你删除了").append(mDeleteIdList.size()).append("张图片");
            }else {
                stringBuffer.append("你增加了").append(mAddList.size()).append("张图片，删除了").append(mDeleteIdList.size()).append("张图片");
            }

            basicDialog.setMyContent(stringBuffer.toString());
            basicDialog.noCancle();
            basicDialog.setCancelable(false);
            basicDialog.show();
            // Confirming closes the screen and posts several bus events so that other screens
            // listening on these tags can refresh.
            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    JShangChuanHuiDaiActivity.this.finish();
                    RxBus.getInstance().post("J_DDD_XIANGQING","");
                    RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                    RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                    RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                    RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the local copies made by changePictureName once the screen is destroyed.
        FileUtils.deleteFiles(Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/");
    }
}
