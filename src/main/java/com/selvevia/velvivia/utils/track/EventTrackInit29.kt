/*
 * Reads pageUUID from an activity, which must extend BaseBindingActivity or the cast throws.
 */
package com.selvevia.velvivia.utils.track

import androidx.appcompat.app.AppCompatActivity

import com.velvivia.base.BaseBindingActivity

object EventTrackInit29 : (AppCompatActivity) -> String {

    override operator fun invoke(activity: AppCompatActivity): String = (activity as BaseBindingActivity<*>).pageUUID
}
