package com.alrerix.quavito.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Makes phrases in a text view's text clickable.
 */
public final class ClickableTextHelper {
    private static final ClickableTextHelper instance = new ClickableTextHelper();

    public interface OnTextClickListener {
        void onTextClick(View v);
    }

    public static ClickableTextHelper getInstance() {
        return instance;
    }

    /**
     * Each phrase's first place in the text calls its listener when tapped; a phrase that is not
     * in the text is left alone.
     */
    public void setClickableText(TextView textView, String phrase1, OnTextClickListener listener1,
                                 String phrase2, OnTextClickListener listener2) {
        SpannableString text = new SpannableString(textView.getText());
        linkPhrase(text, phrase1, listener1);
        linkPhrase(text, phrase2, listener2);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void linkPhrase(SpannableString text, String phrase, OnTextClickListener listener) {
        int start = text.toString().indexOf(phrase);
        if (start >= 0) {
            text.setSpan(new TextClickSpan(listener), start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
