/*
 * Close-button handler that dismisses its WebPageDialog on every click; that dialog does not close
 * on back press or outside touches.
 */
package com.alrerix.quavito.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final WebPageDialog dialog;

    DismissClickListener(WebPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
