/*
 * Handles the result of the SDK init that MainActivity.initSdk starts. On success it binds the
 * post-init buttons through setupButtons, then logs and toasts. On failure it only logs and toasts
 * the error message, so those buttons stay unbound.
 */
package com.quavito.template;

import android.util.Log;
import android.widget.Toast;

import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;

class InitCallback implements SWCallback<Void> {
    final MainActivity owner;

    InitCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void unused) {
        owner.setupButtons();
        Log.i("MainActivity", "onSuccess: 初始化成功");
        Toast.makeText(owner, "初始化成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(SWError mrError) {
        Log.e("MainActivity", "onFail: 初始化失败 == " + mrError.getMsg());
        Toast.makeText(owner, "初始化失败 == " + mrError.getMsg(), Toast.LENGTH_SHORT).show();
    }

}
