/*
 * Concrete binding for a dialog layout holding a RoundWebView found by id webview and a
 * BLRelativeLayout found by id ll_close. ViewDataBinding.mapBindings fills a three-slot array: the
 * root goes to slot 0 and is stored here as rootLayout2, and the other two slots go to
 * DialogH5Binding. The constructor then clears the root's tag, registers the binding on the root
 * and schedules a rebind. dirtyFlags, read and written under the instance lock, is the only
 * binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;
import util.ErrorLogger;
import com.selvevia.velvivia.view.round.RoundWebView;

/**
 * WebViewDialogBinding 用于管理 h5 对话界面
 */
public class WebViewDialogBinding extends DialogH5Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // 静态初始化块，定义数据绑定相关的视图 ID 映射。这里将视图 ID 和数据绑定的索引进行了映射。
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        try {
            VIEWS_WITH_IDS.put(R.id.webview, 1);
            VIEWS_WITH_IDS.put(R.id.ll_close, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    public final RelativeLayout rootLayout2;
    public long dirtyFlags;

    public WebViewDialogBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public WebViewDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 (ll_close) is passed before slot 1 (webview) to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (BLRelativeLayout) bindings[2]
                , (RoundWebView) bindings[1]);
        // This is set before the try block, so bindings count as pending even if clearing the tag,
        // registering the root or requesting a rebind throws.
        this.dirtyFlags = -1L;
        this.rootLayout2 = (RelativeLayout) bindings[0];
        try {
            this.rootLayout2.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
