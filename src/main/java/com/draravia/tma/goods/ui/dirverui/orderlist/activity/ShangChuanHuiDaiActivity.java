/*
 * Lets a driver edit the receipt photos of one delivery. Existing server pictures from the
 * intent's bean and any newly picked local copies share one three-column grid, with a trailing
 * "add" tile while there are fewer than five pictures. Removed server pictures are queued by id in
 * mDeleteIdList and new paths in mAddList. On commit, pending deletions go first, then each new
 * file is uploaded on its own, and once all uploads succeed their file names are saved against the
 * delivery. A summary dialog appears only when every step started in this commit has succeeded,
 * and closing it finishes the screen and posts refresh events.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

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
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.requestbean.HuiDanDeleteRequest;
import com.draravia.tma.goods.bean.requestbean.HuiDanMoreRequest;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.ui.dirverui.orderlist.adapter.ShangChuanHuiDanAdapter;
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

public class ShangChuanHuiDaiActivity extends BaseActivity {

    ImageView mIvBack;
    TextView mTvTitle;
    RecyclerView mRv;
    Button mBtnCommit;
    private String title;
    private String deliveryId;
    private ShangChuanHuiDanAdapter mAdapter;
    private DispatchListResponse.DataBean mBean;
    private List<DispatchListResponse.DataBean.PicListBean> mList;
    /**
     * Count of picture tiles in mList, not counting the add tile; kept at five or below.
     */
    private int photoNum;
    /**
     * Local paths of picked copies that still need uploading.
     */
    private List<String> mAddList;
    /**
     * Server picture ids the user removed; entries before deletedIdNum have already been deleted
     * on the server.
     */
    private List<String> mDeleteIdList;
    private int upLoadNum = 0;//单个上传中累计成功个数
    private int currentUploadAndDeleteNum=0;//当前组合执行次数
    private int currentUploadAndDeleteNumSuccess=0;//当前组合执行成功次数
    /**
     * Also the start index of the next delete request, so a retried commit does not resend ids
     * that are already gone.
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
        deliveryId = getIntent().getStringExtra("deliveryId");
        // The bean and its picture list must be present; mTvTitle must already be bound when this
        // runs.
        mBean = (DispatchListResponse.DataBean) getIntent().getExtras().get("mBean");
        title = getIntent().getStringExtra("title");
        // title is a mode flag: "0" also makes commitPic with no changes show a toast instead of
        // closing.
        if ("0".equals(title)) {
            mTvTitle.setText("上传回单");
        } else if ("1".equals(title)) {
            mTvTitle.setText("重新上传回单");
        }
        List<DispatchListResponse.DataBean.PicListBean> picList = mBean.getPicList();
        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        // Server URLs are relative, so the picture host is prefixed. deliveryPicId is kept so that
        // removing these tiles queues a server deletion.
        for (int i = 0; i < picList.size(); i++) {
            DispatchListResponse.DataBean.PicListBean bean = new DispatchListResponse.DataBean.PicListBean();
            bean.setPicUrl(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i).getPicUrl());
            bean.setDeliveryPicId(picList.get(i).getDeliveryPicId());
            mList.add(bean);
        }
        photoNum = picList.size();
        // For example, 3 pictures give 4 tiles including the add tile; 5 pictures give no add
        // tile.
        if (photoNum < 5) {
            showAdd();
        }
        mAdapter = new ShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                if (photoNum > 0) {
                    // Must run before the remove, because it reads the item at this position.
                    checkDeletePic(position);
                    mList.remove(position);
                    // Re-adds the add tile if the grid was full and had none.
                    showAdd();
                    photoNum--;
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void click(int position) {
                // Only the add tile opens the gallery, and it asks for at most the remaining
                // slots: with 2 pictures, size is 3.
                if (mList.get(position).getPicUrl().equals("add") && photoNum < 5) {
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("size", 5-photoNum);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Appends the add tile only if none exists, so repeated calls never duplicate it; being
     * appended keeps it last, which onActivityResult relies on.
     */
    private void showAdd() {
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i).getPicUrl())) {
                return;
            }
        }
        DispatchListResponse.DataBean.PicListBean bean = new DispatchListResponse.DataBean.PicListBean();
        bean.setPicUrl("add");
        mList.add(bean);
    }

    private void checkDeletePic(int position) {
        // A tile without an id is a local pick, so its path is dropped from mAddList; otherwise
        // its id is queued for server deletion.
        if (TextUtils.isEmpty(mList.get(position).getDeliveryPicId())) {
            for (int i = 0; i < mAddList.size(); i++) {
                if (mAddList.get(i).equals(mList.get(position).getPicUrl())) {
                    mAddList.remove(i);
                }
            }
        } else {
            mDeleteIdList.add(mList.get(position).getDeliveryPicId());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; any successful result is treated as a gallery pick.
        if (resultCode == RESULT_OK) {
            ArrayList<String> path = data.getStringArrayListExtra("path");
            ArrayList<String> pathChange = changePictureName(path);
            // Drops the trailing add tile before appending new pictures. With 2 pictures plus the
            // add tile and 3 picks, this gives 5 tiles, photoNum 5, and no add tile. If the copy
            // step returned nothing, the tile is removed and then re-added.
            mList.remove(mList.size() - 1);
            for (int i = 0; i < pathChange.size(); i++) {
                DispatchListResponse.DataBean.PicListBean bean = new DispatchListResponse.DataBean.PicListBean();
                bean.setPicUrl(pathChange.get(i));
                mList.add(bean);
            }
            mAddList.addAll(pathChange);
            photoNum=mList.size();
            if (mList.size() < 5) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each picked file into the receipt folder, and those copies are what get uploaded. All
     * copies share one millisecond prefix, followed by the index in the batch so that files with
     * the same name stay apart, e.g. 1234567890123 + _0_ + IMG_1.jpg. Without the storage
     * permission it only requests it and returns an empty list, so nothing is added.
     */
    private ArrayList<String> changePictureName(ArrayList<String> path) {
        ArrayList<String> pathnew = new ArrayList<>();
        if (!CommentUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
            File file = new File(saveDir);
            if (!file.exists()) {

                file.mkdirs();
            }
            String newFileName = System.currentTimeMillis() + "";
            for (int i = 0; i < path.size(); i++) {
                File oldFile = new File(path.get(i));
                String name = oldFile.getName();
                FileUtils.CopySdcardFile(path.get(i), saveDir + newFileName + "_" + i + "_" + name);
                pathnew.add(saveDir + newFileName + "_" + i + "_" + name);
            }
        }
        return pathnew;
    }

    private void showEmptyDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("未查询到图片");
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Reached from both bound views, but only the commit button starts anything.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commitPic();
                break;
        }
    }

    private void commitPic() {
        // In mode "0" the toast case does not return, but with both lists empty none of the
        // branches below starts a step.
        if (mAddList.size() == 0 && mDeleteIdList.size() == 0) {
            if ("0".equals(title)) {
                ToastUitl.showShort("至少要上传一张回单！");
            } else {
                finish();
                return;
            }
        }
        // Counts steps started and steps succeeded in this commit; showDoneDialog waits for them
        // to match.
        currentUploadAndDeleteNum = 0;
        currentUploadAndDeleteNumSuccess = 0;
        // True only if ids beyond deletedIdNum remain. If a deletion succeeded but the upload
        // failed, a retry skips the deletion and only uploads.
        boolean hasDelete = mDeleteIdList.size() > deletedIdNum;
        if (mAddList.size() > 0 && hasDelete) {
            // Deletion goes first; its success handler starts the upload and counts that second
            // step.
            deletePic();
            currentUploadAndDeleteNum++;
        } else if (mAddList.size() > 0 && !hasDelete) {
            UpLoad();
            currentUploadAndDeleteNum++;
        } else if (mAddList.size() == 0 && hasDelete) {
            deletePic();
            currentUploadAndDeleteNum++;
        }

    }

    /*
    删除图片
     */
    private void deletePic() {
        // Blocks a second commit while the request is in flight; it is re-enabled only on error.
        mBtnCommit.setEnabled(false);
        // Captured before the call so that success marks exactly the ids that were sent.
        final int deleteNum = mDeleteIdList.size();
        Api.getDefault().huiDanDelete(CommentUtil.getJson(new HuiDanDeleteRequest(mDeleteIdList.subList(deletedIdNum, deleteNum)))).compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean o) {
                        deletedIdNum = deleteNum;
                        currentUploadAndDeleteNumSuccess++;
                        // Chains into the upload when new pictures exist, raising the step count
                        // so the dialog waits for savePicName.
                        if (mAddList.size() > 0) {
                            UpLoad();
                            currentUploadAndDeleteNum++;
                        } else {
                           showDoneDialog();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mBtnCommit.setEnabled(true);
                    }
                });
    }

    private void UpLoad() {
        mBtnCommit.setEnabled(false);
        // Reset per batch; each file's success listener increments it.
        upLoadNum = 0;
        for (int i = 0; i < mAddList.size(); i++) {

            toUploadFile(mAddList.get(i), "HUIDAN"); //执行异步上传任务
        }
    }

    private void toUploadFile(String fileName,String type) {
        // Starts a progress dialog for each file; each callback stops one.
        startProgressDialog();
        UploadUtil uploadUtil = UploadUtil.getInstance();
        // Sets the listener on the shared UploadUtil instance for every file in the batch.
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {

            @Override
            public void initUpload(int fileSize) {

            }

            @Override
            public void onUploadProcess(int uploadSize,String path, long speed) {
            }



            @Override
            public void onUploadDone(int responseCode, String fileKey) {
                // A response code of 1 counts as success here; anything else re-enables commit
                // without saving names.
                if (responseCode == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                            upLoadNum++;
                            // Names are saved once, when the last file reports success: with 3
                            // paths, the third success triggers it. Any failure keeps the count
                            // below the total.
                            if (upLoadNum == mAddList.size()) {

                                savePicName();
                            }
                        }
                    });
                } else {
                    Log.e("上传失败：", fileKey);
                    CommentUtil.showSafeToast(mContext,"失败，请重新上传");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                            mBtnCommit.setEnabled(true);
                        }
                    });
                }
            }
        });
        Map<String, String> params = new HashMap<String, String>();
        params.put("path", fileName);
        params.put("type", type);
        // phone and verifyCode are sent empty for this upload type.
        params.put("phone", "");
        params.put("verifyCode", "");
        String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "driver/img_upload";
        Log.e("66666", "url=" + url);
        // Sends the file as form field "pic" to the driver host's img_upload endpoint.
        uploadUtil.uploadFile("HUIDAN",fileName,  "pic", url, params);
    }
    /**
     * Registers only the file names, the text after the last slash, with the delivery. For
     * example, ".../Receipt/1234_0_IMG_1.jpg" becomes "1234_0_IMG_1.jpg"; "add" entries are
     * skipped.
     */
    private void savePicName() {
        ArrayList<String> ps = new ArrayList<>();
        for (int i = 0; i < mAddList.size(); i++) {
            if ("add".equals(mAddList.get(i))) {
                continue;
            }
            int index = mAddList.get(i).lastIndexOf("/");
            String fileName = mAddList.get(i).substring(index + 1, mAddList.get(i).length());
            ps.add(fileName);
        }
        Api.getDefault().huiDanMore(CommentUtil.getJson(new HuiDanMoreRequest(ps, deliveryId))).compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean o) {
                        // Completes the upload step. For delete plus upload, both counters reach 2
                        // here.
                        currentUploadAndDeleteNumSuccess++;
                        showDoneDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mBtnCommit.setEnabled(true);
                    }
                });

    }

    private void showDoneDialog() {
        // Shows only when every started step succeeded: for upload only, 1 of 1; for delete plus
        // upload, 2 of 2.
        if (currentUploadAndDeleteNum == currentUploadAndDeleteNumSuccess) {
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.noCancle();
            // Chooses an added-only, deleted-only or combined message. The delete count includes
            // ids deleted in an earlier attempt.
            dialog.setMyContent(mDeleteIdList.size() == 0 && mAddList.size() > 0 ? "你增加了" + mAddList.size() + "张图片" :
                    mDeleteIdList.size() > 0 && mAddList.size() == 0 ? "你删除了" + mDeleteIdList.size() + "张图片" : "你增加了" + mAddList.size() + "张图片，删除了" + mDeleteIdList.size() + "张图片");
            dialog.noCancle();
            // Not cancelable, so the agree button is the only way to close it.
            dialog.setCancelable(false);
            dialog.show();
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // Finishes and broadcasts refresh keys so other screens reload their order
                    // data.
                    finish();
                    RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                    RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the folder where changePictureName wrote its copies to FileUtils.deleteFiles when
        // the screen is destroyed.
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
        FileUtils.deleteFiles(saveDir);
    }
}
