/*
 * Negative-button handler for the game's own exit dialog in MainActivity. It only dismisses the
 * dialog, so the game keeps running.
 */
package com.quavito.template;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    ExitCancelListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
