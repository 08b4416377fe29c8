/*
 * Holds spacing values keyed by side: left and right are zero, and top is 20 dp in pixels. If that
 * conversion throws, the error is logged and top is left out.
 */
package com.selvevia.velvivia.utils

import density.DensityUtil
import util.ErrorLogger

class CampDecorationMap : HashMap<String, Int>() {
    companion object{
        val leftDecoration = "left_decoration"
        val rightDecoration = "right_decoration"
        val topDecoration = "top_decoration"
    }
    init {
        try {
            put(leftDecoration, 0)
            put(rightDecoration, 0)
            put(topDecoration, DensityUtil.dp2px(20f))
        }catch (e:Exception){
            ErrorLogger.log(e)
        }

    }
}
