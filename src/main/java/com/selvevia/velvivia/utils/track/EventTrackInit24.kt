/*
 * Reads pageUUID from a fragment; the argument must be a BaseFragment or the cast throws.
 */
package com.selvevia.velvivia.utils.track

import androidx.fragment.app.Fragment

import com.velvivia.base.BaseFragment

object EventTrackInit24 : (Fragment) -> String {

    override operator fun invoke(fragment: Fragment): String = (fragment as BaseFragment<*>).pageUUID
}
