package com.qiyukf.nimlib.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qiyukf.nimlib.d.b.ack.MessageAckHandler;
import com.qiyukf.nimlib.protocol.ResponseDispatcher;
import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.protocol.packet.message.ResponsePacket;
import com.qiyukf.nimlib.protocol.request.msg.SessionHistoryRequest;
import com.qiyukf.nimlib.push.packet.pack.PacketBuilder;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.session.SessionManager;
import com.qiyukf.nimlib.session.SessionMessage;
import com.qiyukf.nimlib.transaction.MessageAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The registry finds the send-ack handler, which applies a server ack to the message and completes the sender's attachment. */
@RunWith(RobolectricTestRunner.class)
public class SdkNimResponseTest {
    @Test
    public void registryDispatchesAckToMessage() {
        ResponseHandlerRegistry registry = new ResponseHandlerRegistry();
        ResponseHandlerRegistry.registerAll(registry);
        ResponseHandler handler = registry.getHandler(ResponsePacket.class);
        assertTrue(handler instanceof MessageAckHandler);

        SessionMessage message = new SessionMessage(7L, "uuid-7", "teacher", SessionTypeEnum.P2P);
        SessionManager.saveMessage(message);
        MessageAttachment attachment = new MessageAttachment(message);
        SessionHistoryRequest request = new SessionHistoryRequest("teacher", 0, 0, 20, 0, 1, null, null, null,
                Arrays.asList(MsgTypeEnum.text, MsgTypeEnum.image), null);
        request.setAttachment(attachment);
        ResponseDispatcher.getInstance().addPending((short) 3, request);

        PacketBuilder body = new PacketBuilder().putLong(7, 1_700_000_000_000L).putLong(12, 99L);
        handler.handleAck(new ResponsePacket(new Packet.Header((byte) 7, (byte) 2, (short) 3, (short) 200), body));

        assertEquals(MsgStatusEnum.success, message.getStatus());
        assertEquals(99L, message.getServerId());
        assertNull(message.getCallbackExtension());
        assertTrue(attachment.isCompleted());
        assertEquals(200, attachment.getResultCode());
        assertEquals("0,1", request.toPacket().getBody().getString(10));
    }
}
