/*
 * Screen for editing a rejected delivery: it shows the rejection reason, lets the driver change
 * the loading and receiving weights, and edit a grid of up to five receipt photos. Photo edits are
 * tracked in two lists, server picture ids to delete and new local file paths to add. Save runs a
 * chain: delete the queued ids, upload each new file, register the uploaded file names, and only
 * then submit the weights. Step counters gate the final submit, and the save button stays disabled
 * while a request is running.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.InputFilterMinMax;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.requestbean.HuiDanDeleteRequest;
import com.draravia.tma.goods.bean.requestbean.HuiDanMoreRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateStatusRequest;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.ui.dirverui.orderlist.adapter.ShangChuanHuiDanAdapter;
import com.draravia.tma.goods.utils.FileUtils;
import com.draravia.tma.goods.utils.UploadUtil;
import com.draravia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.draravia.tma.goods.widget.dialog.BasicDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBoHuiActivity extends BaseActivity {
    TextView tvReason;
    EditText et_weight_zhuangche;
    TextView et_weight_shouhuo;
    TextView tv_save;
    RecyclerView mRv;

    /**
     * Delivery passed in the intent; it supplies the ids, the current weights, the rejection
     * reason and the existing pictures.
     */
    private DispatchListResponse.DataBean mBean;
    private int photoNum;                                                      //已经选取的图片数量
    private ShangChuanHuiDanAdapter mAdapter;                                  //adapter
    private List<DispatchListResponse.DataBean.PicListBean> mList;                         //数据源
    private List<String> mDeleteIdList;                                     //删除数据的Id
    /**
     * Successful uploads in the current batch; savePicName runs when this reaches mAddList.size().
     */
    private int upLoadNum = 0;
    private int deletedIdNum = 0;//已删除成功个数
    private String deliveryId;

    private int fromWhere;
    /**
     * Save steps started (delete, upload batch) versus steps finished; showDoneDialog submits only
     * when the two are equal.
     */
    private int currentUploadAndDeleteNum = 0;
    private int currentUploadAndDeleteNumSuccess = 0;
    /**
     * Local copied file paths added since the screen opened and not yet removed; these are
     * uploaded on save.
     */
    private List<String> mAddList;


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenhe_bohui;
    }

    @Override
    public void initView() {
        setTitle("修改");


        // Requires a "mBean" extra; the text fields are filled before the watchers below are
        // attached, so the initial values do not set isChange.
        mBean = (DispatchListResponse.DataBean) getIntent().getExtras().get("mBean");
        deliveryId = mBean.getDeliveryId() + "";
        tvReason.setText(mBean.getFirstRejectReason() + "");
        et_weight_zhuangche.setText(mBean.getTruckLoadingWeight());
        et_weight_shouhuo.setText(mBean.getTakeDeliveryWeight());
        // Both weight fields are limited by InputFilterMinMax to the range "0" to "10000".
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 3)});
        et_weight_shouhuo.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 3)});

        // Any edit to either weight marks the form as changed, which commitPic requires before it
        // saves.
        et_weight_zhuangche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChange = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        et_weight_shouhuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChange = true;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        List<DispatchListResponse.DataBean.PicListBean> picList = mBean.getPicList();

        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();

        //将传过来的图片的network地址存起来
        for (int i = 0; i < picList.size(); i++) {
            // Server pictures keep their DeliveryPicId, which is how a later delete is recognised
            // as a server delete rather than a local one.
            DispatchListResponse.DataBean.PicListBean photo = new DispatchListResponse.DataBean.PicListBean();

            // Relative picture paths are made full by prefixing the picture host.
            photo.setPicUrl(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i).getPicUrl());
            photo.setDeliveryPicId(picList.get(i).getDeliveryPicId());

            mList.add(photo);
        }

        //判断当前已添加图片的数量
        photoNum = picList.size();
        // The "add" tile is shown only while fewer than five photos are present, so it is always
        // the last item.
        if (photoNum < 5) {
            showAdd();
        }
        mAdapter = new ShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int p) {
                // photoNum counts real photos only, excluding the "add" tile.
                if (photoNum > 0) {
                    isChange = true;
                    // Must run before mList.remove(p), because it reads the item at p to decide
                    // where the removal is recorded.
                    checkDeletePic(p);
                    mList.remove(p);
                    showAdd();
                    photoNum--;
                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void click(int p) {
                // Only the "add" tile opens the gallery; the requested size is what is left of the
                // five-photo limit, e.g. 2 photos leave 3.
                if (mList.get(p).getPicUrl().equals("add")) {
                    if (photoNum < 5) {
                        Intent intent = new Intent(mContext, GalleryActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("size", (5 - photoNum));
                        ((Activity) mContext).startActivityForResult(intent, 0);
                    }
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
    }


    /**
     * 向图片列表中添加“添加”标识
     */
    private void showAdd() {
        // Returns early if an "add" tile already exists, so repeated calls never add a second one.
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i).getPicUrl())) {
                return;
            }
        }
        DispatchListResponse.DataBean.PicListBean add = new DispatchListResponse.DataBean.PicListBean();
        add.setPicUrl("add");
        mList.add(add);
    }

    private void checkDeletePic(int p) {
        // Photos without a server id were added locally, so they are dropped from mAddList by
        // path; server photos queue their id for deletion instead.
        if (TextUtils.isEmpty(mList.get(p).getDeliveryPicId())) {
            for (int i = 0; i < mAddList.size(); i++) {
                if (mAddList.get(i).equals(mList.get(p).getPicUrl())) {
                    mAddList.remove(i);
                }
            }
        } else {
            mDeleteIdList.add(mList.get(p).getDeliveryPicId());
        }
    }

    /**
     * 重量或图片是否被修改
     */
    private boolean isChange = false;

    @Override
    protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        if (Activity.RESULT_OK == pResultCode) {
            ArrayList<String> changePath = changePictureName(pData.getStringArrayListExtra("path"));
            // Drops the trailing "add" tile before appending the new photos; showAdd puts it back
            // afterwards if there is room.
            mList.remove(mList.size() - 1);
            for (int i = 0; i < changePath.size(); i++) {
                DispatchListResponse.DataBean.PicListBean photo = new DispatchListResponse.DataBean.PicListBean();
                photo.setPicUrl(changePath.get(i));
                mList.add(photo);
            }

            // New paths are remembered for upload; these are the copies in the receipt folder, not
            // the gallery originals.
            mAddList.addAll(changePath);

            // mList has no "add" tile at this point, so its size is the real photo count.
            photoNum = mList.size();
            if (mList.size() < 5) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
            //有修改图片操作
            isChange = true;
        }
    }

    private ArrayList<String> changePictureName(ArrayList<String> pStringArrayListExtra) {
        ArrayList<String> drr = new ArrayList<>();

        boolean isGranted = CommentUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext);
        // Without write permission it only requests it and returns an empty list, so the picked
        // photos are dropped and the user has to pick again.
        if (!isGranted) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // The copies go into a receipt folder on external storage that onDestroy empties.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
            File dirFirstFile = new File(path);
            if (!dirFirstFile.exists()) {
                dirFirstFile.mkdirs();
            }
            // One timestamp prefix for the whole batch; the index in the batch keeps files with the
            // same source name apart.
            long tsLong = System.currentTimeMillis();
            for (int j = 0; j < pStringArrayListExtra.size(); j++) {
                String picName = new File(pStringArrayListExtra.get(j)).getName();
                String filename = path + tsLong + "_" + j + "_" + picName;
                FileUtils.CopySdcardFile(pStringArrayListExtra.get(j), filename);
                drr.add(filename);
            }
        }
        return drr;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save://保存
                commitPic();
                break;
        }
    }

    private void commit() {
        String trim = et_weight_zhuangche.getText().toString();
        String trim1 = et_weight_shouhuo.getText().toString();
        // Empty weights abort the submit and re-enable save, which the earlier steps disabled.
        if (TextUtils.isEmpty(trim)) {
            showShortToast("装车重量不能为空");
            tv_save.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(trim1)) {
            showShortToast("收货重量不能为空");
            tv_save.setEnabled(true);
            return;
        }

        // The status request carries the delivery id, trans id and both weights; the photo changes
        // were sent by the earlier steps.
        UpdateStatusRequest updateStatusRequest = new UpdateStatusRequest(mBean.getDeliveryId(), mBean.getTransId(), "100");
        updateStatusRequest.setTruckLoadingWeight(trim);
        updateStatusRequest.setTakeDeliveryWeight(trim1);

        Api.getDefault().updateStatus(CommentUtil.getJson(updateStatusRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                final BasicDialog basicDialog = new BasicDialog(mContext);
                basicDialog.noCancle();
                String content = "";

                // The dialog text summarises the photo changes, e.g. 2 added and 1 deleted give
                // "你增加了2张图片，删除了1张图片".
                if (mDeleteIdList.size() == 0 && mAddList.size() > 0) {
                    content = "你增加了" + mAddList.size() + "张图片";
                } else if (mDeleteIdList.size() > 0 && mAddList.size() == 0) {
                    content = "你删除了" + mDeleteIdList.size() + "张图片";

                } else if (mDeleteIdList.size() == 0 && mAddList.size() == 0) {
                    content = "修改成功";
                } else {
                    content = "你增加了" + mAddList.size() + "张图片，删除了" + mDeleteIdList.size() + "张图片";
                }

                basicDialog.setMyContent(content);
                basicDialog.noCancle();
                basicDialog.setCancelable(false);
                basicDialog.show();
                basicDialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        // Confirming closes the screen and posts refresh events so the detail and
                        // order list screens reload.
                        finish();
                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    }
                });
            }

            @Override
            protected void _onError(String message) {
                // On failure only the button is re-enabled; the photo lists and counters keep
                // their state, so a retry can continue.
                tv_save.setEnabled(true);
            }
        });

    }

    private void commitPic() {
        if (!isChange) {
            showShortToast("请先修改信息");
            return;
        }
        // Counters restart on every save so an earlier failed attempt does not unbalance the final
        // check.
        currentUploadAndDeleteNum = 0;
        currentUploadAndDeleteNumSuccess = 0;
        // Ids before deletedIdNum were already deleted in an earlier attempt, so only a longer
        // list means there is still something to delete.
        boolean hasDelete = mDeleteIdList.size() > deletedIdNum;
        if (mAddList.size() == 0 && !hasDelete) {
            commit();
            return;
        }
        // When there are both, delete runs first and its success handler starts the upload.
        if (mAddList.size() > 0 && hasDelete) {
            deletePic();
            currentUploadAndDeleteNum++;
            return;
        }
        if (mAddList.size() > 0 && !hasDelete) {
            UpLoad();
            currentUploadAndDeleteNum++;
            return;
        }
        if (mAddList.size() == 0 && hasDelete) {
            deletePic();
            currentUploadAndDeleteNum++;
        }
    }

    /**
     * 删除图片
     */
    private void deletePic() {
        tv_save.setEnabled(false);

        // The list size is captured now so that the success handler records exactly the range that
        // was sent.
        final int deleteNum = mDeleteIdList.size();
        // Sends only the ids not yet deleted, e.g. with 3 ids and 2 done earlier, just the third.
        Api.getDefault().huiDanDelete(CommentUtil.getJson(new HuiDanDeleteRequest(mDeleteIdList.subList(deletedIdNum, deleteNum))))
                .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                // Remembers the deleted range so a retry after a later failure does not send these
                // ids again.
                deletedIdNum = deleteNum;
                currentUploadAndDeleteNumSuccess++;
                // Chains into the upload when new photos exist; otherwise this delete was the only
                // step and the submit can follow.
                if (mAddList.size() > 0) {
                    UpLoad();
                    currentUploadAndDeleteNum++;
                } else {
                    showDoneDialog();
                }
            }

            @Override
            protected void _onError(String message) {
                tv_save.setEnabled(true);
            }
        });
    }

    /**
     * 添加到服务器
     */
    private void UpLoad() {
        tv_save.setEnabled(false);
        // Each new file is uploaded separately; the counter is reset so a retry counts the whole
        // batch again.
        upLoadNum = 0;
        for (int i = 0; i < mAddList.size(); i++) {
            toUploadFile(mAddList.get(i), "HUIDAN");
        }
    }

    /**
     * 上传基础
     *
     * @param path
     * @param type
     */
    private void toUploadFile(String path, String type) {
        startProgressDialog();
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
            @Override
            public void initUpload(int fileSize) {

            }

            @Override
            public void onUploadProcess(int uploadSize, String key, long time) {
            }

            @Override
            public void onUploadDone(final int responseCode, final String message) {
                // A response code of 1 counts as success; counting and dialog handling are moved
                // onto the UI thread.
                if (responseCode == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                            upLoadNum++;
                            // Only when the last file of the batch succeeds are the names
                            // registered, e.g. the second of two uploads.
                            if (upLoadNum == mAddList.size()) { //上传完毕，保存图片名
                                savePicName();
                            }
                        }
                    });
                } else {
                    Log.e("上传失败：", message);
                    CommentUtil.showSafeToast(mContext, "失败，请重新上传");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                            tv_save.setEnabled(true);
                        }
                    });
                }
            }
        });

        Map<String, String> params = new HashMap<String, String>();
        params.put("path", path);
        params.put("type", type);
        params.put("phone", "");
        params.put("verifyCode", "");
        String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "driver/img_upload";
        Log.e("66666", "url=" + url);

        // Each call sends one file under the "pic" part with the type and extra fields in params.
        uploadUtil.uploadFile("HUIDAN", path, "pic", url, params);
    }

    /**
     * 保存图片
     */
    private void savePicName() {
        // The server gets bare file names with the delivery id; the directory part is removed at
        // the last "/".
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < mAddList.size(); i++) {
            // Skips any "add" entry.
            if (!"add".equals(mAddList.get(i))) {
                int index = mAddList.get(i).lastIndexOf("/");
                names.add(mAddList.get(i).substring(index + 1, mAddList.get(i).length()));
            }
        }
        Api.getDefault().huiDanMore(CommentUtil.getJson(new HuiDanMoreRequest(names,deliveryId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {

                // Registering the names finishes the upload step, which may complete the counter
                // balance for showDoneDialog.
                currentUploadAndDeleteNumSuccess++;
                showDoneDialog();
            }

            @Override
            protected void _onError(String message) {
                tv_save.setEnabled(true);
            }
        });
    }

    private void showDoneDialog() {
        // Example: delete plus upload gives 2 started steps; after both successes the counts match
        // and the weights are submitted.
        if (currentUploadAndDeleteNum == currentUploadAndDeleteNumSuccess) {
            commit();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every copied receipt image when the screen closes, whether or not it was
        // uploaded.
        FileUtils.deleteFiles(Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/");
    }
}
