/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ld.sdk.account.api.LoginCallBack;

class LoginButtonListener implements DialogInterface.OnClickListener {
    final EditText accountField;
    final LoginCallBack callBack;

    LoginButtonListener(EditText accountField, LoginCallBack callBack) {
        this.accountField = accountField;
        this.callBack = callBack;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LdSdkManger.getInstance().login(accountField.getText().toString().trim(), callBack);
    }
}
