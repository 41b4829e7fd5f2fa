/*
 * A non-cancelable dialog that explains the device permission and has a single agree button. The
 * constructor stores the activity, the listener and an optional content text. onCreate runs on
 * first show: it builds a PermissionView, fills its text (constructor content over the built-in
 * permissionText) and wires the agree button to PermissionAgreeClickListener, which calls onClick
 * and dismisses. The update methods change the view's texts later, so they take effect only after
 * onCreate has created the view.
 */
package com.alrerix.quavito.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

public class PermissionDialog extends Dialog {
    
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
     * Package-private so PermissionAgreeClickListener can read it. If it is left null, the agree
     * button does nothing.
     */
    DefaultActionListener actionListener;
    private final String permissionText = "设备权限，用于收集当前设备号等数据，提高您的账号安全，防止账号被恶意篡改盗号，以避免给您造成不必要的损失";
    private String content;

    private PermissionView contentView;

    public PermissionDialog(final Activity context, DefaultActionListener actionListener) {
        // Uses the Material no-action-bar dialog theme on API 21 (Lollipop) and later, and the
        // legacy dialog theme below that.
        super(context,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Dialog_NoActionBar
                        : android.R.style.Theme_Dialog);
        activity = context;
        this.actionListener = actionListener;
        // Back press and outside touches do not close this dialog; the agree button or an explicit
        // dismiss() does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Same as the two-argument constructor, but also keeps a content text that onCreate shows
     * instead of permissionText when it is non-empty.
     */
    public PermissionDialog(final Activity context, String content , DefaultActionListener actionListener) {
        super(context,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Dialog_NoActionBar
                        : android.R.style.Theme_Dialog);
        activity = context;
        this.actionListener = actionListener;
        this.content = content;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        
        contentView = new PermissionView(activity.getApplicationContext());
        setContentView(contentView);
        contentView.contentText.setText(permissionText);

        // permissionText is the default. A non-empty constructor content replaces it, and a null
        // or empty one keeps the default.
        if (!TextUtils.isEmpty(content)){
            contentView.contentText.setText(content);
        }
        
        // 设置按钮点击事件
        contentView.agreeButton.setOnClickListener(new PermissionAgreeClickListener(this));
        
        // 设置弹窗类型为应用窗口（TYPE_APPLICATION）
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    /**
     * Does nothing for a null or empty title, or before onCreate has created contentView (for
     * example, when called before show()). The title is not stored for later.
     */
    public void updateTitle(String title){
        if (TextUtils.isEmpty(title)) return;
        if (contentView != null){
            contentView.titleView.setText(title);
        }
    }

    /**
     * Same guards as updateTitle. Unlike the constructor's content, this value is not kept, so a
     * call before show() is lost.
     */
    public void updateContent(String content){
        if (TextUtils.isEmpty(content)) return;
        if (contentView != null){
            contentView.contentText.setText(content);
        }
    }

    /**
     * Replaces the agree button's label, with the same empty-input and not-yet-created guards.
     */
    public void updateEnsureText(String ensureText){
        if (TextUtils.isEmpty(ensureText)) return;
        if (contentView != null){
            contentView.agreeButton.setText(ensureText);
        }
    }
}
