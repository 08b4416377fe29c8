package com.syraria.nns.proguard;

import com.syraria.nns.Nns;

public abstract class ReturnValueHook extends HookCallback {

    /**
     * A callback that makes the hooked method return null.
     */
    public static final ReturnValueHook NO_OP = new ReturnValueHook() {
        @Override
        public Object getResult(Nns.CallFrame frame) {
            return null;
        }
    };

    @Override
    public final void beforeHookedMethod(Nns.CallFrame frame) {
    }

    @Override
    public final void afterHookedMethod(Nns.CallFrame frame) {
        try {
            frame.setResult(getResult(frame));
        } catch (Throwable t) {
            frame.setThrowable(t);
        }
    }

    /**
     * Calculate a result to use for the hooked method.
     *
     * @param frame call stack frame.
     * @return result for the hooked method.
     * @throws Throwable Throwable
     */
    public abstract Object getResult(Nns.CallFrame frame) throws Throwable;

    /**
     * Create returnValueHook for returnConstant.
     *
     * @param result Return value.
     * @return returnValueHook for returnConstant.
     */
    public static ReturnValueHook returnConstant(final Object result) {
        return new ReturnValueHook() {
            @Override
            public Object getResult(Nns.CallFrame frame) {
                return result;
            }
        };
    }

}
