/*
 * Finds 55 id-tagged views under a LinearLayout root and hands them to the parent binding; the
 * layout has no binding expressions. A static table gives each id a slot from 1 to 55. mapBindings
 * fills a 56-slot array from the view tree, and the second constructor casts each slot to its view
 * type, keeping slot 0 as mRoot. Apart from that, the binding only keeps one dirty flag, which is
 * set on construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;
import util.ErrorLogger;

public class RankBinding extends CameraResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        // An Exception while filling the table is logged and loading continues with the entries
        // put so far; other Throwables are rethrown from the static initializer.
        try {
            try {
                sViewsWithIds = new SparseIntArray();
                // Slot 0 is reserved for the root, so the first id gets 1; slots 1 to 6 cover
                // person_info_area, the avatar frame and image, and three text views.
                sViewsWithIds.put(R.id.person_info_area, 1);
                sViewsWithIds.put(R.id.fl_avatar, 2);
                sViewsWithIds.put(R.id.iv_avatar, 3);
                sViewsWithIds.put(R.id.tv_nick_name, 4);
                sViewsWithIds.put(R.id.tv_video_count_down, 5);
                sViewsWithIds.put(R.id.tv_score_sum, 6);
                // four_top_layout takes slot 7, and each of its four entries uses three
                // consecutive slots (layout, image, text). For example, top1_layout is 8, image_1
                // is 9 and text_1 is 10, and top4 ends at 19.
                sViewsWithIds.put(R.id.four_top_layout, 7);
                sViewsWithIds.put(R.id.top1_layout, 8);
                sViewsWithIds.put(R.id.image_1, 9);
                sViewsWithIds.put(R.id.text_1, 10);
                sViewsWithIds.put(R.id.top2_layout, 11);
                sViewsWithIds.put(R.id.image_2, 12);
                sViewsWithIds.put(R.id.text_2, 13);
                sViewsWithIds.put(R.id.top3_layout, 14);
                sViewsWithIds.put(R.id.image_3, 15);
                sViewsWithIds.put(R.id.text_3, 16);
                sViewsWithIds.put(R.id.top4_layout, 17);
                sViewsWithIds.put(R.id.image_4, 18);
                sViewsWithIds.put(R.id.text_4, 19);
                // The two-entry group at 20 to 26 follows the same layout, image, text pattern,
                // but it is numbered 1 and 3; there is no entry 2.
                sViewsWithIds.put(R.id.two_top_layout, 20);
                sViewsWithIds.put(R.id.two_top1_layout, 21);
                sViewsWithIds.put(R.id.two_image_1, 22);
                sViewsWithIds.put(R.id.two_text_1, 23);
                sViewsWithIds.put(R.id.two_top3_layout, 24);
                sViewsWithIds.put(R.id.two_image_3, 25);
                sViewsWithIds.put(R.id.two_text_3, 26);
                // The one-entry group takes 27 to 30, and layout_top_zero_items takes 31 with an
                // image at 32 and a text at 33.
                sViewsWithIds.put(R.id.one_top_layout, 27);
                sViewsWithIds.put(R.id.one_top1_layout, 28);
                sViewsWithIds.put(R.id.one_image_1, 29);
                sViewsWithIds.put(R.id.one_text_1, 30);
                sViewsWithIds.put(R.id.layout_top_zero_items, 31);
                sViewsWithIds.put(R.id.zero_top_1, 32);
                sViewsWithIds.put(R.id.zero_top_text_1, 33);
                // Each bottom image is followed by its text: bottom_1 is 35 and bottom_text_1 is
                // 36, up to bottom_4 at 41 and bottom_text_4 at 42.
                sViewsWithIds.put(R.id.layout_four_items, 34);
                sViewsWithIds.put(R.id.bottom_1, 35);
                sViewsWithIds.put(R.id.bottom_text_1, 36);
                sViewsWithIds.put(R.id.bottom_2, 37);
                sViewsWithIds.put(R.id.bottom_text_2, 38);
                sViewsWithIds.put(R.id.bottom_3, 39);
                sViewsWithIds.put(R.id.bottom_text_3, 40);
                sViewsWithIds.put(R.id.bottom_4, 41);
                sViewsWithIds.put(R.id.bottom_text_4, 42);
                // The bottom two-entry group again uses numbers 1 and 3, in slots 44 to 47, with
                // its container at 43.
                sViewsWithIds.put(R.id.layout_bottom_two_items, 43);
                sViewsWithIds.put(R.id.two_bottom_1, 44);
                sViewsWithIds.put(R.id.two_bottom_text_1, 45);
                sViewsWithIds.put(R.id.two_bottom_3, 46);
                sViewsWithIds.put(R.id.two_bottom_text_3, 47);
                // The bottom one-entry and zero-entry groups each take a container slot followed
                // by one image and one text slot (48 to 50 and 51 to 53).
                sViewsWithIds.put(R.id.layout_bottom_one_items, 48);
                sViewsWithIds.put(R.id.one_bottom_1, 49);
                sViewsWithIds.put(R.id.one_bottom_text_1, 50);
                sViewsWithIds.put(R.id.layout_bottom_zero_items, 51);
                sViewsWithIds.put(R.id.zero_bottom_1, 52);
                sViewsWithIds.put(R.id.zero_bottom_text_1, 53);
                // The last two ids, 54 and 55, are the two buttons that the constructor casts to
                // ImageView.
                sViewsWithIds.put(R.id.btn_back_home, 54);
                sViewsWithIds.put(R.id.btn_try_again, 55);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public long mDirtyFlags;
    @NonNull
    public LinearLayout mRoot;

    public RankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 slots: the root plus ids 1 to 55, so this count must grow if an id is added to the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56
                , sIncludes, sViewsWithIds));
    }

    public RankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; each of slots 1 to 55
        // appears exactly once. For example, bottom images come first as slots 35, 37, 39 and 41,
        // then their texts 36, 38, 40 and 42. The avatar frame is bindings[2] as a BLFrameLayout,
        // and the avatar image is bindings[3] as a plain ImageView. A type mismatch throws
        // ClassCastException here, outside the try blocks.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[35]
                , (RoundImageView) bindings[37]
                , (RoundImageView) bindings[39]
                , (RoundImageView) bindings[41]
                , (TextView) bindings[36]
                , (TextView) bindings[38]
                , (TextView) bindings[40]
                , (TextView) bindings[42]
                , (ImageView) bindings[54]
                , (ImageView) bindings[55]
                , (BLFrameLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (RoundImageView) bindings[9]
                , (RoundImageView) bindings[12]
                , (RoundImageView) bindings[15]
                , (RoundImageView) bindings[18]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[31]
                , (RoundImageView) bindings[49]
                , (TextView) bindings[50]
                , (RoundImageView) bindings[29]
                , (TextView) bindings[30]
                , (FrameLayout) bindings[28]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (RoundImageView) bindings[44]
                , (RoundImageView) bindings[46]
                , (TextView) bindings[45]
                , (TextView) bindings[47]
                , (RoundImageView) bindings[22]
                , (RoundImageView) bindings[25]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (FrameLayout) bindings[21]
                , (FrameLayout) bindings[24]
                , (LinearLayout) bindings[20]
                , (RoundImageView) bindings[52]
                , (TextView) bindings[53]
                , (RoundImageView) bindings[32]
                , (TextView) bindings[33]
        );
        try {
            try {
                this.mDirtyFlags = -1L;
                this.mRoot = (LinearLayout) bindings[0];
                // Clears the tag mapBindings read from the root, so setRootTag can link the root
                // to this binding.
                this.mRoot.setTag(null);
                setRootTag(root);
                // Replaces the -1 above with 1 and schedules a rebind; an Exception in these steps
                // is logged and construction completes.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since zero observed fields were passed to the parent.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; none of the 55 views is written.
            this.mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets a checked throwable escape without a throws clause, and
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
