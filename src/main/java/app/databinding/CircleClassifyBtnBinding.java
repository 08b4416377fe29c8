/*
 * Binding for the item_circle_classify_btn layout, whose one named view is the circleLabel
 * TextView. The static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a view already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null when none was set, on to the forms that
 * take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

import com.selvevia.velvivia.R;

public abstract class CircleClassifyBtnBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public TextView circleLabel;

    /**
     * Called by the subclass the runtime creates after it has found the views. An error while
     * storing the label is logged, not thrown.
     */
    public CircleClassifyBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView circleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.circleLabel = circleLabel;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CircleClassifyBtnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root's XML layout parameters are not resolved against any container
        // until the caller adds the view somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_classify_btn, (ViewGroup) null, false, component);
    }

    public static CircleClassifyBtnBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleClassifyBtnBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CircleClassifyBtnBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_classify_btn);
    }

    @androidx.annotation.NonNull
    public static CircleClassifyBtnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving a parent with attach false lets the root take its layout parameters from that parent
     * without being added to it.
     */
    @androidx.annotation.NonNull
    public static CircleClassifyBtnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView) {
        return inflate(inflater, locationView, attachToLocationView, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CircleClassifyBtnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_classify_btn, locationView, attachToLocationView, component);
    }

}
