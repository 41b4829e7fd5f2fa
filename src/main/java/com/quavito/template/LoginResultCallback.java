package com.quavito.template;

import android.widget.Toast;

import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;
import com.alrerix.sdk.entity.response.ResponseLoginData;

/**
 * SDK 登录结果回调
 */
class LoginResultCallback implements SWCallback<ResponseLoginData> {

    final MainActivity mainActivity;

    LoginResultCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(ResponseLoginData loginData) {
        Toast.makeText(mainActivity, "SDK登录验证成功", Toast.LENGTH_SHORT).show();

        // Stores the uid that PayClickListener and the role listeners later place on each payment
        // and role report. onFail leaves userId unchanged.
        mainActivity.userId = loginData.getUid();
        loginData.getTime();
        loginData.getVsign();
        loginData.getAge();
    }

    @Override
    public void onFail(SWError swError) {
        Toast.makeText(mainActivity, "SDK登录验证失败: " + swError.getMsg(), Toast.LENGTH_SHORT).show();
    }

}
