/*
 * Runs the app headless rather than checking anything. It walks from the launcher through every
 * activity each screen starts, prints the visible texts of the last screen and saves a PNG of it.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app: `mvn -B test -Dtest=Launch`. Opens the manifest's launcher under Robolectric,
 * follows each screen it opens, prints the texts of the last and draws it to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        Activity screen = null;
        // nextStarted returns null once no start is left in the queue, which ends the walk on the
        // final screen.
        for (Intent intent = TestApp.launchIntent(); intent != null; intent = TestApp.nextStarted()) {
            screen = TestApp.open(intent);
            System.out.println("Opened " + screen.getClass().getName());
        }
        View decorView = screen.getWindow().getDecorView();
        printTexts(decorView);
        // The qualifiers fix the screen at 360 by 640 dp. At xxhdpi's three pixels per dp that is
        // 1080 by 1920 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        // Real drawing into the bitmap relies on the NATIVE graphics mode set on the class.
        decorView.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/launch.png");
    }

    private static void printTexts(View view) {
        // Hidden texts are skipped, but groups are still walked, so texts print depth-first in
        // layout order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
