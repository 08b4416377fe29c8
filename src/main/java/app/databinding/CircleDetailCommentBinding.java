/*
 * Declares the abstract binding for the fragment_circle_detail_comment layout and holds public
 * references to its two LinearLayouts, its RecyclerView and its four TextViews. The inflate and
 * bind overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overloads. Those overloads hand the layout id to the data binding
 * runtime, which creates the concrete binding and calls this constructor with views found in the
 * inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevia.velvivia.R;

public abstract class CircleDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public LinearLayout commentLayout;

  @NonNull
  public LinearLayout inputLayout;

  @NonNull
  public RecyclerView commentList;

  @NonNull
  public TextView nameText;

  @NonNull
  public TextView timeText;

  @NonNull
  public TextView contentText;

  @NonNull
  public TextView likeText;

  public CircleDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLayout, LinearLayout inputLayout, RecyclerView commentList,
      TextView nameText, TextView timeText, TextView contentText, TextView likeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // If any assignment throws, the exception goes to util.ErrorLogger.log and is not rethrown, so
    // the constructor still returns and any field not yet assigned stays null.
    try {
        this.commentLayout = commentLayout;
    this.inputLayout = inputLayout;
    this.commentList = commentList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeText = likeText;
    }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
  }

  @NonNull
  public static CircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as in the next overload, the tree is inflated
    // detached and the caller must add the binding's root view to a parent.
    return ViewDataBinding.<CircleDetailCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleDetailCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_detail_comment, null, false, component);
  }

  public static CircleDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which generated class to build for a view that is already
    // inflated, and the result is cast to this abstract type. The view must come from
    // fragment_circle_detail_comment for the cast to hold.
    return (CircleDetailCommentBinding)bind(component, view, R.layout.fragment_circle_detail_comment);
  }
}
