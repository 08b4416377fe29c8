package com.syraria.nns.proguard;

import com.syraria.nns.Nns;

import java.lang.reflect.Member;

public abstract class HookCallback {

    /**
     * Called before the invocation of the method.
     *
     * @param frame call stack frame.
     * @throws Throwable Throwable
     */
    public void beforeHookedMethod(Nns.CallFrame frame) throws Throwable {
    }

    /**
     * Called after the invocation of the method. Similar to {@link #beforeHookedMethod}.
     * <p>Can use {@link Nns.CallFrame#setResult} to replace the return value, or
     * {@link Nns.CallFrame#setThrowable} to throw an exception.
     *
     * @param frame call stack frame.
     * @throws Throwable Throwable
     */
    public void afterHookedMethod(Nns.CallFrame frame) throws Throwable {
    }


    public class HookHandle {

        private final Nns.HookRecord record;

        public HookHandle(Nns.HookRecord record) {
            this.record = record;
        }

        /**
         * Return HookCallback.
         *
         * @return HookCallback.
         */
        public HookCallback getOwner() {
            return HookCallback.this;
        }

        /**
         * Return java.lang.reflect.Member.
         *
         * @return Member.
         */
        public Member getMember() {
            return record.member;
        }

        /**
         * Uninject.
         */
        public void unhook() {
            Nns.getHookHandler().unhook(record, HookCallback.this);
        }
    }
}
