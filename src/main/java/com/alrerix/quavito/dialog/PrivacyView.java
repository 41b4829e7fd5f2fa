/*
 * A fixed-size privacy panel: a title at the top, a scrolling content text below it, and refuse
 * and agree buttons on one row near the bottom. Its sizes come from the screen's short side at
 * construction, and onMeasure always reports them. initViews creates and adds the children in the
 * constructor, and onLayout places them with BaseDialogView's helpers. PrivacyDialog fills the
 * text, makes parts of it clickable and wires both buttons.
 */
package com.alrerix.quavito.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alrerix.quavito.view.BaseDialogView;
import com.alrerix.quavito.view.SimpleLayoutParams;

public class PrivacyView extends BaseDialogView {
    /**
     * Used only as the upper bound of dialogHeight.
     */
    private final int maxDialogWidth = dp(320);
    private final int screenWidth = getResources().getDisplayMetrics().widthPixels;
    private final int screenHeight = getResources().getDisplayMetrics().heightPixels;
    private final int margin = dp(20);
    /**
     * If dp(n) returns 3n on a 1080 x 2340 screen: dialogWidth 900, dialogHeight min(960,
     * 1020)=960, scrollHeight 960-180-60=720, contentWidth 780. Each value reads only fields
     * declared above it.
     */
    private final int dialogWidth = Math.min(screenWidth, screenHeight) - dp(60);
    private final int dialogHeight = Math.min(maxDialogWidth, Math.min(screenWidth, screenHeight) - dp(20));
    private final int buttonHeight = dp(30);
    /**
     * Keeps two button heights plus dp(20) outside the scroll area, dp(20) less than
     * PermissionView reserves.
     */
    private final int scrollHeight = dialogHeight - buttonHeight * 2 - dp(20);
    private final int contentWidth = dialogWidth - margin * 2;
    
    // 标题文本视图，显示"隐私政策"
    public final TextView titleView = new TextView(getContext());
    
    // 同意按钮视图，用户点击表示同意隐私条款
    public final TextView agreeButton = new TextView(getContext());
    
    // 拒绝按钮视图，用户点击表示暂不使用（拒绝隐私条款）
    public final TextView refuseButton = new TextView(getContext());
    
    // 内容文本滚动视图，用于包裹长文本，支持滚动查看
    private final ScrollView scrollView = new ScrollView(getContext());
    
    // 内容文本视图，显示隐私政策详细内容，可点击链接查看协议
    public final TextView contentText = new TextView(getContext());

    /**
     * initViews runs after the field initializers, so the sizes and child views already exist when
     * it adds them.
     */
    public PrivacyView(Context context) {
        super(context);
        // 初始化所有视图组件
        initViews();
    }

    public PrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化所有视图组件
        initViews();
    }

    @Override
    public void initBackground() {
        // 设置背景圆角白色背景
        GradientDrawable gd = new GradientDrawable();
        // 设置背景颜色为白色
        gd.setColor(Color.WHITE);
        // 设置背景圆角半径为10像素
        gd.setCornerRadius(10);
        setBackground(gd);
    }

    private void initViews() {
        // 标题文本视图，显示"隐私政策"
        setupTitle(titleView, "隐私政策");
        titleView.setTextColor(Color.parseColor("#393C44"));

        // 同意按钮，用户点击表示同意隐私条款
        addTextView(agreeButton, "同意");
        // Agree gets a rounded primaryColor fill with white text; refuse keeps no background and
        // uses dark text.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(primaryColor);
        gd.setCornerRadius(10);
        agreeButton.setBackground(gd);
        agreeButton.setTextColor(Color.WHITE);

        // 拒绝按钮，用户点击表示暂不使用（拒绝隐私条款）
        addTextView(refuseButton, "暂不使用");
        refuseButton.setTextColor(Color.parseColor("#393C44"));

        // The scroll area is a fixed contentWidth x scrollHeight box. contentText inside it wraps
        // its own height, so a text taller than scrollHeight scrolls, unlike PermissionView's
        // fixed-height text.
        scrollView.setLayoutParams(new SimpleLayoutParams(contentWidth, scrollHeight));
        scrollView.setVerticalScrollBarEnabled(false);
        addView(scrollView);

        // 内容文本视图，显示隐私政策详细内容，可点击链接查看协议
        contentText.setLayoutParams(new SimpleLayoutParams(contentWidth, SimpleLayoutParams.WRAP_CONTENT));
        // Placeholder that PrivacyDialog.onCreate replaces.
        contentText.setText("显示的内容");
        contentText.setTextColor(Color.parseColor("#9B9B9B"));
        contentText.setGravity(Gravity.START);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        scrollView.addView(contentText);
    }

    /**
     * Shared by both buttons: same size and text style, added directly to this view. Callers set
     * colors and background afterwards.
     */
    private void addTextView(TextView textView, String text) {
        // 设置按钮文本
        textView.setText(text);

        // 设置字体大小为14sp
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // 设置按钮布局参数，宽度120dp，高度为按钮高度
        textView.setLayoutParams(new SimpleLayoutParams(dp(120), buttonHeight));

        // 设置文本居中对齐
        textView.setGravity(Gravity.CENTER);

        // 将按钮添加到父容器
        addView(textView);
    }

    /**
     * Measures every child, including contentText nested in scrollView, then fixes the panel at
     * dialogWidth x dialogHeight regardless of the parent's specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureView(titleView);
        measureView(agreeButton);
        measureView(refuseButton);
        measureView(scrollView);
        measureView(contentText);
        // 设置视图的最终测量尺寸，宽度为屏幕短边减去60dp，高度不超过320dp且不超过屏幕短边减去20dp
        setMeasuredDimension(dialogWidth, dialogHeight);
    }

    /**
     * Order matters. scrollView's top reads titleView.getBottom(), and agreeButton's top reads
     * refuseButton.getTop(), so each of those source views is laid out first. refuseButton sits at
     * x=margin with its bottom dp(5) above this view's bottom, and agreeButton gets the same top,
     * placed from the right edge with margin. With the example sizes, and buttons measured at
     * their params, refuse's top is 960-90-15=855.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 布局标题文本，居中顶部对齐，位于scrollView上方
        layoutView(titleView,
                (getMeasuredWidth() - titleView.getMeasuredWidth()) / 2, 0);

        // 布局内容滚动区域（scrollView），位于titleView下方，居中对齐
        layoutView(scrollView,
                (getMeasuredWidth() - scrollView.getMeasuredWidth()) / 2,
                titleView.getBottom());

        // The refuse button sits dp(5) above this view's bottom edge.
        layoutView(refuseButton,
                margin, getMeasuredHeight()-refuseButton.getMeasuredHeight() - dp(5));

        layoutViewFromRight(agreeButton,
                margin, refuseButton.getTop(), true);
    }
}
