// Stand-in for the CamCard vehicle-licence scan screen (proprietary, not served; needs a camera): closes at once
// with no result.
package com.intsig.vlcardscansdk;

import android.app.Activity;
import android.os.Bundle;

public class ISCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
