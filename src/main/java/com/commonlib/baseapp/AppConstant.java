package com.commonlib.baseapp;

import android.os.Environment;

public class AppConstant {
    /** Folder where the card-scan SDK writes its images. */
    public static String intsigavatorpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/intsig/";
}
