/*
 * Predicate that is true only when the given activity is a MainActivity or a subclass of it.
 */
package com.selvevia.velvivia.utils.track

import androidx.appcompat.app.AppCompatActivity

import com.selvevia.velvivia.ui.main.MainActivity

object EventTrackInit25 : (AppCompatActivity) -> Boolean {

    override operator fun invoke(activity: AppCompatActivity): Boolean = activity is MainActivity
}
