package com.alrerix.clogic.out;

/**
 * A payment as the channel reads it; the game fills it as an SWPayEntity. The fusion server gets
 * these fields as JSON with the order request.
 */
public class SWPay {
    protected String productId;
    protected String productDesc;
    protected String uid;
    protected String roleId;
    protected String roleName;
    protected String roleLevel;
    protected String extraData;
    protected String serverId;
    protected String serverName;
    protected String gamecno;
    protected String channel;
    protected String balance;
    protected String currency;

    public String getProductId() {
        return productId;
    }

    public String getProductDesc() {
        return productDesc;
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

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
