// Stand-in for the Qiyu/NIM SDK internals (not served): team receipts kept in memory.
package com.qiyukf.nimlib.team;

import com.qiyukf.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TeamReceiptManager {
    private static final TeamReceiptManager INSTANCE = new TeamReceiptManager();
    private final List<TeamMessageReceipt> receipts = new CopyOnWriteArrayList<>();

    public static TeamReceiptManager getInstance() { return INSTANCE; }

    public void addReceipts(List<TeamMessageReceipt> list) { receipts.addAll(list); }

    public List<TeamMessageReceipt> getReceipts() { return receipts; }
}
