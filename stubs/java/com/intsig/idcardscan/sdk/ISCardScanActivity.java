// Stand-in for the CamCard ID-card scan screen (proprietary, not served; needs a camera): closes at once
// with no result.
package com.intsig.idcardscan.sdk;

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
