/*
 * Screen that shows, fills from ID card scans and submits an agent's business registration
 * details. initView creates the front and back scan helpers and calls queryInfo, which fills the
 * form and the private recognized-value strings from the server and sets up the submit button
 * according to the returned status. Tapping a card image opens the matching scan helper.
 * onActivityResult takes its result, shows the image, starts uploads whose callbacks overwrite the
 * stored image paths, and copies the recognized values into the form. Tapping tv_next runs verify,
 * which reads the form into fields, and then save, which sends those fields with the stored paths
 * and opens the signature screen on success.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.intsig.idcardscan.sdk.ResultData;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.api.agent.ApiAgentService;
import com.draravia.tma.goods.bean.agent.requestbean.AgentICCompleteInfoRequest;
import com.draravia.tma.goods.bean.agent.requestbean.GetCompanyInfoRequest;
import com.draravia.tma.goods.bean.agent.requestbean.GetIcInfoResponse;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.agent.AgentGongshangSignatureActivity;
import com.draravia.tma.goods.utils.photoUtils.CheckPhotoActivity;
import com.draravia.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.draravia.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.draravia.tma.goods.utils.photoUtils.PictureManager;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.dialog.ReminderDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

import java.util.regex.Pattern;

//工商信息
public class AngentgongshangActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    EditText etSex;
    EditText etNational;
    EditText etPhoneNumber;
    TextView etQianming;
    EditText etTax;
    ImageView ivIdCard1;
    ImageView ivIdCard2;
    EditText etName;
    EditText etIdCard;
    EditText etAddress;
    CheckBox ck;
    TextView tvNext;

    private IdCardFrontFactory idCardFrontFactory;//正面拍照插件
    private IdCardReverseFactory idCardReverseFactory;//反面拍照插件
    /**
     * address, idCard and name are filled only by verify, so save must run after a successful
     * verify, or it sends these empty strings.
     */
    private String address = "";
    private String idCard = "";
    private String name = "";

    /**
     * Set by verify only for its empty check; save reads the phone EditText directly.
     */
    private String phone;//手机号

    //身份证背面的照片
    private String contraryTrimImagePath = "";
    //身份证正面的照片
    private String frontTrimImagePath = "";
    //身份证头像
    private String cardAvatarPath = "";

    /**
     * These come from queryInfo or from a scan result. verify later overwrites sex and national
     * with the form text, so save sends the typed values for those two and the recognized values
     * for the rest.
     */
    private String cardName;//识别的名字
    private String sex;//识别的性别
    private String national;//识别的民族
    private String birthday;//识别的生日
    private String cardAddress;//识别的地址
    private String issueauthority;//识别的签发机关
    private String validity;//识别的有效期

    /**
     * Both start false and become true when queryInfo succeeds or when a scan returns a result for
     * that side. verify refuses to save until both are true; they do not show that an upload
     * finished.
     */
    private boolean blzhengmian2;//正面
    private boolean blfanmian2;//反面




    @Override
    public int getLayoutId() {
        // ADJUST_PAN shifts the window so the focused field stays visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_agent_gongshang_info;
    }

    @Override
    public void initView() {
        setTitle("工商信息");
        inintFactory();
        queryInfo();//回显信息
    }

    /**
     * 回显信息
     */
    private void queryInfo() {
        // The request body is the JSON of a GetCompanyInfoRequest for userId, and the response
        // fills both the views and the fields that save sends later.
        AgentApi.getDefault().getIcInfo(CommentUtil.getJson(new GetCompanyInfoRequest(userId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetIcInfoResponse>(mContext, true) {


                    @Override
                    protected void _onNext(GetIcInfoResponse baseResposeBean) {

                        etName.setText(baseResposeBean.getData().getCardName());
                        etAddress.setText(baseResposeBean.getData().getCardAddress());
                        etIdCard.setText(baseResposeBean.getData().getIdNum());
                        etSex.setText(baseResposeBean.getData().getSex());
                        etNational.setText(baseResposeBean.getData().getNational());
                        etPhoneNumber.setText(baseResposeBean.getData().getPhone());
                        cardName = baseResposeBean.getData().getCardName();
                        sex = baseResposeBean.getData().getSex();
                        national = baseResposeBean.getData().getNational();
                        birthday = baseResposeBean.getData().getBirthday();
                        cardAddress = baseResposeBean.getData().getCardAddress();
                        issueauthority = baseResposeBean.getData().getIssueauthority();
                        validity = baseResposeBean.getData().getValidity();

                        // Data from the server counts as both card sides being present, so a
                        // returning user can submit without scanning again.
                        blfanmian2=true;
                        blzhengmian2=true;

                        PictureManager.getWebImageToView(baseResposeBean.getData().getFrontTrimImagePath(), ivIdCard1, R.drawable.bg_idcard_1);
                        PictureManager.getWebImageToView(baseResposeBean.getData().getContraryTrimImagePath(), ivIdCard2, R.drawable.bg_idcard_2);
                        // Only what PictureManager.getFileName returns for each URL is kept, and
                        // save sends that back unless a new upload replaces it.
                        frontTrimImagePath = PictureManager.getFileName(baseResposeBean.getData().getFrontTrimImagePath());
                        contraryTrimImagePath = PictureManager.getFileName(baseResposeBean.getData().getContraryTrimImagePath());
                        cardAvatarPath = PictureManager.getFileName(baseResposeBean.getData().getCardAvatarPath());

                        // Status "10" leaves the button as laid out. "20" and "25" relabel it,
                        // grey it out and make it unclickable. "30" shows the tax row with the tax
                        // number and hides both the button and the tips block. Any other value
                        // changes nothing.
                        if (!baseResposeBean.getData().getStatus().equals("10")) {

                            if(baseResposeBean.getData().getStatus().equals("20")){
                                tvNext.setText("申请中");
                                tvNext.setBackground(getDrawable(R.color.gray));
                                tvNext.setTextColor(Color.BLACK);
                                tvNext.setClickable(false);
                            }else if(baseResposeBean.getData().getStatus().equals("25")){
                                tvNext.setTextColor(Color.BLACK);
                                tvNext.setText("已申请");
                                tvNext.setBackground(getDrawable(R.color.gray));
                                tvNext.setClickable(false);
                            }else if(baseResposeBean.getData().getStatus().equals("30")){

                                findViewById(R.id.ll_tax).setVisibility(View.VISIBLE);
                                etTax.setText(baseResposeBean.getData().getTaxNum());

                                tvNext.setText("已申请");
                                tvNext.setVisibility(View.GONE);
                                findViewById(R.id.linear_tips).setVisibility(View.GONE);
                            }
                        }

                        // A stored signature path replaces the listener the binder put on
                        // et_qianming, so a tap opens CheckPhotoActivity with the path as the
                        // "path" extra. Without a path, the whole signature row is hidden.
                        if (!TextUtils.isEmpty(baseResposeBean.getData().getCardSignaturePath())){
                            findViewById(R.id.et_qianming).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //点击查看大图；图像的路径
                                    Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                                    intent.putExtra("path",baseResposeBean.getData().getCardSignaturePath());
                                    startActivity(intent);
                                }
                            });
                        }else {
                            findViewById(R.id.LL_qianming).setVisibility(View.GONE);//隐藏已经签名
                        }

                    }

                    // On failure the form stays empty and both flags stay false, so verify will
                    // ask for the card images first.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    //弹出提示框
    private void initDialog() {



        // Builds a ReminderDialog and writes the list of the two required photos into its R.id.tv
        // view before showing it.
        ReminderDialog dialog = new ReminderDialog.Builder(mContext).create();
        TextView tvTel = (TextView) dialog.findViewById(R.id.tv);

        tvTel.setText("1.身份证正面照，     2身份证反面照");

        dialog.show();
    }

    //插件
    private void inintFactory() {
        // Must run before any click or activity result, since onViewClicked and onActivityResult
        // both call these helpers without a null check.
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
    }



    @Override
    public void initPresenter() {

    }

    /**
     * Shared by every click the binder wires up. Ids without a case, such as et_qianming, do
     * nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_id_card_1://选择身份证正面拍照

                idCardFrontFactory.show(this, R.drawable.pic8);
                break;
            case R.id.iv_id_card_2://选择身份证反面拍照

                idCardReverseFactory.show(this, R.drawable.pic9);
                break;
            case R.id.tv_next:
                // verify also copies the form into address, idCard and name, which save reads, so
                // the two must run in this order.
                if (verify()) {
                    save();
                }
                break;
        }

    }


    /**
     * 保存
     */
    private void save() {


        ApiAgentService service=AgentApi.getDefault();


        // BrokerInfo gets the phone text, the fixed "JJR" value, the fields verify filled, the
        // current image paths and the recognized strings. A path whose upload is still pending is
        // sent with its earlier value.
        AgentICCompleteInfoRequest api=new AgentICCompleteInfoRequest(userId,new AgentICCompleteInfoRequest.BrokerInfo(etPhoneNumber.getText().toString(),"JJR",name,idCard,frontTrimImagePath,contraryTrimImagePath,cardAvatarPath,address,cardName, sex, national,birthday, cardAddress,issueauthority,validity));
        service.updatebusinessRegistration(CommentUtil.getJson(api)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext,true) {
            @Override
            protected void _onNext(BaseResposeBean bean) {

                // finish is not called, so this screen stays below the signature screen on the
                // back stack.
                CommentUtil.showSingleToast("保存成功");
                Intent intent=new Intent(mContext, AgentGongshangSignatureActivity.class);
                startActivity(intent);
            }

            // A failed save leaves the user on this screen and shows nothing from here.
            @Override
            protected void _onError(String message) {

            }
        });







    }


    /**
     * 身份证拍照识别后的回调
     * 将返回值交给正反面插件处理，拿到识别结果后展示并上传图片
     *
     * @param requestCode 携带的onActivityResult()方法的requestCode，插件内部使用
     * @param resultCode  携带的onActivityResult()方法的resultCode，插件内部使用
     * @param data        携带的onActivityResult()方法的data，插件内部使用
     */


    private ResultData resultData1;
    /**
     * The upload callbacks below read a copy of the front path taken before the uploads, because a
     * later result may set resultData1 to null.
     */
    private ResultData resultData2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both helpers are handed every result, and each branch below runs only when its own
        // helper returned a ResultData.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);

        if (resultData1 != null) {
            blzhengmian2=true;
            final String frontTrimPath = resultData1.getTrimImagePath();

            // The bitmap is decoded from the local trimmed file on the calling thread before it is
            // shown.
            Bitmap bitmap1 = BitmapFactory.decodeFile(resultData1.getTrimImagePath());

            ivIdCard1.setImageBitmap(bitmap1);//展示图片

            // The front image and the avatar upload independently. Each success replaces only its
            // own stored path, and a failure keeps the previous value.
            UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String imgUrl) {
                    frontTrimImagePath = imgUrl;
                    Log.e("地址", frontTrimPath);
                }

                @Override
                public void onFail(String message) {

                }
            });

            UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String imgUrl) {
                    cardAvatarPath = imgUrl;
                    Log.e("地址", frontTrimPath);
                }

                @Override
                public void onFail(String message) {

                }
            });
            // Recognized values overwrite whatever the user had typed into these fields.
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            etSex.setText(resultData1.getSex());
            etNational.setText(resultData1.getNational());

            // birthday is set only here and in queryInfo, never from the form.
            cardName = resultData1.getName();
            sex = resultData1.getSex();
            national = resultData1.getNational();
            birthday = resultData1.getBirthday();
            cardAddress = resultData1.getAddress();

        }

        // The back side supplies only the issuing authority and validity, and its trimmed image
        // goes to contraryTrimImagePath when its upload succeeds.
        if (resultData2 != null) {
            blfanmian2=true;
            Bitmap bitmap2 = BitmapFactory.decodeFile(resultData2.getTrimImagePath());

            ivIdCard2.setImageBitmap(bitmap2);//展示图片

            UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String imgUrl) {
                    contraryTrimImagePath = imgUrl;
                }

                @Override
                public void onFail(String message) {

                }
            });
            issueauthority=resultData2.getIssueauthority();
            validity=resultData2.getValidity();
        }
    }

    /**
     * 判断用户是否可以注册
     */
    private boolean verify() {
        // The front side is checked first, so with neither side present only the front-side prompt
        // is shown.
        if(!blzhengmian2){
            CommentUtil.showSingleToast("请上传身份证正面照");
            return false;
        }else if(!blfanmian2){
            CommentUtil.showSingleToast("请上传身份证反面照");
            return false;
        }


        // The form is read into fields here, and save uses these values instead of reading the
        // views again.
        address = etAddress.getText().toString();
        idCard = etIdCard.getText().toString();
        name = etName.getText().toString();
        sex=etSex.getText().toString();
        national=etNational.getText().toString();
        phone=etPhoneNumber.getText().toString();

        // Checks run in a fixed order, and only the first failing one shows its toast.
        if(TextUtils.isEmpty(sex)){
            CommentUtil.showSingleToast("请输入性别");
            return false;
        }else if(TextUtils.isEmpty(national)) {
            CommentUtil.showSingleToast("请输入民族");
            return false;
        }else if(TextUtils.isEmpty(phone)) {
            CommentUtil.showSingleToast("请输入手机号");
            return false;
        }else if(TextUtils.isEmpty(name)) {
            CommentUtil.showSingleToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            CommentUtil.showSingleToast("请输入身份证号");
            return false;

        } else if (!Pattern.compile("([0-9]{17}([0-9]|X|x))").matcher(idCard).matches()) {
            CommentUtil.showSingleToast("身份证格式填写不正确！");
            return false;
        } else if (TextUtils.isEmpty(address)) {
            CommentUtil.showSingleToast("请输入地址");
            return false;

        } else if (!ck.isChecked()) {
            CommentUtil.showSingleToast("请同意注册协议");
            return false;
        }
        return true;
    }
    /**
     * Builds a two-button SimpleDialog about leaving while upload is in progress. Each button's
     * handler only dismisses the dialog.
     */
    private void BackSave(){
        SimpleDialog.Builder build=new SimpleDialog.Builder(mContext);

        build.setContent("正在上传认证信息，是否返回");

        build.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface thisdialog, int which) {
                thisdialog.dismiss();
            }
        });

        build.setPositiveButton("退出并保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface thisdialog, int which) {


            thisdialog.dismiss();
            }
        });

        build.create().show();

    }
}
