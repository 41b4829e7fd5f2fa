/*
 * Text-click handler for the user-agreement phrase. It only forwards to
 * PrivacyDialog.showUserAgreement, which opens the configured or default page.
 */
package com.alrerix.quavito.dialog;

import android.view.View;

class UserAgreementClickListener implements ClickableTextHelper.OnTextClickListener {
    final PrivacyDialog dialog;

    UserAgreementClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextClick(View v) {
        dialog.showUserAgreement();
    }
}
