/*
 * Holds typed references to the views of the chucker_activity_main layout, either inflating it or
 * binding an existing view tree. Both inflate overloads end in bind, which looks up seven required
 * children by id in a fixed order and returns a binding only when all are found; otherwise it
 * throws NullPointerException naming the first missing id. The root view itself must be a
 * ConstraintLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.viewbinding.ViewBinding;
import app.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ChuckerActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final Group tutorialGroup;

  @NonNull
  public final TextView tutorialLink;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * Stores the views as given; bind is the path that checks they exist.
   */
  public ChuckerActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView transactionsRecyclerView, @NonNull TextView tutorialDescription,
      @NonNull Group tutorialGroup, @NonNull TextView tutorialLink,
      @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.tutorialDescription = tutorialDescription;
    this.tutorialGroup = tutorialGroup;
    this.tutorialLink = tutorialLink;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChuckerActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChuckerActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent only supplies layout
    // parameters; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chucker_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChuckerActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // for example, if toolbar is missing, appBarLayout is found, id becomes R.id.toolbar, and the
    // exception names that resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tutorialDescription;
      TextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorialGroup;
      Group tutorialGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGroup == null) {
        break missingId;
      }

      id = R.id.tutorialLink;
      TextView tutorialLink = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLink == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ChuckerActivityMainBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
          transactionsRecyclerView, tutorialDescription, tutorialGroup, tutorialLink,
          tutorialTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
