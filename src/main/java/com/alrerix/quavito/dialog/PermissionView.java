/*
 * A fixed-size permission panel: a title at the top, a scrolling content text below it, and one
 * agree button centered near the bottom. Its sizes are computed from the screen's short side when
 * the view is constructed, and onMeasure reports them whatever the parent offers. initViews
 * creates and adds the children in the constructor, and onLayout positions them with
 * BaseDialogView's layout helpers. PermissionDialog fills the texts and wires the button.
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

public class PermissionView extends BaseDialogView {
    /**
     * Used only as the upper bound in dialogHeight.
     */
    private final int maxDialogWidth = dp(290);
    /**
     * Each size below reads only fields declared above it, which Java's initializer order
     * requires. All are fixed at construction and do not follow later screen changes.
     */
    private final int screenWidth = getResources().getDisplayMetrics().widthPixels;
    private final int screenHeight = getResources().getDisplayMetrics().heightPixels;
    private final int margin = dp(20);
    /**
     * Example, if dp(n) returns 3n on a 1080 x 2340 screen: dialogWidth 1080-180=900, dialogHeight
     * min(870, 1080-60=1020)=870, buttonHeight 90, scrollHeight 870-180-120=570, contentWidth
     * 900-120=780.
     */
    private final int dialogWidth = Math.min(screenWidth, screenHeight) - dp(60);
    private final int dialogHeight = Math.min(maxDialogWidth, Math.min(screenWidth, screenHeight) - dp(20));
    private final int buttonHeight = dp(30);
    /**
     * Reserves two button heights plus dp(40) of dialogHeight outside the scroll area.
     */
    private final int scrollHeight = dialogHeight - buttonHeight * 2 - dp(40);
    private final int contentWidth = dialogWidth - margin * 2;
    
    // 标题文本视图，显示"权限使用说明"
    public final TextView titleView = new TextView(getContext());
    
    // 确认按钮视图，显示"我已阅读"
    public final TextView agreeButton = new TextView(getContext());

    // 内容文本滚动视图，用于包裹长文本，支持滚动查看
    private final ScrollView scrollView = new ScrollView(getContext());
    
    // 内容文本视图，显示权限说明内容
    public final TextView contentText = new TextView(getContext());

    /**
     * initViews runs after all field initializers, so the sizes and child views it uses already
     * exist.
     */
    public PermissionView(Context context) {
        super(context);
        // 初始化所有视图组件
        initViews();
    }

    public PermissionView(Context context, AttributeSet attrs) {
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

    /**
     * Adds the title, the button and the scrollView directly to this view. contentText goes inside
     * scrollView instead.
     */
    private void initViews() {
        // 标题文本视图，显示"权限使用说明"
        setupTitle(titleView, "权限使用说明");
        titleView.setTextColor(Color.parseColor("#393C44"));

        // 确认按钮，显示"我已阅读"
        addTextView(agreeButton, "我已阅读");
        // The button gets its own rounded fill in primaryColor, inherited from BaseDialogView,
        // with white text.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(primaryColor);
        gd.setCornerRadius(10);
        agreeButton.setBackground(gd);
        agreeButton.setTextColor(Color.WHITE);

        scrollView.setLayoutParams(new SimpleLayoutParams(contentWidth, scrollHeight));
        scrollView.setVerticalScrollBarEnabled(false);
        addView(scrollView);

        // 内容文本视图，显示权限说明内容
        contentText.setLayoutParams(new SimpleLayoutParams(contentWidth, scrollHeight));
        // Placeholder; PermissionDialog.onCreate overwrites it. Because the text is fixed at the
        // full scroll height, CENTER_VERTICAL centers a short text in the scroll area.
        contentText.setText("显示的内容");
        contentText.setTextColor(Color.parseColor("#9B9B9B"));
        contentText.setGravity(Gravity.CENTER_VERTICAL);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        scrollView.addView(contentText);
    }

    /**
     * Shared button setup: 14sp centered text in a dp(120) x buttonHeight box, added directly to
     * this view.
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
     * Calls super first, then measures each child, including contentText nested in scrollView.
     * Finally it overrides the result with the precomputed size, so the incoming specs do not
     * change the panel's size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureView(titleView);
        measureView(agreeButton);
        measureView(scrollView);
        measureView(contentText);
        // 设置视图的最终测量尺寸，宽度为屏幕短边减去60dp，高度不超过290dp且不超过屏幕短边减去20dp
        setMeasuredDimension(dialogWidth, dialogHeight);
    }

    /**
     * Lays out children top-down. The title is centered at y=0. scrollView is centered with its
     * top at titleView.getBottom(), so the title must be laid out first. The button is centered
     * with its bottom dp(10) above this view's bottom. With the example sizes, and a button
     * measured at its dp(120) params, its left is (900-360)/2=270 and its top is 870-90-30=750.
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

        // The single button is centered horizontally, dp(10) above the bottom edge.
        layoutView(agreeButton,
                (getMeasuredWidth() - agreeButton.getMeasuredWidth()) / 2, getMeasuredHeight()-agreeButton.getMeasuredHeight() - dp(10));
    }
}
