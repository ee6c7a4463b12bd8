/*
 * Second step of driver authentication: it collects a driving-licence photo, a
 * qualification-certificate photo and the certificate number, and submits them. Tapping either
 * image opens the photo picker and records in touch which image was tapped. onActivityResult shows
 * the picked image, uploads it, stores the returned URL and calls save(null), which saves without
 * navigating. Next checks that both URLs are set before save moves on to step 3. Skip saves
 * whatever is filled in and moves on. Back asks for confirmation, then saves and returns to step
 * 1.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.CompleteInfo2Request;
import com.draravia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

public class DriverCompleteInfoActvity2 extends BaseActivity {
    ImageView ivDrvierLicence1;
    ImageView ivDrvierLicence2;
    TextView tvSkip;
    TextView tvNext;
    EditText etOccupationalNum;
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Tells onActivityResult which image the pending picker result belongs to: 0 before any tap, 1
     * for the driving licence, 2 for the qualification certificate.
     */
    private int touch = 0;
    /**
     * Stays empty until an upload succeeds; the next button tests these values for emptiness.
     */
    private String idQualificationPicRemote = "";//从业资格证
    private String idNavigatePicRemote = "";//驾驶证

    @Override
    public int getLayoutId() {
        // Pan mode keeps the focused certificate-number field visible above the keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_driving_licence;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("驾驶证信息");
        photoAlbumFactory = new PhotoAlbumFactory();

        // The toolbar back arrow and the hardware back key both go through BackSave, so leaving
        // the screen always asks first.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackSave();
            }
        });
    }

    /*返回时保存*/
    private void BackSave() {
        // The negative button closes the dialog and stays on this screen. The positive button
        // saves the current data and, on success, brings step 1 to the front.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("正在上传认证信息，是否返回");
        builder.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("返回并修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                save(DriverCompleteInfoActvity1.class);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_drvier_licence1:
                photoAlbumFactory.show(this, R.drawable.pic10);
                // touch is set as the picker opens because the result arrives later, in
                // onActivityResult, which uses it to route the path.
                touch = 1;
                break;
            case R.id.iv_drvier_licence2:
                photoAlbumFactory.show(this, R.drawable.pic11);
                touch = 2;
                break;
            case R.id.tv_next:
                MobclickAgent.onEvent(mContext, "drvier_authentication_driverlicense_next");
                // The driving licence is checked first, so when both images are missing the user
                // sees only the driving-licence prompt.
                if (TextUtils.isEmpty(idNavigatePicRemote)) {
                    CommentUtil.showSingleToast("请上传驾驶证");
                } else if (TextUtils.isEmpty(idQualificationPicRemote)) {
                    CommentUtil.showSingleToast("请上传从业资格证");
                } else {
                    save(DriverCompleteInfoActvity3.class);
                }
                break;
            case R.id.tv_skip:
                // Skip runs no checks: empty URLs and an empty number are sent as they are.
                save(DriverCompleteInfoActvity3.class);
                MobclickAgent.onEvent(mContext, "drvier_authentication_driverlicense_skip");
                break;
        }
    }

    /*保存*/
    private void save(final Class<?> cls) {
        // The request is built from the current fields when save is called, so every save sends
        // both URLs and the number text, even if only one image changed.
        CompleteInfo2Request.DriverLicenseBean driverLicenseBean = new CompleteInfo2Request.DriverLicenseBean(
                this.idNavigatePicRemote,//驾驶证图片
                this.idQualificationPicRemote,//从业资格证
                this.etOccupationalNum.getText().toString()//从业资格证编号
        );
        CompleteInfo2Request request = new CompleteInfo2Request(userId, driverLicenseBean);
        AgentApi.getDefault().driverCompleteInfo2(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // A null target class marks a silent save after an image upload: no toast
                        // is shown and no navigation happens.
                        if (cls == null) return;
                        CommentUtil.showSingleToast("保存成功");
                        Intent intent = new Intent(DriverCompleteInfoActvity2.this.mContext, cls);
                        // REORDER_TO_FRONT brings an existing instance of the target step forward
                        // instead of stacking a new one, so moving back and forth keeps each
                        // step's screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photoAlbumFactory turns the picker result into a local file path; when it returns null,
        // nothing is shown or uploaded.
        String path = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (path != null) {
            // The preview appears before the upload finishes, while the stored URL changes only in
            // onSuccess. After a failed upload the image is visible but the URL keeps its previous
            // value.
            if (touch == 2) {
                CommentUtil.showPic(ivDrvierLicence2, path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        idQualificationPicRemote = url;
                        save(null);
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
            }
            if (touch == 1) {
                CommentUtil.showPic(ivDrvierLicence1, path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        idNavigatePicRemote = url;
                        save(null);
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the hardware back key never finishes the activity here;
        // BackSave's dialog decides.
        BackSave();
    }
}
