package com.selvevia.velvivia.data

class CircleItem {
    var themeData: ThemeData? = null
    var authorData: AuthorData? = null
    var customerId: String? = null
    var isLiked: Boolean = false
    var likedCount: Int = 0
    var commentCount: Int = 0
    var shareCount: Int = 0
    var dataPage: DataPageBean<ThemeCommentDataListBean>? = null

    class ThemeData {
        /** "-1" = deleted */
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var isVip: Boolean = false
        var isTop: Boolean = false
        var publishDate: String? = null
        var images: MutableList<String>? = null
        var videoUrl: String? = null
        var videoCover: String? = null
    }

    class AuthorData {
        var customerId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var vipStatus: Int = 0

        fun compressAvatar(): String? = avatar
    }
}
