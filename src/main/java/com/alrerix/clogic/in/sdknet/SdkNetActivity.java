package com.alrerix.clogic.in.sdknet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The fusion SDK's web screen. The bundle carries the pages under LoginUrl, UserCenterUrl and
 * PayCenterUrl; the type says which one to show.
 */
public class SdkNetActivity extends Activity {
    private static final String EXTRA_TYPE = "SdkNetType";
    public static final int TYPE_PAY = 2;

    public static void start(Activity activity, int type, Bundle bundle) {
        Intent intent = new Intent(activity, SdkNetActivity.class);
        intent.putExtras(bundle);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        Intent intent = getIntent();
        if (intent.getIntExtra(EXTRA_TYPE, 0) == TYPE_PAY) {
            webView.loadUrl(intent.getStringExtra("PayCenterUrl"));
        }
    }
}
