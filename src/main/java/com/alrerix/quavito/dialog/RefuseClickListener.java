/*
 * Refuse-button handler for PrivacyDialog. It calls the listener's onRefuse, then dismisses. With
 * a null listener the click does nothing and the dialog stays open.
 */
package com.alrerix.quavito.dialog;

import android.view.View;

class RefuseClickListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    RefuseClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.actionListener != null) {
            dialog.actionListener.onRefuse(v);
            dialog.dismiss();
        }
    }
}
