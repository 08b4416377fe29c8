/*
 * Reads contentId from a fragment that must be a BaseFragment, turning a null value into the empty
 * string.
 */
package com.selvevia.velvivia.utils.track

import androidx.fragment.app.Fragment

import com.velvivia.base.BaseFragment

object EventTrackInit23 : (Fragment) -> String {

    override operator fun invoke(fragment: Fragment): String = (fragment as BaseFragment<*>).contentId ?: ""
}
