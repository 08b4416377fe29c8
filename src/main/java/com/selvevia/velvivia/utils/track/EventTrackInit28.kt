/*
 * Reads contentId from a BaseBindingActivity and returns the empty string when it is null; other
 * activities fail the cast.
 */
package com.selvevia.velvivia.utils.track

import androidx.appcompat.app.AppCompatActivity

import com.velvivia.base.BaseBindingActivity

object EventTrackInit28 : (AppCompatActivity) -> String {

    override operator fun invoke(activity: AppCompatActivity): String = (activity as BaseBindingActivity<*>).contentId ?: ""
}
