/*
 * Gives each test a fresh FusionServerStub on the port from the SW_SERVER_URL setting, resets the
 * LD SDK's shared manager, and captures System.out so tests can search what the channel printed.
 * The helpers build on one another: launch starts the starter, agreeToStart clicks through its two
 * dialogs, openGameScreen builds the game screen from the intent that produces, and login drives
 * the LD login view. Server answers arrive on another thread, so tests that wait on them poll with
 * waitFor, which keeps draining the main looper.
 */
package com.quavito.template;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alrerix.quavito.util.ConfigUtils;
import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;
import com.ld.sdk.LdSdkManger;

import fusionserver.FusionServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric with the fusion server stand-in on the manifest's port, and
 * captures what the channel prints.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Protected so tests can add products and settings to the server before they pay.
     */
    protected FusionServerStub server;
    /**
     * Collects everything printed between startServer and stopServer; printed() reads it back.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream systemOut;

    @Before
    public void startServer() throws IOException {
        String url = ConfigUtils.getString(RuntimeEnvironment.getApplication(), "SW_SERVER_URL");
        server = new FusionServerStub(URI.create(url).getPort());
        server.start();
        // LdSdkManger is reached through getInstance, so its release, pay and real-name state are
        // set again before each test rather than left from the previous one.
        LdSdkManger.getInstance().DoRelease(null);
        LdSdkManger.getInstance().setPayEnabled(false);
        LdSdkManger.getInstance().setRealName(false, false);
        systemOut = System.out;
        // Autoflush is on, so each println reaches the buffer at once and printed() sees it
        // without an explicit flush.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        // System.out is restored before the server stops, so anything printed while stopping goes
        // to the real console.
        System.setOut(systemOut);
        server.stop();
    }

    protected String printed() {
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds; server answers come from another thread. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep, about five seconds plus looper time; the condition
        // is checked before the first sleep, so one that already holds returns at once.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
            // Running the looper is what delivers an answer that RequestTask's thread posted to
            // the main thread, where AnswerTask calls the callback.
            shadowOf(Looper.getMainLooper()).idle();
        }
        fail("timed out");
    }

    /** The launcher as a new user starts it, up to the privacy dialog. */
    protected static SWStarterActivity launch() {
        SWStarterActivity starter = Robolectric.buildActivity(SWStarterActivity.class).setup().get();
        // The 1.5 second clock jump lets the starter's delayed steps run, so the privacy dialog is
        // showing when this returns.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return starter;
    }

    /** First start, agreeing to the privacy dialog and the device-info notice: the game screen's intent. */
    protected static Intent agreeToStart() {
        SWStarterActivity starter = launch();
        // Each click goes to whichever dialog is latest, so the order matters: the privacy dialog
        // first, then the notice that opens after it.
        click(ShadowDialog.getLatestDialog(), "同意");
        click(ShadowDialog.getLatestDialog(), "我已阅读");
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not see it again.
        return shadowOf(starter).getNextStartedActivity();
    }

    protected static MainActivity openGameScreen() {
        return Robolectric.buildActivity(MainActivity.class, agreeToStart()).setup().get();
    }

    /** Logs in through the LD login view and waits for the fusion server's validation. */
    protected static void login(MainActivity game, String account) throws InterruptedException {
        // The game screen's descView button opens the LD login view, an AlertDialog whose first
        // EditText takes the account.
        game.findViewById(com.lion.czbys.ld.R.id.descView).performClick();
        AlertDialog loginView = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(loginView.getWindow().getDecorView(), EditText.class, null)).setText(account);
        press(loginView, DialogInterface.BUTTON_POSITIVE);
        // Returns only after the toast shows the validation result, which comes back through the
        // server's thread.
        waitFor(() -> "SDK登录验证成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click runs whatever the button posted before the test looks at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Dialog dialog, String text) {
        // find returns null when no text view has exactly this text, and the click then throws a
        // NullPointerException.
        find(dialog.getWindow().getDecorView(), TextView.class, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type (with the text, when given) under root, or null. */
    protected static View find(View root, Class<? extends View> type, String text) {
        // Pre-order search: root itself is tested before its children. A non-null text needs a
        // TextView type, because the match casts root to TextView.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Keeps what an SWOutSdk call answers. */
    static class Recorder<T> implements SWCallback<T> {
        /**
         * Neither field is cleared, so a second answer overwrites the first; a test waits for the
         * one it expects to become non-null.
         */
        T result;
        String failure;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onFail(SWError error) {
            failure = error.getMsg();
        }
    }
}
