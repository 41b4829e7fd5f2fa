/*
 * Agree-button handler for PrivacyDialog. It passes the click to the dialog's listener, then
 * dismisses the dialog. With a null listener the click does nothing.
 */
package com.alrerix.quavito.dialog;

import android.view.View;

class AgreeClickListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    AgreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.actionListener != null) {
            dialog.actionListener.onClick(v);
            dialog.dismiss();
        }
    }
}
