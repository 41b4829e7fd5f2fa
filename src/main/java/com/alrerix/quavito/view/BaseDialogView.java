package com.alrerix.quavito.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A dialog's card, built in code: subclasses add their children with SimpleLayoutParams, measure
 * them with measureView and place them with layoutView and layoutViewFromRight.
 */
public abstract class BaseDialogView extends ViewGroup {
    protected final int primaryColor = Color.parseColor("#FF7A2E");

    public BaseDialogView(Context context) {
        super(context);
        initBackground();
    }

    public BaseDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    /**
     * Runs in the constructor, before the subclass's own fields are set. A white rounded card
     * unless overridden.
     */
    public void initBackground() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        gd.setCornerRadius(10);
        setBackground(gd);
    }

    public int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Adds the title: bold, centred, its text's width and dp(40) high.
     */
    protected void setupTitle(TextView titleView, String title) {
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(new SimpleLayoutParams(LayoutParams.WRAP_CONTENT, dp(40)));
        addView(titleView);
    }

    /**
     * Measures a child to its layout params' size: exact where one is given, else its content's.
     */
    protected void measureView(View view) {
        LayoutParams params = view.getLayoutParams();
        view.measure(measureSpec(params.width), measureSpec(params.height));
    }

    private static int measureSpec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    protected void layoutView(View view, int left, int top) {
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    /**
     * Places a child rightMargin from this view's right edge; top is the child's top edge when
     * topAligned, otherwise its bottom edge.
     */
    protected void layoutViewFromRight(View view, int rightMargin, int top, boolean topAligned) {
        int right = getMeasuredWidth() - rightMargin;
        int childTop = topAligned ? top : top - view.getMeasuredHeight();
        view.layout(right - view.getMeasuredWidth(), childTop, right, childTop + view.getMeasuredHeight());
    }
}
