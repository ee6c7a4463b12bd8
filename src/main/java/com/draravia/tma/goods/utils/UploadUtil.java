package com.draravia.tma.goods.utils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one picture as multipart to an upload URL (driver/img_upload). The listener is called on
 * OkHttp's thread, which is why the callers switch to the UI thread themselves.
 */
public class UploadUtil {

    private static final int UPLOAD_SUCCESS_CODE = 1;
    private static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2;
    private static final int UPLOAD_SERVER_ERROR_CODE = 3;

    private static final UploadUtil INSTANCE = new UploadUtil();
    private final OkHttpClient client = new OkHttpClient();
    private OnUploadProcessListener listener;

    public static UploadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The listener set last gets the answers of every upload started after it.
     */
    public void setOnUploadProcessListener(OnUploadProcessListener listener) {
        this.listener = listener;
    }

    /**
     * Sends filePath as the file part fileKey (file name = its bare name) plus params as text
     * parts. The server answers {code,msg}; code 1 is reported as UPLOAD_SUCCESS_CODE with the
     * body, anything else as UPLOAD_SERVER_ERROR_CODE. tag (the caller's slot name) is not sent.
     */
    public void uploadFile(String tag, String filePath, String fileKey, String requestURL, Map<String, String> params) {
        final OnUploadProcessListener l = listener;
        File file = new File(filePath == null ? "" : filePath);
        if (!file.isFile()) {
            l.onUploadDone(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
            return;
        }
        l.initUpload((int) file.length());
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        client.newCall(new Request.Builder().url(requestURL).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                l.onUploadDone(UPLOAD_SERVER_ERROR_CODE, "上传失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                int code;
                try {
                    code = new JSONObject(result).optInt("code");
                } catch (Exception e) {
                    code = 0;
                }
                l.onUploadDone(response.isSuccessful() && code == 1 ? UPLOAD_SUCCESS_CODE : UPLOAD_SERVER_ERROR_CODE, result);
            }
        });
    }

    public interface OnUploadProcessListener {
        /** responseCode 1 = success, 2 = no such file, 3 = failed; message = server answer or error. */
        void onUploadDone(int responseCode, String message);

        void onUploadProcess(int uploadSize, String fileName, long fileSize);

        void initUpload(int fileSize);
    }
}
