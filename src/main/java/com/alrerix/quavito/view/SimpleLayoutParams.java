package com.alrerix.quavito.view;

import android.view.ViewGroup;

/**
 * A child's size in a BaseDialogView: exact pixels, or WRAP_CONTENT.
 */
public class SimpleLayoutParams extends ViewGroup.LayoutParams {
    public SimpleLayoutParams(int width, int height) {
        super(width, height);
    }
}
