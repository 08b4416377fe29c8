/*
 * Binds the video pose screen layout to the view fields that FragmentCameraBinding2 declares. The
 * static block gives each layout view id a slot number. The short constructor asks
 * ViewDataBinding.mapBindings to fill a 42-slot array from the root view using that map, and the
 * long constructor casts each slot to its view type and passes the views to the superclass. Slot 0
 * holds the root LinearLayout. No variables or observable fields are bound, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.selvevia.velvivia.view.PoseTrackerView;
import com.selvevia.velvivia.view.SelectClassPageButton;

import org.libpag.PAGView;

import util.ErrorLogger;

public class ActivityVideoPoseBinding extends FragmentCameraBinding2 {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 41 are used and slot
     * 0 is kept for the root, which is why mapBindings is given 42. Adding a view needs a new id,
     * a free slot, a larger count and a matching cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // If filling the map throws, the error is logged and the class still loads. Ids put before
        // the failure stay mapped, later ones are missing, and their slots stay null.
        try
        {
                sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_root, 1);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.videoFrameView, 2);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.poseTrackerView, 3);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_loading, 4);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.teacher_info_layout, 5);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_teacher_name, 6);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_course_info, 7);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.camera_tips, 8);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.loading_tips2, 9);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.loading_tips, 10);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_teacher, 11);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_direct, 12);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.select_class_tips, 13);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.course_layout, 14);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.viewFlipper, 15);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.btn_pre, 16);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.btn_next, 17);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_palm, 18);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.course_guide1_layout, 19);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_course_guide1, 20);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_course_guide2, 21);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_count_down, 22);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_count_down, 23);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.fl_avatar, 24);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_avatar, 25);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_nick_name, 26);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_score_sum, 27);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_current_score_layout, 28);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_current_sum, 29);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.title_layout, 30);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_title, 31);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_action_tips, 32);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_video, 33);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_score, 34);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_score_all, 35);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_score_perfect, 36);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.logo_view, 37);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.time_layout, 38);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_video_count_down, 39);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.btn_back, 40);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.previewView, 41);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * A nonzero value means bindings are pending. It is read and written only while holding this
     * binding's own lock.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Collects the views under this root into the slot array and delegates to the array
     * constructor.
     */
    public ActivityVideoPoseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 42, sIncludes, sViewsWithIds));
    }

    public ActivityVideoPoseBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. For example, btn_back
        // is mapped to slot 40, so bindings[40] is passed first as an ImageView. A view whose real
        // type differs from its cast throws ClassCastException here. The 0 tells ViewDataBinding
        // there are no local observed fields.
        super(bindingComponent, _root, 0
                , (ImageView) bindings[40]
                , (SelectClassPageButton) bindings[17]
                , (SelectClassPageButton) bindings[16]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[19]
                , (LinearLayout) bindings[14]
                , (BLFrameLayout) bindings[24]
                , (ImageView) bindings[32]
                , (ImageView) bindings[25]
                , (ImageView) bindings[22]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[18]
                , (ImageView) bindings[36]
                , (ImageView) bindings[11]
                , (ImageView) bindings[33]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[28]
                , (ImageView) bindings[10]
                , (PAGView) bindings[9]
                , (ImageView) bindings[37]
                , (PoseTrackerView) bindings[3]
                , (PreviewView) bindings[41]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[30]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[26]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[31]
                , (TextView) bindings[39]
                , (ImageView) bindings[2]
                , (ViewFlipper) bindings[15]
        );
        // Marks everything dirty first; the invalidateAll call below narrows this to the single
        // 0x1 bit and schedules a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can later find
        // it from that view.
        setRootTag(_root);
        // Sets the dirty bit and, through requestRebind, schedules executeBindings.
        invalidateAll();
    }

    /**
     * Stays true from the last invalidateAll until executeBindings resets the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only bit 0x1 is used, since there are no variables to track separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and drops the value; nothing is stored or bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Only resets the dirty flag, so hasPendingBindings turns false; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares no checked
     * exception. The RuntimeException return type only lets a caller write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
