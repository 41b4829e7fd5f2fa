package com.alrerix.quavito.net;

import android.content.Context;

import com.alrerix.quavito.util.ConfigUtils;

/**
 * A call to the fusion server: JsonParser posts its fields, with the game id, as JSON to the
 * SW_SERVER_URL setting plus the request's path.
 */
public abstract class BaseRequest {
    final transient String url;
    final String gameId;

    protected BaseRequest(Context context, String path) {
        url = ConfigUtils.getString(context, "SW_SERVER_URL") + path;
        gameId = ConfigUtils.getString(context, "GAME_ID");
    }
}
