/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk;

public class LdInfo {
    public String gameId;
    public String channel;
    public String sunChannel;
    public String appSecret;
}
