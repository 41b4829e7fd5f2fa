/*
 * Text-click handler for the privacy-policy phrase. It only forwards to
 * PrivacyDialog.showPrivacyPolicy, which opens the page.
 */
package com.alrerix.quavito.dialog;

import android.view.View;

class PrivacyPolicyClickListener implements ClickableTextHelper.OnTextClickListener {
    final PrivacyDialog dialog;

    PrivacyPolicyClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextClick(View v) {
        dialog.showPrivacyPolicy();
    }
}
