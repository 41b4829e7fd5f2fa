/*
 * A span that ClickableTextHelper sets over a phrase; tapping the phrase calls its listener with
 * the tapped text view.
 */
package com.alrerix.quavito.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

class TextClickSpan extends ClickableSpan {
    final ClickableTextHelper.OnTextClickListener listener;

    TextClickSpan(ClickableTextHelper.OnTextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onTextClick(widget);
    }
}
