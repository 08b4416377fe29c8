/*
 * Maps an HttpResult to SkuTool, throwing HttpResult.Exception on any nonzero code.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.SkuTool
import io.reactivex.rxjava3.functions.Function

/**
 * Description: 处理非集合类型的数据结构
 */
object SkuToolResultMapper : Function<HttpResult<SkuTool>, SkuTool>{

    override fun apply(t: HttpResult<SkuTool>): SkuTool {
        return getDataOrDefault(t)
    }
    fun getDataOrDefault(httpResult: HttpResult<SkuTool>): SkuTool {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        if (httpResult.data == null) {
            // Null data with code 0 becomes a fresh SkuTool built by reflection rather than null,
            // so downstream never sees null here.
            return SkuTool::class.java.newInstance()
        }
        return httpResult.data!!
    }
}
