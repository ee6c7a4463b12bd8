package com.draravia.tma.goods.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.draravia.tma.goods.utils.photoUtils.PictureManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Starts the gallery (request code 1), the camera (2) or the id-card scanner (101), and turns
 * their results into local picture paths.
 */
public class PictureManagement {

    private static final String PHOTO_DIR = Environment.getExternalStorageDirectory() + "/yaojet/images/";
    private Activity activity;
    private Intent data;

    public PictureManagement() {
    }

    /**
     * data is the result Intent of onActivityResult; null when only starting a pick.
     */
    public PictureManagement(Activity activity, Intent data) {
        this.activity = activity;
        this.data = data;
    }

    /**
     * Shows the stored picture of one slot: the phone file under remoteKey (the local path) when it
     * is still there, else the server picture named under localKey.
     */
    public void getMapCarInfoFromServer(HashMap map, ImageView imageView, String remoteKey, String localKey) {
        Object path = map.get(remoteKey);
        if (path != null && new File(path.toString()).isFile()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path.toString()));
        } else if (map.get(localKey) != null && !"".equals(map.get(localKey))) {
            PictureManager.getWebImageToView(map.get(localKey).toString(), imageView, 0);
        }
    }

    /**
     * 0 opens the camera (result on request code 2); 1001 and 2 open the id-card scanner for the front
     * (result on 101), 3 for the back (102), as the identity photo screen expects.
     */
    public void getPhotoByCamere(int type) {
        if (type == 1001 || type == 2) {
            PictureManager.startScan(activity, PictureManager.TakePhotoType.ID_CARD_FRONT, 101);
        } else if (type == 3) {
            PictureManager.startScan(activity, PictureManager.TakePhotoType.ID_CARD_REVERSE, 102);
        } else {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
        }
    }

    public void getPhotoFromAlum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Gallery result: copies the picked picture into the photo folder, shows it and returns its path;
     * null when the picture could not be copied.
     */
    public String imageRequstCode(ImageView imageView) {
        String path = pickedPath();
        if (path != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        return path;
    }

    /**
     * Camera result: saves, shows and returns the picture; null when storage is not mounted or no
     * picture came back.
     */
    public String getPhotographPic(String state, ImageView imageView) {
        String path = Environment.MEDIA_MOUNTED.equals(state) ? takenPath() : null;
        if (path != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        return path;
    }

    /**
     * The picture the camera returned, saved into the photo folder; null when there is none.
     */
    public String takenPath() {
        Bitmap bitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return null;
        }
        String path = newPhotoPath();
        try {
            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }

    /**
     * The picture the gallery returned, as a file path (content is copied into the photo folder); null
     * when the copy fails.
     */
    public String pickedPath() {
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = newPhotoPath();
        try {
            FileUtils.copy(activity.getContentResolver().openInputStream(uri), path);
        } catch (Exception e) {
            e.printStackTrace();
            new File(path).delete();
            return null;
        }
        return path;
    }

    private static String newPhotoPath() {
        new File(PHOTO_DIR).mkdirs();
        return PHOTO_DIR + System.currentTimeMillis() + ".jpg";
    }
}
