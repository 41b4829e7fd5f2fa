package com.alrerix.clogic.out;

import android.util.Log;

import com.alrerix.clogic.in.IChannelSdk;

/**
 * Holds the channel adapter that the application registers; SWOutSdk serves that channel.
 */
public final class SdkDispatcher {
    private static final SdkDispatcher instance = new SdkDispatcher();

    private IChannelSdk channel;

    public static SdkDispatcher getInstance() {
        return instance;
    }

    /**
     * Creates the channel from its class name, which needs a public no-argument constructor.
     */
    public void registerChannel(String key, String className) {
        try {
            channel = (IChannelSdk) Class.forName(className).getDeclaredConstructor().newInstance();
            Log.i("SdkDispatcher", "registered channel " + key + ": " + className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create channel " + key + ": " + className, e);
        }
    }

    public IChannelSdk getChannel() {
        return channel;
    }
}
