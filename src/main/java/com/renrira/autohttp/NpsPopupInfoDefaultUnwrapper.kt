/*
 * Maps an HttpResult to its NpsPopupInfo for RxJava chains: nonzero codes throw
 * HttpResult.Exception, and code 0 returns the payload or a reflectively built default.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.NpsPopupInfo
import io.reactivex.rxjava3.functions.Function

internal object NpsPopupInfoDefaultUnwrapper : Function<HttpResult<NpsPopupInfo>, NpsPopupInfo> {

    /**
     * The fallback's Class.newInstance can throw these checked reflection exceptions, so they are
     * declared for Java callers.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<NpsPopupInfo>): NpsPopupInfo = unwrapData(httpResult)

    fun unwrapData(httpResult: HttpResult<NpsPopupInfo>): NpsPopupInfo {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Missing data is replaced by an empty instance
        return httpResult.data ?: NpsPopupInfo::class.java.newInstance()
    }

}
