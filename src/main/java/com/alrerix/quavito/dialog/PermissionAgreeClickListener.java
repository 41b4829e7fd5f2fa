/*
 * Agree-button handler for PermissionDialog. It calls the listener's onClick, then dismisses. With
 * a null listener nothing happens, and because PermissionDialog is not cancelable it stays on
 * screen.
 */
package com.alrerix.quavito.dialog;

import android.view.View;

class PermissionAgreeClickListener implements View.OnClickListener {
    final PermissionDialog dialog;

    PermissionAgreeClickListener(PermissionDialog dialog) {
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
