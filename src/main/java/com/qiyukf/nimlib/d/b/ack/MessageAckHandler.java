/*
 * Processes the server's reply to a sent message. It reads the reply's time, server id and
 * extensions, then finds the sent message through the request that the dispatcher returns, or
 * through one an earlier reply kept. It writes the new status into the message, last-message and
 * recent-session stores, and into team receipts, then notifies observers and completes the
 * request's attachment. When a second send timeout is configured, each reply's request is also
 * kept in a map for that many milliseconds, and a shared single-thread scheduler then removes it.
 */
package com.qiyukf.nimlib.d.b.ack;

import android.os.Looper;
import android.text.TextUtils;

import com.qiyukf.nimlib.NimClientConfig;
import com.qiyukf.nimlib.protocol.ResponseDispatcher;
import com.qiyukf.nimlib.protocol.ResponseTimeTracker;
import com.qiyukf.nimlib.response.BaseHandler;
import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.protocol.packet.message.ResponsePacket;
import com.qiyukf.nimlib.concurrent.pool.ThreadPoolProvider;
import com.qiyukf.nimlib.database.DatabaseManager;
import com.qiyukf.nimlib.transaction.MessageAttachment;
import com.qiyukf.nimlib.transaction.MessageDbWriter;
import com.qiyukf.nimlib.log.core.sdk.SdkLogger;
import com.qiyukf.nimlib.observer.MessageObserverRegistry;
import com.qiyukf.nimlib.team.TeamReceiptManager;
import com.qiyukf.nimlib.push.packet.pack.PacketBuilder;
import com.qiyukf.nimlib.sdk.SecondTimeoutConfig;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.qiyukf.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.qiyukf.nimlib.session.MessageStatusCache;
import com.qiyukf.nimlib.session.RecentSession;
import com.qiyukf.nimlib.session.SessionManager;
import com.qiyukf.nimlib.session.SessionMessage;
import com.qiyukf.nimlib.session.SessionMessageStatusUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MessageAckHandler extends BaseHandler {
    private final android.os.Handler handler;
    // One scheduler drops every kept request after its second timeout
    private static final ScheduledExecutorService pendingTimeouts = Executors.newSingleThreadScheduledExecutor();
    // Requests kept for the second send timeout, keyed by packet serial id
    private Map<Short, BaseRequest> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Binds the handler to the calling thread's Looper, preparing one there when the thread has
     * none. Only if the Looper is still null afterwards does it fall back to the thread pool
     * provider's handler and log that.
     */
    public MessageAckHandler() {
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            Looper.prepare();
            myLooper = Looper.myLooper();
        }
        if (myLooper != null) {
            this.handler = new android.os.Handler(myLooper);
            return;
        }
        this.handler = ThreadPoolProvider.getInstance().getHandler();
        SdkLogger.info("myLooper stays null after prepare");
    }

    /**
     * Reply fields are read only on success. A failed reply leaves time and server id at 0 and
     * both extensions null, so the code below treats time <= 0 as having no server time.
     */
    @Override
    public final void handleAck(Packet packet) {
        long time;
        String ackExtension;
        long serverId;
        ResponsePacket responsePacket = (ResponsePacket) packet;
        PacketBuilder body = responsePacket.getBody();
        String callbackExtension = null;
        if (packet.isSuccess()) {
            time = body.getLong(7);
            serverId = body.getLong(12);
            callbackExtension = body.getString(40);
            ackExtension = body.getString(45);
            ResponseTimeTracker.recordServerTime(time);
        } else {
            ackExtension = null;
            serverId = 0;
            time = 0;
        }
        MsgStatusEnum msgStatusEnum = packet.isSuccess() ? MsgStatusEnum.success : MsgStatusEnum.fail;
        int value = msgStatusEnum.getValue();
        SecondTimeoutConfig secondTimeoutForSendMessage = NimClientConfig.getOptions().secondTimeoutForSendMessage;
        // A missing second-timeout config counts as 0, which turns the keeping off. A value of
        // 5000, for example, keeps the request for 5000 ms.
        long timeout = secondTimeoutForSendMessage == null ? 0 : secondTimeoutForSendMessage.sendMessageSecondTimeout;
        BaseRequest request = ResponseDispatcher.getInstance().getRequest(packet);
        short serialId = responsePacket.getHeader().getSerialId();
        // The request is kept only when the dispatcher still returns it and the timeout is
        // positive. A removal scheduled earlier for the same serial id still runs at its own time
        // and removes whatever is stored under that id.
        if (!(request == null || timeout <= 0)) {
            final short pendingSerialId = serialId;
            this.pendingRequests.put(serialId, request);
            // The shared scheduler removes it after the timeout in milliseconds.
            pendingTimeouts.schedule(new Runnable() {
                public final void run() {
                    removePendingRequest(pendingSerialId);
                }
            }, timeout, TimeUnit.MILLISECONDS);
        }
        SessionMessage sessionMessage = null;
        // The sent message is the first argument of a MessageAttachment, so any other attachment
        // type yields no message from this request.
        MessageAttachment messageAttachment = request == null ? null : request.getAttachment() instanceof MessageAttachment ? (MessageAttachment) request.getAttachment() : null;
        if (messageAttachment != null) {
            sessionMessage = (SessionMessage) messageAttachment.getArgs()[0];
        } else {
            BaseRequest pendingRequest = this.pendingRequests.get(serialId);
            if (pendingRequest != null && pendingRequest.getAttachment() instanceof MessageAttachment) {
                MessageAttachment pendingAttachment = (MessageAttachment) pendingRequest.getAttachment();
                SessionMessage pendingMessage = (SessionMessage) pendingAttachment.getArgs()[0];
                messageAttachment = pendingAttachment;
                sessionMessage = pendingMessage;
            }
        }
        // Without a message no store is touched, but observers are still notified below with a
        // null message.
        if (sessionMessage != null) {
            String sessionId = sessionMessage.getSessionId();
            String uuid = sessionMessage.getUuid();
            SessionTypeEnum sessionType = sessionMessage.getSessionType();
            MsgStatusEnum failStatus = MsgStatusEnum.fail;
            if (msgStatusEnum != failStatus) {
                // On success the message's status, time and server id are stored first, and only
                // then are the recent session and last message read for the checks below.
                SessionManager.updateMessageStatus(sessionMessage.getMessageId(), value, time, serverId);
                RecentSession recentSession = SessionManager.queryRecentSession(sessionId, sessionType);
                SessionMessage lastMessage = SessionManager.queryLastMessage(sessionId, sessionType.getValue());
                // If this message is not the session's last message, or either uuid is missing,
                // only its lstmsg row is patched directly. A time of 0 updates msgstatus alone,
                // while a positive time also sets the row's time. The session's last message goes
                // through the status updater instead.
                if (lastMessage == null || TextUtils.isEmpty(uuid) || !uuid.equals(lastMessage.getUuid())) {
                    String messageUuid = escapeSql(sessionMessage.getUuid());
                    DatabaseManager.getInstance().getMessageDb().execSQL(time <= 0 ? String.format("UPDATE lstmsg set msgstatus='%s' where messageId='%s'", new Object[]{Integer.valueOf(value), messageUuid}) : String.format("UPDATE lstmsg set msgstatus='%s',time='%s' where messageId='%s'", new Object[]{Integer.valueOf(value), Long.valueOf(time), messageUuid}));
                } else {
                    SessionMessageStatusUpdater.updateStatus(sessionMessage, MsgStatusEnum.statusOfValue(value), time);
                }
                DatabaseManager.getInstance().getMessageDb().execSQL("UPDATE msghistory set callbackext=? where messageid=?", new Object[]{callbackExtension, String.valueOf(sessionMessage.getMessageId())});
                // The recent session is written back only when none existed or this reply's time
                // is newer, and it is read again after the updates above.
                if (recentSession == null || time > recentSession.getTime()) {
                    RecentSession latestRecentSession = SessionManager.queryRecentSession(sessionId, sessionType);
                    // A recent session marked failed whose recent message id is still in the
                    // status cache is written back as sending.
                    if (latestRecentSession != null && latestRecentSession.getMsgStatus() == MsgStatusEnum.fail && MessageStatusCache.getInstance().contains(latestRecentSession.getRecentMessageId())) {
                        latestRecentSession.setMsgStatus(MsgStatusEnum.sending);
                    }
                    if (latestRecentSession != null) {
                        MessageDbWriter.writeRecentSession(latestRecentSession);
                    }
                }
                if (packet.isSuccess() && sessionMessage.isInBlackList()) {
                    SessionManager.updateBlackList(sessionMessage.getMessageId(), false);
                    sessionMessage.setInBlackList(false);
                }
            } else if (packet.getResCode() == 7101) {
                SessionManager.updateBlackList(sessionMessage.getMessageId(), true);
                sessionMessage.setInBlackList(true);
            }
            // These fields are set on both paths. Time is copied only when positive, so a failed
            // reply keeps the local time, while server id and both extensions are overwritten even
            // with 0 and null.
            sessionMessage.setStatus(msgStatusEnum);
            if (time > 0) {
                sessionMessage.setTime(time);
            }
            sessionMessage.setServerId(serverId);
            sessionMessage.setCallbackExtension(callbackExtension);
            sessionMessage.setAckExtension(ackExtension);
            MessageDbWriter.writeMessage(sessionMessage);
            // The uuid leaves the status cache only after the recent-session check above has
            // consulted that cache.
            MessageStatusCache.getInstance().remove(sessionMessage.getUuid());
            // Tag 112 is optional. When it is present on a success with a count of 0 or more, one
            // receipt holding 0 and that count is added to the receipt manager and saved.
            if (packet.isSuccess() && body != null && body.has(112)) {
                int unackCount = body.getInt(112);
                if (unackCount >= 0) {
                    TeamMessageReceipt teamMessageReceipt = new TeamMessageReceipt(new TeamMsgAckInfo(sessionMessage.getSessionId(), sessionMessage.getUuid(), 0, unackCount));
                    List<TeamMessageReceipt> receipts = new ArrayList<>(1);
                    receipts.add(teamMessageReceipt);
                    TeamReceiptManager.getInstance().addReceipts(receipts);
                    MessageDbWriter.writeTeamReceipts(receipts);
                }
            }
        }
        MessageObserverRegistry.getInstance().notifySendResult(sessionMessage, packet.getResCode());
        // Logging and completion run only when a MessageAttachment was found. Code 200 logs as an
        // ack, and any other code is logged before the session type, id, uuid and callback
        // extension; the attachment then completes with the reply's result code.
        if (messageAttachment != null) {
            short responseCode = packet.getResCode();
            final StringBuilder sb = new StringBuilder();
            if (responseCode == 200) {
                sb.append("send message ack: ");
            } else {
                sb.append("send message failed: ");
                sb.append("[");
                sb.append("response code = ");
                sb.append(responseCode);
                sb.append("] ");
            }
            sb.append("[");
            sb.append(sessionMessage.getSessionType());
            sb.append(" ");
            sb.append(sessionMessage.getSessionId());
            sb.append(" ");
            sb.append(sessionMessage.getUuid());
            sb.append(" ");
            sb.append(sessionMessage.getCallbackExtension());
            sb.append("]");
            SdkLogger.info(sb.toString());
            messageAttachment.setResultCode(packet.getResCode()).complete();
        }
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Boxes the serial id to match the map's Short keys. This runs on the scheduler thread while
     * handleAck reads and writes the same concurrent map on its own thread.
     */
    private void removePendingRequest(short serialId) {
        this.pendingRequests.remove(Short.valueOf(serialId));
    }
}
