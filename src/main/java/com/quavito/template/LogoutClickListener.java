/*
 * Logout button handler bound in setupButtons. It asks SWOutSdk to log out, using the application
 * context, and reports back to LogoutResultCallback.
 */
package com.quavito.template;

import android.view.View;

import com.alrerix.cbase.SWOutSdk;

class LogoutClickListener implements View.OnClickListener {

    final MainActivity owner;

    LogoutClickListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SWOutSdk.getInstance().logOut(owner.getApplicationContext(), new LogoutResultCallback(this));
    }
}
