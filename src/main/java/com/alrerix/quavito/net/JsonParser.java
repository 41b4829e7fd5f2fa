package com.alrerix.quavito.net;

import com.alrerix.clogic.out.ICallback;
import com.alrerix.quavito.json.JsonHelper;

public final class JsonParser {

    /**
     * Posts the request off the main thread; the answer's body comes to onPositive on the main
     * thread, a failed call or an error status to onNegative with the reason.
     */
    public static void execute(BaseRequest request, ICallback<String> callback) {
        new Thread(new RequestTask(request.url, JsonHelper.parser.toJson(request), callback)).start();
    }
}
