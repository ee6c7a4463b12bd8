/*
 * A broadcast receiver whose onReceive does nothing with the intents it gets.
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
