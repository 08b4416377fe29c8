// Stand-in for the vivo push SDK (vendor jar, not served): a command carrying a message id.
package com.vivo.push.command;

import com.vivo.push.CommandData;
import com.vivo.push.PushCommand;

public abstract class MessageCommand extends PushCommand {
    private long msgId = -1;

    public MessageCommand(int command) { super(command); }

    @Override
    public void save(CommandData data) { data.putString("message_id", String.valueOf(msgId)); }

    @Override
    public void restore(CommandData data) {
        String id = data.getString("message_id");
        msgId = id == null ? -1 : Long.parseLong(id);
    }

    public final long getMsgId() { return msgId; }

    public final void setMsgId(long msgId) { this.msgId = msgId; }
}
