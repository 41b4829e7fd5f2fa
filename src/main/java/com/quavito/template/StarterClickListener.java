/*
 * Privacy dialog listener: accepting calls setNeedStateAndToGame with true to continue into the
 * game, while refusing closes the app through SdkExitHelper using the starter activity.
 */
package com.quavito.template;

import android.view.View;

import com.alrerix.quavito.dialog.PrivacyDialog;
import com.alrerix.quavito.util.SdkExitHelper;

class StarterClickListener extends PrivacyDialog.DefaultActionListener {

    final SWStarterActivity starterActivity;

    StarterClickListener(SWStarterActivity starterActivity) {
        this.starterActivity = starterActivity;
    }

    @Override
    public void onClick(View v) {
        starterActivity.setNeedStateAndToGame(true);
    }

    @Override
    public void onRefuse(View v) {
        SdkExitHelper.exit(starterActivity);
    }
}
