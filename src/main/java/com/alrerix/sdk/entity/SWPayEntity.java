/*
 * Lets the game fill in a payment before handing it to SWOutSdk: each setter only stores its value
 * in the field SWPay declares, with no check or conversion, so amounts and levels stay text. The
 * channel field has no setter here; only SWPay.setChannel writes it.
 */
package com.alrerix.sdk.entity;

import com.alrerix.clogic.out.SWPay;

/**
 * The game's payment; SWOutSdk hands it to the channel as it is.
 */
public class SWPayEntity extends SWPay {
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setGamecno(String gamecno) {
        this.gamecno = gamecno;
    }

    /**
     * SWPay has no getter for the balance; it travels with the rest of the object when the order
     * request is written as JSON.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
