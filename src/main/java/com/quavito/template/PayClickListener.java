/*
 * Builds a payment request from fixed test values plus the uid that login stored on the main
 * activity, and sends it to SWOutSdk.pay. PayResultCallback receives the result but takes no
 * action.
 */
package com.quavito.template;

import android.app.Activity;
import android.view.View;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.sdk.entity.SWPayEntity;

/**
 * 支付按钮点击
 */
class PayClickListener implements View.OnClickListener {

    final MainActivity mainActivity;
    final Activity activity;

    PayClickListener(MainActivity mainActivity, Activity activity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String productid = "test.shuwan.ty.lb128";
        String roleid = "555555";
        String rolename = "Jugg";
        String rolelevel = "16";
        String extradata = "extradata";
        String serverid = "1";

        // The current time in milliseconds serves as the game order number, so two clicks get
        // distinct numbers unless they fall in the same millisecond.
        String gamecno = System.currentTimeMillis() + "";

        String channel = "1";

        SWPayEntity payEntity = new SWPayEntity();
        payEntity.setProductId(productid);
        payEntity.setProductDesc("商品描述");
        // userId is whatever the login result has stored by the time of the click; it stays unset
        // until a login succeeds.
        payEntity.setUid(mainActivity.userId);
        payEntity.setRoleId(roleid);
        payEntity.setRoleName(rolename);
        payEntity.setRoleLevel(rolelevel);
        payEntity.setExtraData(extradata);
        payEntity.setServerId(serverid);
        payEntity.setServerName("1");
        payEntity.setGamecno(gamecno);
        payEntity.setChannel(channel);

        // Overrides the level "16" set above, so the request carries "123".
        payEntity.setRoleLevel("123");

        // This also replaces the extradata set above, because the later setter call wins.
        payEntity.setExtraData("orderId=230630140020030000311296066991581074515136#itemId=shuwan.ty.lb006_2_1#pf_id=2#channel_id=3");

        payEntity.setBalance("100");
        payEntity.setCurrency("200");
        SWOutSdk.getInstance().pay(activity, payEntity, new PayResultCallback(this));
    }
}
