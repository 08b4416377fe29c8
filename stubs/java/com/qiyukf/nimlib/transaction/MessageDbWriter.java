// Stand-in for the Qiyu/NIM SDK internals (not served): writes messages, recent sessions and receipts to the local store.
package com.qiyukf.nimlib.transaction;

import com.qiyukf.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.qiyukf.nimlib.session.RecentSession;
import com.qiyukf.nimlib.session.SessionManager;
import com.qiyukf.nimlib.session.SessionMessage;
import com.qiyukf.nimlib.team.TeamReceiptManager;

import java.util.List;

public final class MessageDbWriter {
    public static void writeMessage(SessionMessage message) { SessionManager.saveMessage(message); }

    public static void writeRecentSession(RecentSession session) { SessionManager.saveRecentSession(session); }

    public static void writeTeamReceipts(List<TeamMessageReceipt> receipts) { }
}
