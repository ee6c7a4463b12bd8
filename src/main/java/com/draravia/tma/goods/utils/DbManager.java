/*
 * Keeps a SQLite database file in a fixed folder on external storage and copies it from a raw
 * resource when it is missing. init_db checks for the file; if the file is absent, it calls
 * create_db and returns null, so the first call never yields a database. Only a later call with
 * freshenDb true opens the file. The folder and file paths are static fields computed once, when
 * the class loads.
 */
package com.draravia.tma.goods.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.draravia.tma.goods.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DbManager {

    public static String db_name = "place151217.db";

    public static String package_p =Environment.getExternalStorageDirectory().getAbsolutePath()+ "/dicitonary";

    public static String path_name = package_p+"/" + db_name;


    public SQLiteDatabase db;

    public Context context;

    /**
     * 查询或创建
     */
    public static SQLiteDatabase init_db(Context mContext,
                                         boolean freshenDb) {

        // 先检查数据库在不在path中
        File dbFile = new File(package_p + "/" + db_name);
        if (!dbFile.exists()) {
            create_db(mContext);// 创建数据库
            return null;
        } else {
            // When the file exists, freshenDb false also returns null, so callers must handle null
            // on every branch.
            if (freshenDb) {
                return SQLiteDatabase.openOrCreateDatabase(path_name, null);// 查看数据库
            } else {
                return null;
            }
        }
    }

    // 从raw资源复制数据库文件
    public static void create_db(Context mContext) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File file = new File(package_p);
            if (!new File(package_p).exists()) {
                file.mkdir();

            }
            is = mContext.getResources().openRawResource(
                    R.raw.db_weather);
            fos = new FileOutputStream(path_name);
            byte[] buffer = new byte[is.available()];
            int count = 0;
            // Copies the resource chunk by chunk until read reports no more bytes.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            is.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            new File(path_name).delete();
        } finally {
            try {
                if (is != null) is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
