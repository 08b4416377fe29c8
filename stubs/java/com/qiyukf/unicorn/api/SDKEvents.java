/*
 * Stand-in for Qiyu's SDK event options (com.qiyukf.unicorn, not served here): the factory the SDK asks for the
 * app's handler of an event type (5: a permission request).
 */
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.event.UnicornEventBase;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;

    public interface EventProcessFactory {
        UnicornEventBase eventOf(int eventType);
    }
}
