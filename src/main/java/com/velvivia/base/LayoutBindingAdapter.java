package com.velvivia.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.norretor.base.BaseCommonAdapter;

import androidx.annotation.LayoutRes;

import kotlin.Metadata;

import androidx.annotation.Nullable;

@Metadata(
        d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0004\b\u0016\u0018\u0000*\u0004\b\u0000\u0010\u0001*\n\b\u0001\u0010\u0003*\u0004\u0018\u00010\u00022\u000e\u0012\u0004\u0012\u00028\u0000\u0012\u0004\u0012\u00028\u00010\u0004B\u001b\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0001\u0010\b\u001a\u00020\u0007¢\u0006\u0004\b\t\u0010\n¨\u0006\u000b"},
        d2 = {"Lcom/selvevia/velvivia/base/d;", "T1", "Landroidx/databinding/ViewDataBinding;", "T2", "Lcom/norretor/base/BaseCommonAdapter;", "Landroid/content/Context;", "context", "", "layout", "<init>", "(Landroid/content/Context;I)V", "app_release"},
        k = 1,
        mv = {1, 8, 0}
)
public class LayoutBindingAdapter<T1, T2 extends ViewDataBinding> extends BaseCommonAdapter<T1, T2> {
    public LayoutBindingAdapter(@Nullable Context context, @LayoutRes int layout) {
        super(context, layout);
    }
}
