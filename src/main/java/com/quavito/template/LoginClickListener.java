/*
 * Click handler for the login button bound in initSdk. Each click starts a new SDK login.
 */
package com.quavito.template;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final MainActivity owner;

    LoginClickListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.login(owner);
    }
}
