package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvevia.velvivia.R;

/**
 * Binding for fragment_learn_center_list (a learn-centre task list with the practice-clock float);
 * FloatClockBinding is its Impl. Field names as LearnCenterListFragment reads them (recyclerView = rv).
 */
public abstract class FragmentLearnCenterListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivFloatClock;

    @NonNull
    public final ImageView ivFloatClockSelect;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlFloatClock;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View viewDot;

    protected FragmentLearnCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView ivFloatClock
        , ImageView ivFloatClockSelect
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlFloatClock
        , RecyclerView recyclerView
        , View viewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivFloatClock = ivFloatClock;
        this.ivFloatClockSelect = ivFloatClockSelect;
        this.refreshLayout = refreshLayout;
        this.rlFloatClock = rlFloatClock;
        this.recyclerView = recyclerView;
        this.viewDot = viewDot;
    }

    @NonNull
    public static FragmentLearnCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLearnCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLearnCenterListBinding>inflateInternal(inflater, R.layout.fragment_learn_center_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLearnCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLearnCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLearnCenterListBinding>inflateInternal(inflater, R.layout.fragment_learn_center_list, null, false, component);
    }

    public static FragmentLearnCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLearnCenterListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLearnCenterListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_learn_center_list);
    }
}
