package com.quavito.template;

import android.app.Activity;
import android.view.View;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.sdk.entity.SWRoleEntity;

/**
 * 创建角色按钮点击监听
 */
class RoleCreateClickListener implements View.OnClickListener {

    final MainActivity mainActivity;
    final Activity activity;
    final SWRoleEntity roleEntity;

    RoleCreateClickListener(MainActivity mainActivity, Activity activity, SWRoleEntity roleEntity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
        this.roleEntity = roleEntity;
    }

    /**
     * Reports the same role entity on every click, with the user id that login has set by then.
     */
    @Override
    public void onClick(View v) {
        roleEntity.setUserId(mainActivity.userId);

        //        角色创建上报
        SWOutSdk.getInstance().sendRoleCreateData(activity, roleEntity);
    }
}
