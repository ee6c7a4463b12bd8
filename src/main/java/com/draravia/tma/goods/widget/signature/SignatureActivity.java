/*
 * Shows a signature pad with clear and save buttons, and both buttons act on the same view from
 * the layout. Saving writes the drawing as a PNG under the app's private files directory, hands
 * that path back to the caller and finishes. Saving is refused with a toast until the view reports
 * a touch.
 */
package com.draravia.tma.goods.widget.signature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.draravia.tma.goods.R;

import java.io.File;
import java.io.IOException;

/**
 * Takes a signature and returns the PNG's path as the "signaturePath" extra (RESULT_OK).
 */
public class SignatureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_signature);
        final Signature.GestureSignatureView signature = (Signature.GestureSignatureView) findViewById(R.id.gsv_signature);
        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signature.clear();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the pad reports a touch, no file is written and the activity stays open.
                if (!signature.getTouched()) {
                    Toast.makeText(SignatureActivity.this, "您还未签名,无法保存!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The current milliseconds in the name keep a later signature from overwriting an
                // earlier file, unless both saves fall in the same millisecond.
                String path = new File(getFilesDir(), "signature" + System.currentTimeMillis() + ".png").getPath();
                try {
                    signature.save(path);
                    // The result is set only after save returns, so a failed write never reports
                    // RESULT_OK; the activity stays open with an error toast.
                    setResult(RESULT_OK, new Intent().putExtra("signaturePath", path));
                    finish();
                } catch (IOException e) {
                    Toast.makeText(SignatureActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
