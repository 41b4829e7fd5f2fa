package com.quavito.template;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.clogic.out.ICallback;
import com.alrerix.quavito.dialog.ClickableTextHelper;
import com.alrerix.quavito.dialog.PermissionView;
import com.alrerix.quavito.dialog.PrivacyView;
import com.alrerix.quavito.net.JsonParser;
import com.alrerix.quavito.param.NetParamsRequest;
import com.ld.sdk.LdSdkManger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTestBase {

    @Test
    public void priceToCentScalesWholeAndDecimalPrices() {
        QuaviToSdk sdk = new QuaviToSdk();
        assertEquals(1250, sdk.priceToCent("12.5"));
        assertEquals(1200, sdk.priceToCent("12"));
        assertEquals(0, sdk.priceToCent(""));
    }

    @Test
    public void realNameAgeFollowsAuthenticationAndAdulthood() throws InterruptedException {
        MainActivity game = openGameScreen();
        login(game, "alice");
        Recorder<Bundle> realName = new Recorder<>();
        SWOutSdk.getInstance().getRealNameInfo(game, realName);
        assertEquals(0, realName.result.getInt("Age"));
        LdSdkManger.getInstance().setRealName(true, true);
        SWOutSdk.getInstance().getRealNameInfo(game, realName);
        assertEquals(20, realName.result.getInt("Age"));
    }

    @Test
    public void emptyAccountLoginStartsANewLogin() {
        MainActivity game = openGameScreen();
        game.findViewById(com.lion.czbys.ld.R.id.descView).performClick();
        AlertDialog loginView = (AlertDialog) ShadowDialog.getLatestDialog();
        press(loginView, AlertDialog.BUTTON_POSITIVE);
        assertEquals("退出登录回调成功", ShadowToast.getTextOfLatestToast());
        assertNotSame(loginView, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unreachableServerReachesOnNegative() throws InterruptedException {
        server.stop();
        String[] reason = new String[1];
        JsonParser.execute(new NetParamsRequest(RuntimeEnvironment.getApplication()), new ReasonRecorder(reason));
        waitFor(() -> reason[0] != null);
        assertTrue(reason[0], reason[0].contains("ConnectException"));
    }

    @Test
    public void dialogViewsPutTitleOnTopAndButtonsAtTheBottomAtAnyOffset() {
        PrivacyView view = new PrivacyView(RuntimeEnvironment.getApplication());
        view.measure(0, 0);
        view.layout(0, 40, view.getMeasuredWidth(), 40 + view.getMeasuredHeight());
        int margin = view.dp(20);
        assertEquals(0, view.titleView.getTop());
        assertEquals(view.getWidth() / 2, (view.titleView.getLeft() + view.titleView.getRight()) / 2, 1);
        assertEquals(margin, view.refuseButton.getLeft());
        assertEquals(view.getWidth() - margin, view.agreeButton.getRight());
        assertEquals(view.refuseButton.getTop(), view.agreeButton.getTop());
        assertEquals(view.getHeight() - view.dp(5), view.refuseButton.getBottom());
        assertEquals(view.titleView.getBottom(), ((View) view.contentText.getParent()).getTop());

        PermissionView permission = new PermissionView(RuntimeEnvironment.getApplication());
        permission.measure(0, 0);
        permission.layout(0, 40, permission.getMeasuredWidth(), 40 + permission.getMeasuredHeight());
        assertEquals(permission.getHeight() - permission.dp(10), permission.agreeButton.getBottom());
    }

    @Test
    public void phraseMissingFromTheTextIsLeftAlone() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("请阅读《用户协议》");
        ClickableTextHelper.getInstance().setClickableText(text, "《用户协议》", null, "《隐私政策》", null);
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, ((Spanned) text.getText()).getSpanStart(spans[0]));
    }

    static class ReasonRecorder implements ICallback<String> {
        final String[] reason;

        ReasonRecorder(String[] reason) {
            this.reason = reason;
        }

        @Override
        public void onPositive(String result) {
        }

        @Override
        public void onNegative(Bundle bundle) {
            reason[0] = bundle.getString(REASON);
        }
    }
}
