/*
 * Drives the game screen end to end: each test agrees through the starter, builds the game screen,
 * and usually logs in through the LD login view before pressing one of the screen's buttons.
 * Outcomes are read from toasts, the latest dialog, the next started activity or the text the
 * channel prints to the captured System.out. Payment tests set products and settings on
 * FusionServerStub first, since its answer decides which pay screen opens.
 */
package com.quavito.template;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.clogic.in.sdknet.SdkNetActivity;
import com.alrerix.clogic.in.task.SWPxxActivity;
import com.alrerix.clogic.out.SdkDispatcher;
import com.alrerix.sdk.entity.response.ResponseLoginData;
import com.ld.sdk.LdSdkManger;
import com.lion.czbys.ld.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameScreenTest extends AppTestBase {

    @Test
    public void initOnStartWiresTheButtons() {
        MainActivity game = openGameScreen();
        // The game screen runs init while it starts, and the toast shows its result.
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
        // Every one of these six buttons must have a listener after a successful init.
        for (int id : new int[]{R.id.descView, R.id.exit_hint, R.id.item_touch_helper_previous_elevation,
                R.id.msg_time_tv, R.id.msg_title_flag, R.id.sw_id_dialog_custom_ensure}) {
            assertTrue(game.findViewById(id).hasOnClickListeners());
        }
    }

    @Test
    public void failedInitIsShownAndLeavesTheButtonsInert() {
        Intent gameIntent = agreeToStart();
        Context app = RuntimeEnvironment.getApplication();
        // The secret is removed from the app's meta-data only after the starter has run, so only
        // the game screen built next sees it missing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("SW_LD_APP_SECRET");
        MainActivity game = Robolectric.buildActivity(MainActivity.class, gameIntent).setup().get();
        assertEquals("初始化失败 == appSecret is missing", ShadowToast.getTextOfLatestToast());
        // When init fails the buttons get no listeners, so the exit button stays inert.
        assertFalse(game.findViewById(R.id.exit_hint).hasOnClickListeners());
    }

    @Test
    public void loginIsValidatedByTheFusionServer() throws InterruptedException {
        MainActivity game = openGameScreen();
        login(game, "alice");
        // The user id is the one the fusion server's validation answers, not the LD account name.
        assertEquals("100001", game.userId);
        assertTrue(printed().contains("uid: alice"));
    }

    @Test
    public void refusedValidationReachesOnFail() throws InterruptedException {
        MainActivity game = openGameScreen();
        Recorder<ResponseLoginData> login = new Recorder<>();
        SWOutSdk.getInstance().login(game, login);
        ((QuaviToSdk) SdkDispatcher.getInstance().getChannel()).validateLogin(game, "alice", "", "1");
        // The refusal comes from the server's thread, so the test waits rather than checking at
        // once.
        waitFor(() -> login.failure != null);
        assertEquals("HTTP 400: uid and token are required", login.failure);
    }

    @Test
    public void logoutLogsInAgain() throws InterruptedException {
        MainActivity game = openGameScreen();
        login(game, "alice");
        AlertDialog firstLoginView = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logging out must open a fresh login view rather than leave the old one, which
        // assertNotSame checks.
        game.findViewById(R.id.exit_hint).performClick();
        assertEquals("退出登录回调成功", ShadowToast.getTextOfLatestToast());
        assertNotSame(firstLoginView, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payOpensTheUnpaidChargeView() throws InterruptedException {
        MainActivity game = openGameScreen();
        login(game, "alice");
        // LD pay is still disabled as startServer left it, so the purchase ends in the failure
        // line with the order number and amount.
        game.findViewById(R.id.item_touch_helper_previous_elevation).performClick();
        waitFor(() -> printed().contains("支付失败"));
        // The (?s) flag lets .* cross lines, so the failure line may sit anywhere in the captured
        // output, but it must end with a newline.
        assertTrue(printed().matches("(?s).*支付失败， desc = unpaid: order \\d+, amount 12800\n.*"));
    }

    @Test
    public void nativePayShowsTheSavedOrder() throws InterruptedException {
        // Pay type 1 sends the payment to the fusion SDK's own screens; with nativePay set to "1"
        // that is the native screen rather than the web page.
        server.putProduct("test.shuwan.ty.lb128", "128.00", "128元礼包", 1);
        server.setSetting("nativePay", "1");
        Intent next = payWithPayTypeOne();
        assertEquals(SWPxxActivity.class.getName(), next.getComponent().getClassName());
        SWPxxActivity screen = Robolectric.buildActivity(SWPxxActivity.class, next).setup().get();
        // The native screen shows the order that PayInfoHolder saved, including product, role and
        // server.
        String shown = ((TextView) find(screen.getWindow().getDecorView(), TextView.class, null)).getText().toString();
        assertTrue(shown, shown.contains("商品: test.shuwan.ty.lb128") && shown.contains("角色: Jugg")
                && shown.contains("区服: 1") && shown.contains("不扣款"));
    }

    @Test
    public void webPayOpensThePayCenter() throws InterruptedException {
        server.putProduct("test.shuwan.ty.lb128", "128.00", "128元礼包", 1);
        // Without nativePay the same order opens SdkNetActivity, which loads the pay-center URL
        // from its intent when the type is TYPE_PAY.
        server.setSetting("payCenterUrl", "https://fusion.server.example/pay?game=10001");
        Intent next = payWithPayTypeOne();
        assertEquals(SdkNetActivity.class.getName(), next.getComponent().getClassName());
        SdkNetActivity screen = Robolectric.buildActivity(SdkNetActivity.class, next).setup().get();
        WebView webView = (WebView) find(screen.getWindow().getDecorView(), WebView.class, null);
        assertEquals("https://fusion.server.example/pay?game=10001", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void roleCreationIsReportedForTheLoggedInUser() throws InterruptedException {
        MainActivity game = openGameScreen();
        game.findViewById(R.id.msg_time_tv).performClick();
        // Before login the role report fails with code -1; the same button after login reports
        // code 0 for role 111.
        assertTrue(printed().contains("登录角色, code(-1) desc:not logged in"));
        login(game, "alice");
        game.findViewById(R.id.msg_time_tv).performClick();
        assertTrue(printed().contains("登录角色, code(0) desc:role 111 level 1 on server 1"));
    }

    @Test
    public void levelUpReportsTheNextLevel() throws InterruptedException {
        MainActivity game = openGameScreen();
        login(game, "alice");
        // Two presses report two successive levels, 2 and then 3, so the level kept between
        // presses goes up by one each time.
        game.findViewById(R.id.msg_title_flag).performClick();
        game.findViewById(R.id.msg_title_flag).performClick();
        assertTrue(printed().contains("code(0) desc:role 111 level 2 on"));
        assertTrue(printed().contains("code(0) desc:role 111 level 3 on"));
    }

    @Test
    public void exitQueriesRealNameAndConfirmingEndsTheGame() throws InterruptedException {
        MainActivity game = openGameScreen();
        login(game, "alice");
        // Real name is switched on only after login, so the exit button's query prints an age
        // bundle.
        LdSdkManger.getInstance().setRealName(true, false);
        game.findViewById(R.id.sw_id_dialog_custom_ensure).performClick();
        assertTrue(printed().contains("Bundle[{Age=1}]"));

        AlertDialog exitView = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the exit view; the game keeps running.
        press(exitView, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        game.findViewById(R.id.sw_id_dialog_custom_ensure).performClick();
        // Confirming goes through SdkExitHelper.exit, which finishes the activity and then kills
        // the process, and the LD user is no longer authenticated.
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(LdSdkManger.getInstance().getUserInfo().isAuthenticated);
    }

    @Test
    public void backKeyShowsTheChannelExitView() {
        MainActivity game = openGameScreen();
        // onKeyDown returns true for the back key, so the key is consumed and the channel's exit
        // view opens instead of closing the screen.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog exitView = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exitView.isShowing());
        assertTrue(find(exitView.getWindow().getDecorView(), TextView.class, "确定退出游戏吗？") != null);
    }

    @Test
    public void floatViewFollowsResumeAndPause() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, agreeToStart()).setup();
        // The float view is found by its tag on the window's decor view; pause hides it with GONE
        // and resume shows it again.
        View floatView = controller.get().getWindow().getDecorView().findViewWithTag("ld_float_view");
        assertEquals(View.VISIBLE, floatView.getVisibility());
        controller.pause();
        assertEquals(View.GONE, floatView.getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, floatView.getVisibility());
    }

    /** Logs in and pays for a product that the test has set to pay type 1; the screen that opens. */
    private Intent payWithPayTypeOne() throws InterruptedException {
        MainActivity game = openGameScreen();
        login(game, "alice");
        game.findViewById(R.id.item_touch_helper_previous_elevation).performClick();
        Intent[] next = new Intent[1];
        // The lambda can only assign through an array because captured locals must be effectively
        // final; the intent must be kept as it is taken, since getNextStartedActivity removes it
        // from the queue.
        waitFor(() -> (next[0] = shadowOf(game).getNextStartedActivity()) != null);
        return next[0];
    }
}
