// Stand-in for BigImageViewPager's preview screen (not served): a scrolling column of the given images, loaded with
// Glide, and a close button when asked. The view is built in code.
package cc.shinichi.library.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

public class ImagePreviewActivity extends Activity {
    public static final String IMAGES = "images", CLOSE = "close";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getBooleanExtra(CLOSE, false)) {
            Button close = new Button(this);
            close.setText("关闭");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            column.addView(close);
        }
        for (String url : getIntent().getStringArrayListExtra(IMAGES)) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            column.addView(image);
            Glide.with(this).load(url).into(image);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }
}
