/*
 * Unwraps StudyTourContactInfo from an HttpResult for an RxJava map step; nonzero codes throw, so
 * they surface through onError.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.StudyTourContactInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Description: 处理非集合类型的数据结构
 */
object StudyTourContactInfoResultMapper : Function<HttpResult<StudyTourContactInfo>, StudyTourContactInfo>{

    override fun apply(t: HttpResult<StudyTourContactInfo>): StudyTourContactInfo {
        return getDataOrDefault(t)
    }
    fun getDataOrDefault(httpResult: HttpResult<StudyTourContactInfo>): StudyTourContactInfo {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        if (httpResult.data == null) {
            // Code 0 with null data returns a reflectively created instance; without a no-argument
            // constructor this call throws.
            return StudyTourContactInfo::class.java.newInstance()
        }
        return httpResult.data!!
    }
}
