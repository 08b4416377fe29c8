/*
 * Stand-in for Qiyu's EventCallback (com.qiyukf.unicorn, not served here): how the app's event handler tells the
 * SDK it has dealt with an event.
 */
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T event);
}
