/*
 * Shows a web page in a non-cancelable dialog with a title and a close button. The constructor
 * stores the context, the title and the address. onCreate runs on first show: it builds a
 * ProtocolView, sets the title, wires the close button to DismissClickListener, configures the
 * WebView, and only then loads the address.
 */
package com.alrerix.quavito.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebPageDialog extends Dialog {
    private final String url;
    private final String title;
    private final Context context;

    public WebPageDialog(Context context, String dialogTitle, String webUrl) {
        super(context,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Dialog_NoActionBar
                        : android.R.style.Theme_Dialog);
        this.context = context;
        title = dialogTitle;
        url = webUrl;
        // Back press and outside touches do not close it; the close button does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);

        ProtocolView protocolView = new ProtocolView(context);
        setContentView(protocolView);

        protocolView.titleView.setText(title);
        protocolView.closeButton.setOnClickListener(new DismissClickListener(this));

        // The settings must be applied before loadUrl so the first load already uses them.
        configureWebView(protocolView.webView);

        protocolView.webView.loadUrl(url);

        // 设置弹窗类型为应用窗口（TYPE_APPLICATION）
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {
        // Changes only this WebView's settings. LOAD_NO_CACHE makes each load come from the
        // network rather than the cache.
        WebSettings settings = webView.getSettings();

        // 启用JavaScript
        settings.setJavaScriptEnabled(true);

        // 禁用缩放功能
        settings.setSupportZoom(false);

        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // DOM storage lets the page use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);

        // 不使用额外的绘制图层
        webView.setLayerType(WebView.LAYER_TYPE_NONE, null);

        // 设置文本缩放为50%
        settings.setTextZoom(50);
    }
}
