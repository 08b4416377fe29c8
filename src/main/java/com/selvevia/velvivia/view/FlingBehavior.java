/*
 * Extends the AppBarLayout behavior so that a new touch or nested scroll stops any fling already
 * running on the app bar. cancelFling reads the superclasses' private fling runnable and
 * OverScroller through reflection, trying two pairs of field names. The two flags are state shared
 * across callbacks: onNestedPreScroll sets nonTouchScrolling when a non-touch scroll arrives,
 * onInterceptTouchEvent copies it into blockNestedScroll, and onStopNestedScroll clears both.
 * While blockNestedScroll is set, nested scroll callbacks skip the superclass, so the app bar does
 * not move.
 */
package com.selvevia.velvivia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import util.ErrorLogger;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Becomes true once a non-touch nested pre-scroll is seen, and stays true until
     * onStopNestedScroll resets it.
     */
    public boolean nonTouchScrolling;
    /**
     * Taken from nonTouchScrolling on every intercepted touch event, so a touch during a non-touch
     * scroll blocks nested scroll handling.
     */
    public boolean blockNestedScroll;
    public static final int TYPE_NON_TOUCH = ViewCompat.TYPE_NON_TOUCH;

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Stop existing fling on the AppBarLayout if needed.
        cancelFling(child);
        return super.onStartNestedScroll(
                coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        try {
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
            // Both flags are reset only after super returns, so if super throws, the catch logs
            // the error and the flags stay set.
            nonTouchScrolling = false;
            blockNestedScroll = false;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                  View target, int dx, int dy, int[] consumed, int type) {
        try {
            // The flag is recorded even when blockNestedScroll makes this call skip the
            // superclass.
            if (type == FlingBehavior.TYPE_NON_TOUCH) {
                nonTouchScrolling = true;
            }
            if (!blockNestedScroll) {
                super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    // Looks up the fling runnable field: "mFlingRunnable" two levels up, else "flingRunnable" three levels up.
    public final Field getFlingRunnableField() throws NoSuchFieldException {
        Class<?> headerBehaviorType = this.getClass().getSuperclass();
        try {
            Class<?> baseBehaviorType;
            if (headerBehaviorType != null) {
                baseBehaviorType = headerBehaviorType.getSuperclass();
            } else {
                baseBehaviorType = null;
            }
            if (baseBehaviorType != null) {
                return baseBehaviorType.getDeclaredField("mFlingRunnable");
            }
        } catch (NoSuchFieldException e) {
            // Reached only when the first lookup throws: it searches one class higher for the
            // other name, and a NoSuchFieldException from there goes up to the caller.
            Class<?> baseBehaviorType = headerBehaviorType.getSuperclass().getSuperclass();
            if (baseBehaviorType != null) {
                return baseBehaviorType.getDeclaredField("flingRunnable");
            }
        }
        // Null means the superclass chain ended before the level where the field is looked up.
        return null;
    }

    // Looks up the scroller field: "mScroller" two levels up, else "scroller" three levels up.
    public final Field getScrollerField() throws NoSuchFieldException {
        Class<?> headerBehaviorType = this.getClass().getSuperclass();
        try {
            Class<?> baseBehaviorType;
            if (headerBehaviorType != null) {
                baseBehaviorType = headerBehaviorType.getSuperclass();
            } else {
                baseBehaviorType = null;
            }
            if (baseBehaviorType != null) {
                return baseBehaviorType.getDeclaredField("mScroller");
            }
        } catch (NoSuchFieldException e) {
            Class<?> baseBehaviorType = headerBehaviorType.getSuperclass().getSuperclass();
            if (baseBehaviorType != null) {
                return baseBehaviorType.getDeclaredField("scroller");
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Runs on every intercepted event, not only on ACTION_DOWN, so the blocking state follows
        // the latest nonTouchScrolling value.
        blockNestedScroll = nonTouchScrolling;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Stop fling on the AppBarLayout if needed.
            cancelFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }


    @Override
    public void onNestedScroll(
            final CoordinatorLayout coordinatorLayout,
            final AppBarLayout child,
            final View target,
            final int dxConsumed,
            final int dyConsumed,
            final int dxUnconsumed,
            final int dyUnconsumed,
            final int type) {
        try {
            // Skipping the superclass here means scroll distance left unconsumed by the target is
            // not applied to the app bar.
            if (!blockNestedScroll) {
                super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public final void cancelFling(AppBarLayout appBarLayout) {
        try {
            // If a lookup throws even after its fallback name, the catch below ends the method and
            // neither the runnable nor the scroller is touched.
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            if (flingRunnableField != null) {
                flingRunnableField.setAccessible(true);
            }
            if (scrollerField != null) {
                scrollerField.setAccessible(true);
            }
            // Read the private fling runnable and scroller values.
            Runnable mFlingRunnable =
                    (flingRunnableField != null ? ((Runnable) flingRunnableField.get(this)) : null);
            OverScroller mScroller =
                    (scrollerField != null ? ((OverScroller) scrollerField.get(this)) : null);
            if (mFlingRunnable != null) {
                // Removes the pending fling step from the app bar's queue and clears the field, so
                // the superclass sees no fling in progress.
                appBarLayout.removeCallbacks(mFlingRunnable);
                flingRunnableField.set(this, null);
            }
            // Only aborts a scroller that is still running, so a finished one is left as it is.
            if (mScroller != null && !mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // Do nothing when fail to cancel fling
        }
    }
}
