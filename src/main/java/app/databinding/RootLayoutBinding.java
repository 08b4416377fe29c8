/*
 * Binds a row with several bound views. A TextView (mboundView1) shows a title and a start icon, a
 * line view (mboundView3) takes a color and a visibility, and titleText shows a subtitle with its
 * own color and size. Most setters store a value, OR one bit into mDirtyFlags, notify the property
 * id that setVariable uses and request a rebind. executeBindings then takes and clears the flags
 * under the lock and updates only the views whose bits are set. invalidateAll's 0x80 bit is in
 * every mask, so it refreshes all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;
import com.velvivia.base.BindingAdapters;
import util.ErrorLogger;

public class RootLayoutBinding extends ItemCommonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                // Only rl_root is listed, at slot 4; the constructor reads slots 0 to 3 as the
                // bound views.
                sViewsWithIds.put(R.id.rl_root, 4);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final View mboundView3;

    public RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four bound views at 0 to 3, plus rl_root at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (rl_root) and slot 2 go to the superclass; slots 0, 1 and 3 are kept in this
        // class's own fields.
        super(bindingComponent, root, 0, (BLRelativeLayout) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView3 = (View) bindings[3];
        try {
            try {
                this.mboundView0.setTag(null);
                this.mboundView1.setTag(null);
                this.mboundView3.setTag(null);
                this.titleText.setTag(null);
                setRootTag(root);
                // Sets 0x80, so the first executeBindings pass applies every default, for example
                // text size 13 for a null textSize.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask that executeBindings checks.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the notifyPropertyChanged ids in the setters, and an unlisted id returns
        // false. A value of the wrong type throws ClassCastException, and id 21 unboxes, so null
        // there throws NullPointerException.
        if (14 == variableId) {
            setBgColor((java.lang.Integer) variable);
        } else if (12 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (6 == variableId) {
            setTextColor((java.lang.Integer) variable);
        } else if (21 == variableId) {
            setVisible((boolean) variable);
        } else if (23 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (5 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (7 == variableId) {
            setTextSize((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // 0x20 selects the subtitle branch (mask 0xa0) in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.textColor = TextColor;
        synchronized (this) {
            // 0x4 drives both the line background and the titleText color (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTextSize(@Nullable java.lang.Integer TextSize) {
        this.textSize = TextSize;
        synchronized (this) {
            // 0x40 selects the text-size branch (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            // 0x2 selects the drawable-start branch (mask 0x82).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setBgColor(@Nullable java.lang.Integer BgColor) {
        // Only stores the value; no dirty bit, notification or rebind follows.
        try {
            try {
                this.bgColor = BgColor;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // 0x8 selects the line visibility branch (mask 0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // 0x10 selects the title branch (mask 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during this pass
            // sets bits for the next pass and nothing is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Integer textColor = this.textColor;
        boolean visible = this.visible;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer textSize = this.textSize;
        int visibility = 0;
        boolean textSizeNull = false;
        int textSizeValue = 0;
        // The null check runs only when the text color bit or the full-refresh bit is set;
        // otherwise the result is never read.
        boolean textColorNull = ((dirtyFlags & 0x84L) != 0)
                ? (textColor) == (null) : false;
        if ((dirtyFlags & 0x84L) != 0) {
            if (textColorNull) {
                dirtyFlags |= 0x200L | 0x8000L;
            } else {
                dirtyFlags |= 0x100L | 0x4000L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if ((dirtyFlags & 0x88) != 0) {
                if (visible) {
                    dirtyFlags |= 0x800L;

                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // false gives GONE, so the line takes no space. When the mask is clear, visibility
            // stays 0, but the setVisibility step is then skipped as well.
            visibility = ((visible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            textSizeNull = (textSize == null);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (textSizeNull)
                    dirtyFlags |= 0x2000L;
                else
                    dirtyFlags |= 0x1000L;
            }
        }
        // Without a bound text color the line uses 0xFFEEEEEE and the text 0xFF999999
        int lineColor = 0;
        int textColorValue = 0;
        if ((dirtyFlags & 0x84) != 0) {
            // A set color, for example 0xFF336699, is used unchanged for both the line and the
            // text.
            lineColor = textColorNull ? -1118482 : textColor.intValue();
            textColorValue = textColorNull ? -6710887 : textColor.intValue();
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The line color becomes the background drawable of mboundView3.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            this.titleText.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView3.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Null falls back to 13; otherwise the Integer is unboxed, so 16 passes 16 to
            // BindingAdapters.setTextSize.
            textSizeValue = textSizeNull ? 13 : textSize;
            BindingAdapters.setTextSize(this.titleText, textSizeValue);
        }
    }
}
