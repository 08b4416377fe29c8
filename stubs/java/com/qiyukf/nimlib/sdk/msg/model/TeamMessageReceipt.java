// Stand-in for the Qiyu/NIM SDK internals (not served): a team message receipt.
package com.qiyukf.nimlib.sdk.msg.model;

public final class TeamMessageReceipt {
    public final TeamMsgAckInfo info;

    public TeamMessageReceipt(TeamMsgAckInfo info) { this.info = info; }
}
