package com.selvevia.velvivia.data

class ThemeCommentDataListBean {
    var id: String? = null
    var themeId: String? = null
    var topCommentId: String? = null
    var customerId: String? = null
    var customerName: String? = null
    var customerImage: String? = null
    var sourceCommentId: String? = null
    var sourceCustomerId: String? = null
    var sourceCustomerName: String? = null
    var content: String? = null
    var publishDate: String? = null
    var ipState: String? = null
    var isTop: Boolean = false
    var selfFlag: Boolean = false
    var commentCount: Int = 0
    var commentPage: DataPageBean<ThemeCommentDataListBean>? = null
    /** client counter of loaded reply pages */
    var pageSize: Int = 0
}
