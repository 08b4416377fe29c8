/*
 * Hands a response payload to the callback of the request matched to a packet; dispatch supplies
 * the packet's own event type to dispatchWithType.
 */
package com.qiyukf.nimlib.response;

import com.qiyukf.nimlib.transaction.MessageAttachment;
import com.qiyukf.nimlib.protocol.ResponseDispatcher;
import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.protocol.request.BaseRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public abstract class BaseHandler extends ResponseHandler {

    public static void dispatch(@NonNull Packet packet, @Nullable Serializable payload) {
        dispatchWithType(packet, payload, packet.getEventType());
    }

    // 找到包对应的请求，并把结果交给它的回调
    public static void dispatchWithType(@NonNull Packet packet, @Nullable Serializable payload, int eventType) {
        BaseRequest request = ResponseDispatcher.getInstance().getRequest(packet);
        // Nothing happens if no request matches or its callback is not a MessageAttachment;
        // otherwise the type and payload are set, then commit runs last.
        if (request != null && request.getCallback() != null && request.getCallback() instanceof MessageAttachment) {
            ((MessageAttachment) request.getCallback()).setEventType(eventType)
                    .setResult(payload)
                    .commit();
        }
    }
}
