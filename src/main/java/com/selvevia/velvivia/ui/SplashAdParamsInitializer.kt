package com.selvevia.velvivia.ui

import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

/** The splash ad's operation position (operationType "1", showPosition "splash"), asked for by SplashActivity. */
object SplashAdParamsInitializer : (ConcurrentHashMap<String?, Any?>) -> Unit {

    fun putSplashAdParams(params: ConcurrentHashMap<String?, Any?>) {
        try {
            params["operationType"] = "1"
            params["showPosition"] = "splash"
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        putSplashAdParams(params)
    }
}
