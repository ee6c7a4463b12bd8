/*
 * Launches the app through JobTestBase.launch, prints the visible texts of the first screen in
 * tree order, then draws that screen to a 1080 by 1920 PNG. NATIVE graphics mode lets the Canvas
 * produce real pixels.
 */
package com.draravia.tma.goods;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the server stand-in on a free loopback port, starts the launcher screen pointed
 * at it, prints the texts the screen shows and draws it to target/start.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTestBase {

    @Test
    public void start() throws Exception {
        Activity a = launch();
        System.out.println("Server stand-in on 127.0.0.1:" + server.port() + "; screen " + a.getClass().getName());
        print(a.getWindow().getDecorView());
        View root = a.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the bitmap's size whatever its children ask for,
        // and layout then gives every view bounds before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks depth-first and skips a view that is not VISIBLE together with all of its children. A
     * TextView prints its text, or its hint in brackets when the text is empty, so an empty field
     * hinted 请输入 prints [请输入].
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t.length() > 0) System.out.println(t);
            else if (hint != null && hint.length() > 0) System.out.println("[" + hint + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
