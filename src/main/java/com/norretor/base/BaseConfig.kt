package com.norretor.base

import com.norretor.track.TrackConfig

/** Settings the base classes read; the tracking switch is the one the host gives [TrackConfig]. */
object BaseConfig {
    fun trackEventClose(): Boolean = TrackConfig.Constants.Temp.trackEventClose()
}
