package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvevia.velvivia.R;

/**
 * Binding for R.layout.fragment_recycler_view. Two fields are nested bindings for included layouts
 * rather than views, so their views are reached through them.
 */
public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @f.NonNull
  public final FrameLayout frameLayout;

  @f.NonNull
  public final ImageView imageView;

  @f.NonNull
  public final LinearLayout linearLayout;

  @f.NonNull
  public final ItemLearnCourseNoDataBinding includedLayout;

  @f.NonNull
  public final SmartRefreshLayout refreshLayout;

  @f.NonNull
  public final RelativeLayout relativeLayout;

  @f.NonNull
  public final RecyclerView recyclerView;

  @f.NonNull
  public final NestedScrollView scrollView;

  @f.NonNull
  public final ItemTitleBinding includedFooter;

  @f.NonNull
  public final View spacerView;

  /**
   * The included bindings arrive already built by the subclass; this constructor only stores them
   * and does not inflate anything.
   */
  public FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout,
      ItemLearnCourseNoDataBinding includedLayout, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeLayout, RecyclerView recyclerView, NestedScrollView scrollView,
      ItemTitleBinding includedFooter, View spacerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.frameLayout = frameLayout;
      this.imageView = imageView;
      this.linearLayout = linearLayout;
      this.includedLayout = includedLayout;
      this.refreshLayout = refreshLayout;
      this.relativeLayout = relativeLayout;
      this.recyclerView = recyclerView;
      this.scrollView = scrollView;
      this.includedFooter = includedFooter;
      this.spacerView = spacerView;
  }

  @Deprecated
  @f.NonNull
  public static FragmentRecyclerViewBinding inflate(@f.NonNull LayoutInflater inflater,
      @f.Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, component);
  }

  public static FragmentRecyclerViewBinding bind(@f.NonNull View view) {
    return FragmentRecyclerViewBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewBinding bind(@f.NonNull View view,
      @f.Nullable Object component) {
    // Fails with ClassCastException if the view was not inflated from fragment_recycler_view.
    return (FragmentRecyclerViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recycler_view);
  }

  @f.NonNull
  public static FragmentRecyclerViewBinding inflate(@f.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @f.NonNull
  public static FragmentRecyclerViewBinding inflate(@f.NonNull LayoutInflater inflater,
      @f.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @f.NonNull
  public static FragmentRecyclerViewBinding inflate(@f.NonNull LayoutInflater inflater,
      @f.Nullable ViewGroup root, boolean attachToRoot, @f.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, component);
  }
}
