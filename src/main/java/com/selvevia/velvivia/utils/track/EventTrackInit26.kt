/*
 * Reads pageName from an activity, which must be a BaseBindingActivity or the cast throws
 * ClassCastException.
 */
package com.selvevia.velvivia.utils.track

import androidx.appcompat.app.AppCompatActivity

import com.velvivia.base.BaseBindingActivity

object EventTrackInit26 : (AppCompatActivity) -> String {

    override operator fun invoke(activity: AppCompatActivity): String = (activity as BaseBindingActivity<*>).pageName
}
