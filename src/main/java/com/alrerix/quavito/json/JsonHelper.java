/*
 * One Gson instance shared by every request that JsonParser serialises.
 */
package com.alrerix.quavito.json;

import com.google.gson.Gson;

public final class JsonHelper {
    public static final Gson parser = new Gson();
}
