/*
 * A cancelable privacy-consent dialog with agree and refuse buttons over a scrolling guidance
 * text, in which the bracketed agreement and policy names open web pages. onCreate builds a
 * PrivacyView, sets guidanceText or the configured SW_INFO_TEXT, and wires AgreeClickListener and
 * RefuseClickListener, which call the listener's onClick or onRefuse and then dismiss. The two
 * text listeners call showUserAgreement and showPrivacyPolicy, which read a configured address,
 * fall back to a default, and open a WebPageDialog on top while this dialog stays open.
 */
package com.alrerix.quavito.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alrerix.quavito.util.ConfigUtils;

public class PrivacyDialog extends Dialog {
    
    // 接口定义，定义点击和拒绝操作的处理方法。
    private interface ActionListener {
        void onClick(View v);
        void onRefuse(View v);
    }
    
    // 静态内部类，提供ActionListener的默认空实现，方便子类按需覆盖。
    public static abstract class DefaultActionListener implements ActionListener {
        @Override public void onClick(View v) {
            // 默认空实现，子类可覆盖以处理点击事件。
        }

        @Override public void onRefuse(View v) {
            // 默认空实现，子类可覆盖以处理拒绝事件。
        }
    }

    private final Activity activity;
    /**
     * Package-private so the agree and refuse listeners in this package can read it. When it is
     * null, neither button does anything.
     */
    DefaultActionListener actionListener;
    /**
     * Default body text. It contains the two bracketed phrases that onCreate registers as
     * clickable text.
     */
    private final String guidanceText = "个人信息保护指引\n\n"
            + "欢迎下载本游戏，我们非常重视个人信息和隐私保护。"
            + "请在使用我们的服务前，详细阅读并同意《用户协议》和《隐私政策》\n\n"
            + "为了提供完整的游戏体验，我们会想您申请必须的权限和信息。"
            + "您可选择同意或拒绝，拒绝可能会导致游戏体验异常。"
            + "权限和信息包括:\n\n"
            + "存储权限:目的为了实现账号、图片的缓存和使用\n\n"
            + "设备信息∶读取AndroidID、硬件序列号、IMEI、手机号、OAID、Mac地址信息，目的为保护账号安全\n\n";   

    /**
     * The only constructor. Unlike PermissionDialog it takes no content argument; the text comes
     * from guidanceText or from configuration.
     */
    public PrivacyDialog(final Activity context, DefaultActionListener actionListener) {
        super(context,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Dialog_NoActionBar
                        : android.R.style.Theme_Dialog);
        activity = context;
        this.actionListener = actionListener;
        // Back press closes the dialog without calling onClick or onRefuse, since no cancel
        // handling is set here. Outside touches do not close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        
        // Built from the application context; the web pages opened later use the activity instead.
        PrivacyView infoAgreeView = new PrivacyView(activity.getApplicationContext());
        setContentView(infoAgreeView);
        infoAgreeView.contentText.setText(guidanceText);
        
        // 如配置了SW_INFO_TEXT，则使用配置的文本
        String info = ConfigUtils.getString(getContext(), "SW_INFO_TEXT");
        if (!TextUtils.isEmpty(info)) {
            infoAgreeView.contentText.setText(info);
        }
        
        // 设置按钮点击事件
        infoAgreeView.agreeButton.setOnClickListener(new AgreeClickListener(this));
        // Refuse calls onRefuse and dismisses. The clickable-text setup below runs after the text
        // is final, so it applies to whichever text is shown. Each phrase is paired with the
        // listener that follows it.
        infoAgreeView.refuseButton.setOnClickListener(new RefuseClickListener(this));
        
        // 设置文本点击事件，点击文本可显示对应的网页
        ClickableTextHelper.getInstance()
                .setClickableText(infoAgreeView.contentText,
                        "《用户协议》", new UserAgreementClickListener(this),
                        "《隐私政策》", new PrivacyPolicyClickListener(this)); 
        
        // 设置弹窗类型为应用窗口（TYPE_APPLICATION）
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    private void showMiPrivacyPolicy() {
        // 显示小米游戏服务隐私政策
        String mipolicyUrl = "https://privacy.mi.com/xiaomigame-sdk/zh_CN/";
        openWebPage("小米游戏服务隐私政策", mipolicyUrl);
    }
    
    // 显示用户协议，对应文本点击Listener
    void showUserAgreement() {
        // 显示用户协议
        String content = ConfigUtils.getString(activity, "SW_UserAgreement");
        // Falls back to a built-in address when the SW_UserAgreement value is null or empty. The
        // page opens titled as a registration agreement.
        if (TextUtils.isEmpty(content)) {
            content = "https://sdk.publisher.example/UserAgreement.html";
        }
        openWebPage("注册协议", content);
    }
    
    // 显示隐私政策，对应隐私文本点击Listener
    void showPrivacyPolicy() {
        // 显示隐私政策
        String content = ConfigUtils.getString(activity, "SW_PrivacyPolicy");
        // Same fallback pattern, using the SW_PrivacyPolicy key.
        if (TextUtils.isEmpty(content)) {
            content = "https://sdk.publisher.example/PrivacyPolicy.html";
        }
        openWebPage("隐私政策", content);
    }
    
    /**
     * Creates and shows a new WebPageDialog on each call, with the activity as its context. This
     * dialog is not dismissed, so closing the page returns to it.
     */
    private void openWebPage(String title, String url) {
        // 打开网页，使用WebPageDialog显示网页内容
        WebPageDialog webDialog = new WebPageDialog(activity, title, url);
        webDialog.show();
    }
}
