/*
 * Starts the whole app under Robolectric the way a phone would, with FusionServerStub listening on
 * the port from the SW_SERVER_URL setting. It runs the package's launcher, lets the main looper's
 * clock move past the splash, then prints the text of every visible text view on screen. The
 * server is stopped in a finally block even when the start throws.
 */
package com.quavito.template;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrerix.quavito.util.ConfigUtils;

import fusionserver.FusionServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.concurrent.TimeUnit;

/**
 * The app's start on this machine (the README's start command): the fusion server stand-in on the
 * manifest's port, then the manifest's launcher as a phone starts it, after QuaviToApplication.
 * Prints what the screen shows once the splash time has run out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the port is taken from the configured URL; a URL without an explicit port gives -1
        // here.
        FusionServerStub server = new FusionServerStub(URI.create(ConfigUtils.getString(app, "SW_SERVER_URL")).getPort());
        server.start();
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs the launcher through create, start and resume with the launch intent it
            // would get from the system.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Moves the main looper's clock 1.5 seconds ahead so that delayed work posted during
            // start-up runs before the screen is read.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("==== " + launcher.getSimpleName() + " after the splash ====");
            // A dialog that is still showing covers the activity, so its window is printed instead
            // of the activity's.
            printTexts(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first; the visibility check applies to the text view itself only, so
     * visible text inside a hidden group is still printed.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
