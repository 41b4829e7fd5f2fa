/*
 * Negative button of the exit confirmation dialog: it only dismisses the dialog and leaves the
 * activity running.
 */
package com.quavito.template;

import android.content.DialogInterface;

class ExitButtonCancelListener implements DialogInterface.OnClickListener {

    final ExitClickListener outer;

    ExitButtonCancelListener(ExitClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
