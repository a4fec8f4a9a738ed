/*
 * Runs the app by hand rather than asserting anything. It takes MainActivity through its full
 * start and idles the main looper so posted work finishes. It types the volume property, empty
 * when unset, and idles again. It then draws the decor view into a bitmap, saves it as a PNG and
 * prints the conversion line.
 */
package com.telrevo.volumeconverter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here: mvn -q test -Dtest=AppLauncher [-Dvolume=2].
 * Types the volume, writes the window to target/screen.png and prints the units and both fields.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the spinners' posted selection events run, so the factor is set before anything is
        // typed.
        ShadowLooper.idleMainLooper();
        activity.edtVolumeFrom.setText(System.getProperty("volume", ""));
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        // Width and height are the decor view's laid-out size, set by the Config qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.edtVolumeFrom.getText() + " " + activity.fromUnit + " = "
                + activity.edtVolumeTo.getText() + " " + activity.toUnit);
    }
}
