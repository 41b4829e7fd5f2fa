/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk;

public class LdUserInfo {
    public boolean isAuthenticated;
    public boolean isAdult;
}
