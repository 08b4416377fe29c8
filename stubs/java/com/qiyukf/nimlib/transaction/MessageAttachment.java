// Stand-in for the Qiyu/NIM SDK internals (not served): the caller's side of a pending request: its args and, once answered, result code/result
// (the copies also named it callback.MessageAttachment).
package com.qiyukf.nimlib.transaction;

import java.io.Serializable;

public class MessageAttachment {
    private final Object[] args;
    private int eventType;
    private short resultCode;
    private Serializable result;
    private volatile boolean completed;

    public MessageAttachment(Object... args) { this.args = args; }

    public Object[] getArgs() { return args; }

    public MessageAttachment setResultCode(short code) { resultCode = code; return this; }

    public MessageAttachment setEventType(int type) { eventType = type; return this; }

    public MessageAttachment setResult(Serializable value) { result = value; return this; }

    public void complete() { completed = true; }

    public void commit() { completed = true; }

    public boolean isCompleted() { return completed; }

    public short getResultCode() { return resultCode; }

    public int getEventType() { return eventType; }

    public Serializable getResult() { return result; }
}
