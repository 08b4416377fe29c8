package com.norretor.commonutil

import density.DensityUtil

/** This many dp in px. */
fun Float.dp2px(): Int = DensityUtil.dp2px(this)
