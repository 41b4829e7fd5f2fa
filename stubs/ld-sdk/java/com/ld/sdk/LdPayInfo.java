/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk;

public class LdPayInfo {
    public String orderId;
    /** In cents. */
    public String amount;
    public String productId;
    public String productName;
    public String productDesc;
    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;
}
