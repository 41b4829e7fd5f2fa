/*
 * Lets the game fill in a role to report to the channel: each setter only stores its value in the
 * field inherited from SWRole, unchecked, so level, VIP level, power, balance and creation time
 * all stay the strings the game gives.
 */
package com.alrerix.sdk.entity;

import com.alrerix.clogic.out.SWRole;

/**
 * The game's role; SWOutSdk hands it to the channel as it is, with the report type of the call.
 */
public class SWRoleEntity extends SWRole {
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * The only getter here; it returns the same text that setRoleLevel stored, with no parsing.
     */
    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }
}
