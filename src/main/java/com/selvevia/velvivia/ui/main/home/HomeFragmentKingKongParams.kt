/*
 * When invoked, it writes the KingKong request parameters into the caller's map: operationType "7"
 * and showPosition, which is looked up in RouterPageMap by HomeFragment's canonical class name.
 */
package com.selvevia.velvivia.ui.main.home

import com.selvevia.velvivia.utils.RouterPageMap
import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

/**
 * 首页金刚区接口需要的相关的数据
 */
object HomeFragmentKingKongParams : (ConcurrentHashMap<String?, Any?>) -> Unit {

    fun fillParams(params: ConcurrentHashMap<String?, Any?>) {
        try {
            params["operationType"] = "7"
            // If this lookup throws, the exception is logged and operationType stays set while
            // showPosition is not written.
            params["showPosition"] = RouterPageMap.getPageMap()[HomeFragment::class.java.canonicalName].toString()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(p1: ConcurrentHashMap<String?, Any?>) {
        fillParams(p1)
    }

}
