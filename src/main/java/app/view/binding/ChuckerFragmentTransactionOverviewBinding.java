/*
 * Gives typed access to the twenty-nine child views of the chucker_fragment_transaction_overview
 * layout: text fields for request and response details, plus ConstraintLayout barriers, groups and
 * a guideline. Both inflate overloads end in bind, which looks up every child by id in
 * alphabetical field order and builds the binding only if all are present. The first missing one
 * ends the search with a NullPointerException carrying its resource name. The root view must be a
 * ScrollView. Nothing here sets text or visibility; callers do that through the public fields.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;

public final class ChuckerFragmentTransactionOverviewBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ScrollView, so a root of another type fails
   * there.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The four barriers are ConstraintLayout helpers that take their position from the views they
   * reference; they show no content of their own but bind still requires each one.
   */
  @NonNull
  public final Barrier barrierRequestSize;

  @NonNull
  public final Barrier barrierRequestTime;

  @NonNull
  public final Barrier barrierResponseSize;

  @NonNull
  public final Barrier barrierResponseTime;

  @NonNull
  public final TextView cipherSuite;

  /**
   * A Group is a ConstraintLayout helper that applies visibility to all the views it references,
   * so cipherSuiteGroup, sslGroup and tlsGroup can show or hide several views at once.
   */
  @NonNull
  public final Group cipherSuiteGroup;

  @NonNull
  public final TextView cipherSuiteValue;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView method;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views align to; like the
   * barriers, it must be present for bind to succeed.
   */
  @NonNull
  public final Guideline overviewGuideline;

  @NonNull
  public final TextView protocol;

  /**
   * Size and time fields each come with a separate label view, and every label is a required
   * lookup too.
   */
  @NonNull
  public final TextView requestSize;

  @NonNull
  public final TextView requestSizeLabel;

  @NonNull
  public final TextView requestTime;

  @NonNull
  public final TextView requestTimeLabel;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView responseSize;

  @NonNull
  public final TextView responseSizeLabel;

  @NonNull
  public final TextView responseTime;

  @NonNull
  public final TextView responseTimeLabel;

  @NonNull
  public final TextView ssl;

  @NonNull
  public final Group sslGroup;

  @NonNull
  public final TextView sslValue;

  @NonNull
  public final TextView status;

  @NonNull
  public final Group tlsGroup;

  @NonNull
  public final TextView tlsVersion;

  @NonNull
  public final TextView tlsVersionValue;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final TextView url;

  /**
   * Takes every view already looked up and checks nothing itself, so callers outside bind must
   * supply non-null views of the right types.
   */
  public ChuckerFragmentTransactionOverviewBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierRequestSize, @NonNull Barrier barrierRequestTime,
      @NonNull Barrier barrierResponseSize, @NonNull Barrier barrierResponseTime,
      @NonNull TextView cipherSuite, @NonNull Group cipherSuiteGroup,
      @NonNull TextView cipherSuiteValue, @NonNull TextView duration, @NonNull TextView method,
      @NonNull Guideline overviewGuideline, @NonNull TextView protocol,
      @NonNull TextView requestSize, @NonNull TextView requestSizeLabel,
      @NonNull TextView requestTime, @NonNull TextView requestTimeLabel,
      @NonNull TextView response, @NonNull TextView responseSize,
      @NonNull TextView responseSizeLabel, @NonNull TextView responseTime,
      @NonNull TextView responseTimeLabel, @NonNull TextView ssl, @NonNull Group sslGroup,
      @NonNull TextView sslValue, @NonNull TextView status, @NonNull Group tlsGroup,
      @NonNull TextView tlsVersion, @NonNull TextView tlsVersionValue, @NonNull TextView totalSize,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.barrierRequestSize = barrierRequestSize;
    this.barrierRequestTime = barrierRequestTime;
    this.barrierResponseSize = barrierResponseSize;
    this.barrierResponseTime = barrierResponseTime;
    this.cipherSuite = cipherSuite;
    this.cipherSuiteGroup = cipherSuiteGroup;
    this.cipherSuiteValue = cipherSuiteValue;
    this.duration = duration;
    this.method = method;
    this.overviewGuideline = overviewGuideline;
    this.protocol = protocol;
    this.requestSize = requestSize;
    this.requestSizeLabel = requestSizeLabel;
    this.requestTime = requestTime;
    this.requestTimeLabel = requestTimeLabel;
    this.response = response;
    this.responseSize = responseSize;
    this.responseSizeLabel = responseSizeLabel;
    this.responseTime = responseTime;
    this.responseTimeLabel = responseTimeLabel;
    this.ssl = ssl;
    this.sslGroup = sslGroup;
    this.sslValue = sslValue;
    this.status = status;
    this.tlsGroup = tlsGroup;
    this.tlsVersion = tlsVersion;
    this.tlsVersionValue = tlsVersionValue;
    this.totalSize = totalSize;
    this.url = url;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChuckerFragmentTransactionOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChuckerFragmentTransactionOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself while parent still supplies
    // layout parameters; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.chucker_fragment_transaction_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ChuckerFragmentTransactionOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block replaces a chain of nested checks: every lookup assigns id before
    // searching, so any break leaves id naming the view that failed, and the code after the block
    // runs only on a break.
    missingId: {
      // Lookups run in field order; for example, if duration and url are both missing, the search
      // breaks at duration after seven successful lookups and url is never searched.
      id = R.id.barrierRequestSize;
      Barrier barrierRequestSize = ViewBindings.findChildViewById(rootView, id);
      if (barrierRequestSize == null) {
        break missingId;
      }

      id = R.id.barrierRequestTime;
      Barrier barrierRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierRequestTime == null) {
        break missingId;
      }

      id = R.id.barrierResponseSize;
      Barrier barrierResponseSize = ViewBindings.findChildViewById(rootView, id);
      if (barrierResponseSize == null) {
        break missingId;
      }

      id = R.id.barrierResponseTime;
      Barrier barrierResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierResponseTime == null) {
        break missingId;
      }

      id = R.id.cipherSuite;
      TextView cipherSuite = ViewBindings.findChildViewById(rootView, id);
      if (cipherSuite == null) {
        break missingId;
      }

      id = R.id.cipherSuiteGroup;
      Group cipherSuiteGroup = ViewBindings.findChildViewById(rootView, id);
      if (cipherSuiteGroup == null) {
        break missingId;
      }

      id = R.id.cipherSuiteValue;
      TextView cipherSuiteValue = ViewBindings.findChildViewById(rootView, id);
      if (cipherSuiteValue == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      // Found like the text views; a missing guideline fails the whole bind just as a missing
      // TextView does.
      id = R.id.overviewGuideline;
      Guideline overviewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overviewGuideline == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.requestSize;
      TextView requestSize = ViewBindings.findChildViewById(rootView, id);
      if (requestSize == null) {
        break missingId;
      }

      id = R.id.requestSizeLabel;
      TextView requestSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestSizeLabel == null) {
        break missingId;
      }

      id = R.id.requestTime;
      TextView requestTime = ViewBindings.findChildViewById(rootView, id);
      if (requestTime == null) {
        break missingId;
      }

      id = R.id.requestTimeLabel;
      TextView requestTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeLabel == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.responseSize;
      TextView responseSize = ViewBindings.findChildViewById(rootView, id);
      if (responseSize == null) {
        break missingId;
      }

      id = R.id.responseSizeLabel;
      TextView responseSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseSizeLabel == null) {
        break missingId;
      }

      id = R.id.responseTime;
      TextView responseTime = ViewBindings.findChildViewById(rootView, id);
      if (responseTime == null) {
        break missingId;
      }

      id = R.id.responseTimeLabel;
      TextView responseTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeLabel == null) {
        break missingId;
      }

      id = R.id.ssl;
      TextView ssl = ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      // findChildViewById takes its type from the variable, so the view with this id must be a
      // Group or the assignment fails with ClassCastException.
      id = R.id.sslGroup;
      Group sslGroup = ViewBindings.findChildViewById(rootView, id);
      if (sslGroup == null) {
        break missingId;
      }

      id = R.id.sslValue;
      TextView sslValue = ViewBindings.findChildViewById(rootView, id);
      if (sslValue == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tlsGroup;
      Group tlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tlsGroup == null) {
        break missingId;
      }

      id = R.id.tlsVersion;
      TextView tlsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tlsVersion == null) {
        break missingId;
      }

      id = R.id.tlsVersionValue;
      TextView tlsVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tlsVersionValue == null) {
        break missingId;
      }

      id = R.id.totalSize;
      TextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; the ScrollView cast is the last check
      // before the binding is built.
      return new ChuckerFragmentTransactionOverviewBinding((ScrollView) rootView, barrierRequestSize,
          barrierRequestTime, barrierResponseSize, barrierResponseTime, cipherSuite,
          cipherSuiteGroup, cipherSuiteValue, duration, method, overviewGuideline, protocol,
          requestSize, requestSizeLabel, requestTime, requestTimeLabel, response, responseSize,
          responseSizeLabel, responseTime, responseTimeLabel, ssl, sslGroup, sslValue, status,
          tlsGroup, tlsVersion, tlsVersionValue, totalSize, url);
    }
    // Resolves the id left by the break into its package:type/name resource string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message; callers see NullPointerException for any missing view, whichever
    // one it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
