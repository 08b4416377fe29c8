/*
 * Reads pageName from a fragment, which must be a BaseFragment or the cast throws
 * ClassCastException.
 */
package com.selvevia.velvivia.utils.track

import androidx.fragment.app.Fragment

import com.velvivia.base.BaseFragment

object EventTrackInit21 : (Fragment) -> String {

    override operator fun invoke(fragment: Fragment): String = (fragment as BaseFragment<*>).pageName
}
