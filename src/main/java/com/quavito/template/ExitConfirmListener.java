/*
 * Positive-button handler for MainActivity's own exit dialog. It dismisses the dialog, finishes
 * the activity and then ends the whole process with status 0.
 */
package com.quavito.template;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    ExitConfirmListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.finish();
        System.exit(0);
    }
}
