package com.velvivia.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.norretor.base.BaseActivity;

import kotlin.Metadata;

import androidx.annotation.Nullable;

import util.ErrorLogger;

@Metadata(
        d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0004\b&\u0018\u0000*\b\b\u0000\u0010\u0002*\u00020\u00012\b\u0012\u0004\u0012\u00028\u00000\u0003B\u000f\u0012\u0006\u0010\t\u001a\u00020\b¢\u0006\u0004\b\n\u0010\u000bJ\u0012\u0010\u0007\u001a\u00020\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0014¨\u0006\f"},
        d2 = {"Lcom/selvevia/velvivia/base/c;", "Landroidx/databinding/ViewDataBinding;", "V", "Lcom/norretor/base/b;", "Landroid/os/Bundle;", "savedInstanceState", "Lkotlin/d2;", "onCreate", "", "layoutId", "<init>", "(I)V", "app_release"},
        k = 1,
        mv = {1, 8, 0}
)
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
        throw (T) thrown;
    }
}
