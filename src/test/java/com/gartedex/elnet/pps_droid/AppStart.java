/*
 * Walks the app from its launcher entry for at most ten screens. Each screen is built and resumed
 * under Robolectric and given five seconds of main-looper time. It is then drawn from its decor
 * view into a bitmap and saved as a numbered PNG. The activity it starts next becomes the
 * following screen, and the run ends when a screen starts nothing or the tenth one is saved.
 */
package com.gartedex.elnet.pps_droid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (the Application, then the manifest's launcher activity, then each
 * screen it routes to) and writes a PNG of every screen shown to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Called once before any screen is built, so every screen starts with the state it sets.
        Screens.connectWifi();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The component's class name is loaded reflectively, and asSubclass throws
            // ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the paused main looper's clock by five seconds so that delayed posts, such
            // as timers that route onward, run before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            View root = activity.getWindow().getDecorView();
            // The decor view must already have a non-zero size from setup, because createBitmap
            // rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named by position and class, so a third screen of type X is written as
            // 3-X.png.
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + screen + ": " + type.getName() + " -> " + png);
            // Takes the next started intent off Robolectric's queue; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
