/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk;

public class LdGameInfo {
    public String uid;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String roleType;
    public String level;
    public String money;
    public String partyName;
    public int vipLevel;
    public int powerNum;
}
