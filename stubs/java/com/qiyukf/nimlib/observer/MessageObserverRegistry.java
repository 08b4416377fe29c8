// Stand-in for the Qiyu/NIM SDK internals (not served): observers of message send results.
package com.qiyukf.nimlib.observer;

import com.qiyukf.nimlib.session.SessionMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageObserverRegistry {
    public interface SendResultObserver {
        void onSendResult(SessionMessage message, short resCode);
    }

    private static final MessageObserverRegistry INSTANCE = new MessageObserverRegistry();
    private final List<SendResultObserver> observers = new CopyOnWriteArrayList<>();

    public static MessageObserverRegistry getInstance() { return INSTANCE; }

    public void observeSendResult(SendResultObserver observer) { observers.add(observer); }

    public void notifySendResult(SessionMessage message, short resCode) {
        for (SendResultObserver o : observers) o.onSendResult(message, resCode);
    }
}
