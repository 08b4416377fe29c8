/*
 * Abstract data-binding class for a list layout. It combines a refresh layout, a recycler view, a
 * nested scroll view, plain layouts and views, and two included sub-layouts that get their own
 * binding objects. The static factories all pass R.layout.fragment_recycler_view to
 * ViewDataBinding. Each returns the subclass that fills the ten final fields.
 */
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

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding, not a View: its views are reached through its own fields, and its root
   * through includedLayout.getRoot().
   */
  @androidx.annotation.NonNull
  public final ItemLearnCourseNoDataBinding includedLayout;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * Like includedLayout, this is a nested binding (ItemTitleBinding) rather than a View.
   */
  @androidx.annotation.NonNull
  public final ItemTitleBinding includedFooter;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @androidx.annotation.NonNull
  public final View spacerView;

  /**
   * Ten arguments arrive in field order and are only stored; the subclass that calls this decides
   * which inflated view goes to which parameter.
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
  @androidx.annotation.NonNull
  public static FragmentRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place binding.getRoot() in
    // its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, component);
  }

  public static FragmentRecyclerViewBinding bind(@androidx.annotation.NonNull View view) {
    return FragmentRecyclerViewBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes view is the root of a fragment_recycler_view tree; component is marked
    // nullable.
    return (FragmentRecyclerViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recycler_view);
  }

  @androidx.annotation.NonNull
  public static FragmentRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument form
    // below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, component);
  }
}
