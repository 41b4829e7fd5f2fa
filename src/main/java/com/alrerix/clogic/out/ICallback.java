package com.alrerix.clogic.out;

import android.os.Bundle;

/**
 * A channel's answer: onPositive with the result, or onNegative with a Bundle whose REASON says
 * why.
 */
public interface ICallback<T> {
    String REASON = "reason";

    void onPositive(T result);

    void onNegative(Bundle bundle);
}
