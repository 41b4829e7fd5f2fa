package com.alrerix.clogic.out;

import com.alrerix.sdk.entity.response.ResponseLoginData;

/**
 * The user that the fusion server's login validation answers, parsed from its JSON; the game gets
 * it as its ResponseLoginData.
 */
public class SWUser extends ResponseLoginData {
    public String getUserId() {
        return getUid();
    }
}
