/*
 * Typed handle for the item_home_course_sign layout, holding two images, course and sign. The
 * constructor stores the images after the base ViewDataBinding is constructed. The static
 * factories either inflate the layout or bind an existing view, with the no-component overloads
 * supplying DataBindingUtil.getDefaultComponent() and delegating to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public abstract class CourseSignBinding extends ViewDataBinding {
  @NonNull
  public ImageView course;

  @NonNull
  public ImageView sign;

  /**
   * The views arrive in course-then-sign order. An Exception while storing them is logged through
   * ErrorLogger and not rethrown, while the outer handler rethrows anything else.
   */
  public CourseSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView course, ImageView sign) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
    try {
        this.course = course;
        this.sign = sign;
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  @Deprecated
  @NonNull
  public static CourseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row comes back unattached, for example for an
    // adapter to add later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_course_sign, null, false, component);
  }

  public static CourseSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already carries the item_home_course_sign hierarchy.
    return (CourseSignBinding)ViewDataBinding.bind(component, view, R.layout.item_home_course_sign);
  }

  @NonNull
  public static CourseSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_course_sign, root, attachToRoot, component);
  }
}
