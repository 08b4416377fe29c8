/*
 * Acts as the home data request's parameter filler when invoked with the shared map, but
 * fillParams adds nothing, so the map is left unchanged.
 */
package com.selvevia.velvivia.ui.main.home

import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

/**
 * 首页接口需要的相关的数据
 */
object HomeFragmentDataParams : (ConcurrentHashMap<String?, Any?>) -> Unit {

    /**
     * 首页数据接口无需额外参数
     */
    fun fillParams(params: ConcurrentHashMap<String?, Any?>) {
        try {

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(p1: ConcurrentHashMap<String?, Any?>) {
        fillParams(p1)
    }

}
