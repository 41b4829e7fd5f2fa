package com.quavito.template;

import android.app.Dialog;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alrerix.quavito.dialog.PermissionDialog;
import com.alrerix.quavito.dialog.PrivacyDialog;
import com.alrerix.quavito.dialog.WebPageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StarterFlowTest extends AppTestBase {

    @Test
    public void firstStartShowsSplashThenPrivacyDialog() {
        SWStarterActivity starter = Robolectric.buildActivity(SWStarterActivity.class).setup().get();
        ImageView splash = (ImageView) find(starter.getWindow().getDecorView(), ImageView.class, null);
        assertNotNull(splash.getDrawable());
        assertNull(ShadowDialog.getLatestDialog());

        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        for (String text : new String[]{"隐私政策", "同意", "暂不使用"}) {
            assertNotNull(text, find(privacy.getWindow().getDecorView(), TextView.class, text));
        }
        TextView content = contentText(privacy);
        assertTrue(content.getText().toString().startsWith("个人信息保护指引"));
    }

    @Test
    public void agreeingShowsDeviceNoticeThenGameScreen() {
        SWStarterActivity starter = launch();
        click(ShadowDialog.getLatestDialog(), "同意");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof PermissionDialog && notice.isShowing());
        assertNotNull(find(notice.getWindow().getDecorView(), TextView.class, "权限使用说明"));
        assertNull(shadowOf(starter).getNextStartedActivity());

        click(notice, "我已阅读");
        assertEquals(MainActivity.class.getName(), shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(starter.isFinishing());
    }

    @Test
    public void nextStartGoesStraightToGameScreen() {
        openGameScreen();
        Dialog notice = ShadowDialog.getLatestDialog();

        SWStarterActivity again = launch();
        assertEquals(notice, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingEndsTheApp() {
        SWStarterActivity starter = launch();
        click(ShadowDialog.getLatestDialog(), "暂不使用");
        assertTrue(starter.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(starter).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPagesUntilClosed() {
        launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        String[][] links = {
                {"《用户协议》", "注册协议", "https://sdk.publisher.example/UserAgreement.html"},
                {"《隐私政策》", "隐私政策", "https://sdk.publisher.example/PrivacyPolicy.html"}};
        for (String[] link : links) {
            TextView content = contentText(privacy);
            Spanned text = (Spanned) content.getText();
            int at = text.toString().indexOf(link[0]);
            ClickableSpan[] spans = text.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(content);

            Dialog page = ShadowDialog.getLatestDialog();
            assertTrue(page instanceof WebPageDialog && page.isShowing());
            assertNotNull(find(page.getWindow().getDecorView(), TextView.class, link[1]));
            WebView webView = (WebView) find(page.getWindow().getDecorView(), WebView.class, null);
            assertEquals(link[2], shadowOf(webView).getLastLoadedUrl());
            click(page, "关闭");
            assertTrue(!page.isShowing() && privacy.isShowing());
        }
    }

    @Test
    public void deviceNoticeUpdatesIgnoreEmptyText() {
        launch();
        click(ShadowDialog.getLatestDialog(), "同意");
        PermissionDialog notice = (PermissionDialog) ShadowDialog.getLatestDialog();
        notice.updateTitle("设备信息说明");
        notice.updateContent("读取设备号");
        notice.updateEnsureText("知道了");
        notice.updateTitle("");
        notice.updateContent(null);
        notice.updateEnsureText("");
        for (String text : new String[]{"设备信息说明", "读取设备号", "知道了"}) {
            assertNotNull(text, find(notice.getWindow().getDecorView(), TextView.class, text));
        }
    }

    private static TextView contentText(Dialog privacy) {
        return (TextView) ((ScrollView) find(privacy.getWindow().getDecorView(), ScrollView.class, null)).getChildAt(0);
    }
}
