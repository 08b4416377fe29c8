package com.selvevia.velvivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/**
 * Not a test: starts the app the way Android does (the manifest's launcher activity, through the real App), with
 * the backend stand-in on the address of the app's server setting, lets the splash run its course, agrees to the
 * privacy policy as a new user would, and follows the screens the app opens. Each screen reached is written as
 * target/screenshots/NN-name.png and its visible texts are printed. Start it with:  mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private int shot;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(Uri.parse(Constants.Server.baseUrl()).getPort());
        try {
            Application app = ApplicationProvider.getApplicationContext();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            idle(500);
            show(splash, "splash");
            Dialog privacy = ShadowDialog.getLatestDialog();
            if (privacy != null && privacy.isShowing()) {
                privacy.findViewById(R.id.btn_confirm).performClick();
                idle(500);
                show(splash, "privacy-agreed");
            }
            idle(10_000);
            Activity login = follow(app, splash);
            // The login page's guest entry leads on to the main screen.
            View guest = login == null ? null : login.findViewById(R.id.fl_back);
            if (guest != null) {
                guest.performClick();
                idle(1000);
                follow(app, login);
            }
        } finally {
            server.stop();
        }
    }

    /** Opens the activity the current one started, if any, and shows it. */
    private Activity follow(Application app, Activity from) throws Exception {
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) started = shadowOf(from).getNextStartedActivity();
        if (started == null) return null;
        Activity next = Robolectric.buildActivity(Activity.class.getClassLoader().loadClass(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        idle(1000);
        show(next, next.getClass().getSimpleName());
        return next;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Prints the screen's texts (the activity, then any dialog on it) and writes its PNG. */
    private void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        System.out.println("=== " + activity.getClass().getName());
        texts(root);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || d.getWindow() == null) continue;
            View dv = d.getWindow().getDecorView();
            System.out.println("--- dialog");
            texts(dv);
            canvas.save();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        File out = new File(String.format("target/screenshots/%02d-%s.png", ++shot, name));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
        }
    }
}
