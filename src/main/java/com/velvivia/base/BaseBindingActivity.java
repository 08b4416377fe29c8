/*
 * Activity base that forwards the layout id to BaseActivity and runs its onCreate so that any
 * Exception is reported to ErrorLogger, while other Throwables are rethrown unchanged.
 */
package com.velvivia.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.norretor.base.BaseActivity;

import androidx.annotation.Nullable;

import util.ErrorLogger;

public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity<V> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            try {
                super.onCreate(savedInstanceState);
            } catch (Exception e) {
                ErrorLogger.report(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BaseBindingActivity(int layoutId) {
        super(layoutId);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as it is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
