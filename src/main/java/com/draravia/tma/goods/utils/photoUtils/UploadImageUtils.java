/*
 * Uploads a local image file through the app's Api service as a multipart request. The file goes
 * in a "pic" part with the media type image/jpeg, and its full path goes in a "path" text part.
 * The call is composed with RxSchedulers.io_main(). The outcome is reported twice, once as a toast
 * and once through the caller's uploadListener.
 */
package com.draravia.tma.goods.utils.photoUtils;

import android.util.Log;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;

public class UploadImageUtils {
    //图片上传
    public static void Upload(final String filePath,final uploadListener uploadListener){
        // The same path builds both the binary body and the part's file name, so the server
        // receives the base name, for example "a.jpg" for "/sdcard/x/a.jpg".
        RequestBody file = RequestBody.create(MediaType.parse("image/jpeg"),new File(filePath));//表单类型
        MultipartBody.Part mul = MultipartBody.Part.createFormData("pic",new File(filePath).getName(),file);
        Map<String ,RequestBody>requestBodyMap=new HashMap<>();
        requestBodyMap.put("path",RequestBody.create(null,filePath));

        Api.getDefault().img_upload(requestBodyMap,mul)
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<BaseResposeBean>(){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("上传失败",e.toString());
                        CommentUtil.showSingleToast("上传失败，请重新上传");
                        // The listener receives only the exception message, which can be null for
                        // exceptions created without one.
                        uploadListener.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResposeBean baseResposeBean) {
                        // The response body is not inspected, so any emitted response counts as
                        // success.
                        CommentUtil.showSingleToast("上传成功");
                        // Success reports the local base name of the file, not a value returned by
                        // the server.
                        uploadListener.onSuccess(new File(filePath).getName());
                    }
                });

    }

    public interface  uploadListener{
        void onSuccess(String fileName);
        void onFail(String errorMsg);
    }
}
