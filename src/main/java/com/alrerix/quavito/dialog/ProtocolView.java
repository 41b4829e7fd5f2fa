/*
 * Lays out a fixed-size dialog card by hand: a title across the top, a web view in the middle and
 * a centred close button near the bottom. All sizes are taken from the screen's shorter side.
 */
package com.alrerix.quavito.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrerix.quavito.view.BaseDialogView;
import com.alrerix.quavito.view.SimpleLayoutParams;

/**
 * A web page under a title, with a close button below it.
 */
public class ProtocolView extends BaseDialogView {
    /**
     * Field initialisers run after BaseDialogView's constructor, so getResources and dp already
     * work here.
     */
    private final int screenWidth = getResources().getDisplayMetrics().widthPixels;
    private final int screenHeight = getResources().getDisplayMetrics().heightPixels;
    /**
     * On a 1080x1920 screen at density 3 the shorter side is 1080, giving a card 900 pixels wide
     * and 1020 high, with a 90-pixel button.
     */
    private final int dialogWidth = Math.min(screenWidth, screenHeight) - dp(60);
    private final int dialogHeight = Math.min(screenWidth, screenHeight) - dp(20);
    private final int buttonHeight = dp(30);

    public final TextView titleView = new TextView(getContext());
    public final TextView closeButton = new TextView(getContext());
    public final WebView webView = new WebView(getContext());

    public ProtocolView(Context context) {
        super(context);
        setupTitle(titleView, "");
        titleView.setTextColor(Color.parseColor("#393C44"));

        closeButton.setText("关闭");
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        closeButton.setLayoutParams(new SimpleLayoutParams(dp(120), buttonHeight));
        closeButton.setGravity(Gravity.CENTER);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(primaryColor);
        gd.setCornerRadius(10);
        closeButton.setBackground(gd);
        closeButton.setTextColor(Color.WHITE);
        addView(closeButton);

        // Between the title (dp(40)) and the button row (buttonHeight and dp(10) under it).
        webView.setLayoutParams(new SimpleLayoutParams(dialogWidth - dp(20), dialogHeight - buttonHeight - dp(60)));
        addView(webView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureView(titleView);
        measureView(closeButton);
        measureView(webView);
        // The parent's specs are ignored: the card is always dialogWidth by dialogHeight.
        setMeasuredDimension(dialogWidth, dialogHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutView(titleView, (getMeasuredWidth() - titleView.getMeasuredWidth()) / 2, 0);
        // This must follow the title's layout, since getBottom reads the position just set. In the
        // example the page spans 120 to 870 and the button sits at 900 to 990.
        layoutView(webView, (getMeasuredWidth() - webView.getMeasuredWidth()) / 2, titleView.getBottom());
        layoutView(closeButton, (getMeasuredWidth() - closeButton.getMeasuredWidth()) / 2,
                getMeasuredHeight() - closeButton.getMeasuredHeight() - dp(10));
    }
}
