/*
 * Stand-in for Qiyu's UnicornEventBase (com.qiyukf.unicorn, not served here), as in the SDK: the app's handler of
 * one event type.
 */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);

    boolean onDenyEvent(Context context, T event);
}
