package com.quavito.template;

import android.content.DialogInterface;

class ExitConfirmListener2 implements DialogInterface.OnClickListener {

    final ExitClickListener outer;

    ExitConfirmListener2(ExitClickListener outer) {
        this.outer = outer;
    }

    /**
     * Dismisses the dialog, finishes the activity and then ends the whole process with
     * System.exit(0), so nothing after this line runs.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        outer.mainActivity.finish();
        System.exit(0);
    }
}
