package com.selvevia.velvivia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Layer over the camera preview of the pose-practice page (fragment_camera2, id poseTrackerView).
 * The page that would draw the tracked pose on it (ARSportFragment) is not in the tree.
 */
open class PoseTrackerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
