/*
 * Adapter that passes a context and layout resource straight to BaseCommonAdapter and bounds the
 * binding type to ViewDataBinding; it adds no behavior.
 */
package com.velvivia.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.norretor.base.BaseCommonAdapter;

import androidx.annotation.LayoutRes;

import androidx.annotation.Nullable;

public class LayoutBindingAdapter<T1, T2 extends ViewDataBinding> extends BaseCommonAdapter<T1, T2> {
    public LayoutBindingAdapter(@Nullable Context context, @LayoutRes int layout) {
        super(context, layout);
    }
}
