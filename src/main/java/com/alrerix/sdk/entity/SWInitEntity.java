/*
 * Holds the start-up options the game passes; here only a debug flag.
 */
package com.alrerix.sdk.entity;

public class SWInitEntity {
    private boolean debug;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
