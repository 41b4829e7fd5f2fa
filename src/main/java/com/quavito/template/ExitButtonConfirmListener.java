/*
 * Positive button of the exit confirmation dialog: it dismisses the dialog, finishes the main
 * activity, then ends the process.
 */
package com.quavito.template;

import android.content.DialogInterface;

class ExitButtonConfirmListener implements DialogInterface.OnClickListener {

    final ExitClickListener outer;

    ExitButtonConfirmListener(ExitClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        outer.mainActivity.finish();
        // Ends the process with status 0 right after finish, without waiting for the activity's
        // teardown.
        System.exit(0);
    }
}
