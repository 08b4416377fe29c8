/*
 * Unwraps a theme comment list response: a nonzero code is thrown as HttpResult.Exception carrying
 * the result; otherwise the data, or a reflectively built ThemeCommentDataListBean if it is null,
 * is returned.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.ThemeCommentDataListBean
import io.reactivex.rxjava3.functions.Function

@Suppress("UNCHECKED_CAST")
class ThemeCommentDataMapper : Function<HttpResult<ThemeCommentDataListBean>, ThemeCommentDataListBean> {

    override fun apply(t: HttpResult<ThemeCommentDataListBean>): ThemeCommentDataListBean {
        if (t.code != 0) throw HttpResult.Exception(t)
        else return t.data ?: ThemeCommentDataListBean::class.java.newInstance()
    }

    companion object {
        private object MapDataHolder {
            val INSTANCE = ThemeCommentDataMapper()
        }

        /**
         * Returns the single shared mapper, created the first time the holder is touched.
         */
        fun getInstance() = MapDataHolder.INSTANCE
    }
}
