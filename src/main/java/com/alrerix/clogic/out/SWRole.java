/*
 * Holds one role report's fields, which the channel reads through getters. setReportType is the
 * one setter, and SWOutSdk calls it before each report.
 */
package com.alrerix.clogic.out;

/**
 * A role report as the channel reads it; the game fills it as an SWRoleEntity and SWOutSdk sets
 * the report type.
 */
public class SWRole {
    protected int reportType;
    protected String userId;
    protected String roleId;
    protected String roleName;
    protected String serverId;
    protected String serverName;
    protected String roleLevel;
    protected String vipLevel;
    protected String power;
    protected String currency;
    protected String balance;
    protected String roleCreateTime;

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Getter names differ from the fields: getLevel returns roleLevel and getVip returns vipLevel.
     */
    public String getLevel() {
        return roleLevel;
    }

    public String getVip() {
        return vipLevel;
    }

    public String getPower() {
        return power;
    }

    public String getCurrency() {
        return currency;
    }
}
