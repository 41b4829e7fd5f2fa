/*
 * Agree-button listener for the permission dialog: it saves the agreement, then posts an
 * AgreeClickRunnable to the UI thread, which finishes the flow by reading this listener's activity
 * and needPermission fields.
 */
package com.quavito.template;

import android.view.View;

import com.alrerix.quavito.dialog.PermissionDialog;
import com.alrerix.quavito.util.SpUtils;

class AgreeClickListener extends PermissionDialog.DefaultActionListener {

    final SWStarterActivity starterActivity;
    final boolean needPermission;

    AgreeClickListener(SWStarterActivity starterActivity, boolean needPermission) {
        this.starterActivity = starterActivity;
        this.needPermission = needPermission;
    }

    @Override
    public void onClick(View view) {
        SpUtils.saveAgree(starterActivity);

        // The runnable reads starterActivity and needPermission through this listener, so both
        // must be set by the constructor before any click.
        starterActivity.runOnUiThread(new AgreeClickRunnable(this));
    }
}
