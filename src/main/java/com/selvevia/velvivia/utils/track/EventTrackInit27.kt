/*
 * Reads pageId from an activity; one not extending BaseBindingActivity makes the cast throw
 * ClassCastException.
 */
package com.selvevia.velvivia.utils.track

import androidx.appcompat.app.AppCompatActivity

import com.velvivia.base.BaseBindingActivity

object EventTrackInit27 : (AppCompatActivity) -> String {

    override operator fun invoke(activity: AppCompatActivity): String = (activity as BaseBindingActivity<*>).pageId
}
