/*
 * Binding for activity_webview that keeps references to its views, including a
 * ScrollListenerWebView, a ProgressBar and a StatusBarHeightView, plus a titleBar field of type
 * ItemTitleBinding. The constructor hands the component, root and i_view to ViewDataBinding, then
 * stores each reference in a final field. inflate and inflateWithParent supply DataBindingUtil's
 * default component and reach ViewDataBinding.inflateInternal through the deprecated variants.
 * bind reaches ViewDataBinding.bind through bindWithObject. Every factory fixes the layout id and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ScrollListenerWebView;
import com.selvevia.velvivia.view.StatusBarHeightView;

/**
 * 用于绑定 activity_webview.xml 对应的数据
 */
public abstract class WebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final StatusBarHeightView statusBarSpace;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ItemTitleBinding titleBar;
    @NonNull
    public final BLTextView closeText;
    @NonNull
    public final TextView pageTitleText;
    @NonNull
    public final ScrollListenerWebView webView;

    // 构造函数，通过外部传入 activity_webview.xml 的所有视图，来初始化 WebViewActivityBinding
    public WebViewActivityBinding(
            Object object,
            View view,
            int i_view,
            ImageView backImage,
            ImageView shareImage,
            StatusBarHeightView statusBarSpace,
            LinearLayout rootLayout,
            ProgressBar loadingBar,
            ItemTitleBinding titleBar,
            BLTextView closeText,
            TextView pageTitleText,
            ScrollListenerWebView webView) {
        super(object, view, i_view);
        // backImage and shareImage are both ImageView, so swapping those two arguments still
        // compiles. The order of the assignments must follow the parameter list.
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.statusBarSpace = statusBarSpace;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.titleBar = titleBar;
        this.closeText = closeText;
        this.pageTitleText = pageTitleText;
        this.webView = webView;
    }

    /**
     * Old version binding method
     */
    @NonNull
    @Deprecated
    public static WebViewActivityBinding inflateWithObject(
            @NonNull LayoutInflater layoutInflater,
            @Nullable Object object) {
        // Inflates with no parent and attachToParent false, so the caller decides where the root
        // view goes. object is the component handed to binding adapters and may be null.
        return (WebViewActivityBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.activity_webview, null, false,
                object);
    }

    @Deprecated
    public static WebViewActivityBinding bindWithObject(
            @NonNull View view,
            @Nullable Object object) {
        return (WebViewActivityBinding) ViewDataBinding.bind(object, view, R.layout.activity_webview);
    }

    public static WebViewActivityBinding bind(@NonNull View view) {
        // view has to be the root inflated from activity_webview, because bindWithObject fixes
        // that layout id.
        return bindWithObject(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Recommended binding method
     */
    @NonNull
    public static WebViewActivityBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflateWithObject(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewActivityBinding inflateWithParent(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean flag) {
        return inflateWithParentAndObject(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflateWithParentAndObject(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean flag,
            @Nullable Object object) {
        return (WebViewActivityBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.activity_webview,
                viewGroup, flag, object);
    }
}
