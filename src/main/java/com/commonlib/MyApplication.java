package com.commonlib;

import com.commonlib.baseapp.BaseApplication;

/**
 * The manifest's Application class.
 */
public class MyApplication extends BaseApplication {
}
