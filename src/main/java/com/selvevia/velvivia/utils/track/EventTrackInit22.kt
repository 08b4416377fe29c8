/*
 * Reads pageTitle from a fragment; a fragment not extending BaseFragment makes the cast throw
 * ClassCastException.
 */
package com.selvevia.velvivia.utils.track

import androidx.fragment.app.Fragment

import com.velvivia.base.BaseFragment

object EventTrackInit22 : (Fragment) -> String {

    override operator fun invoke(fragment: Fragment): String = (fragment as BaseFragment<*>).pageTitle
}
