/*
 * On each click, raises the shared role entity's level by one, sets the logged-in user id and
 * reports the entity through sendRoleLoginData. Because the same object is reused, repeated clicks
 * report increasing levels.
 */
package com.quavito.template;

import android.app.Activity;
import android.view.View;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.sdk.entity.SWRoleEntity;

/**
 * 角色升级按钮，点击监听
 */
class RoleLevelUpClickListener implements View.OnClickListener {

    final MainActivity mainActivity;
    final SWRoleEntity roleEntity;
    final Activity activity;

    RoleLevelUpClickListener(MainActivity mainActivity, SWRoleEntity roleEntity, Activity activity) {
        this.mainActivity = mainActivity;
        this.roleEntity = roleEntity;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
// 角色登录上报

        String rolelevel = roleEntity.getRoleLevel();
        // Parses the stored level as an integer and adds one, so "16" becomes "17"; a null or
        // non-numeric level throws NumberFormatException.
        roleEntity.setRoleLevel((Integer.valueOf(rolelevel) + 1) + "");
        roleEntity.setUserId(mainActivity.userId);

        SWOutSdk.getInstance().sendRoleLoginData(activity, roleEntity);
    }
}
