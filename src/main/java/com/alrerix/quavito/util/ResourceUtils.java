package com.alrerix.quavito.util;

import android.content.Context;

public final class ResourceUtils {

    /**
     * The drawable's id by name in the app's package; 0 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
