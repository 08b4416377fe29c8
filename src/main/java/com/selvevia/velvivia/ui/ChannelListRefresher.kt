/*
 * Replaces the contents of the channel list held by AppSettings with the given list, and can be
 * used as a plain function.
 */
package com.selvevia.velvivia.ui

import com.selvevia.velvivia.UrlConfig.AppSettings
import util.ErrorLogger

object ChannelListRefresher : (List<String>) -> Unit {

    fun refreshChannelList(list: List<String>) {
        try {
            // Clearing runs first, so old entries are dropped and an empty input leaves the list
            // empty.
            AppSettings.getChannelList().clear()
            AppSettings.getChannelList().addAll(list)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(list: List<String>) {
        refreshChannelList(list)
    }
}
