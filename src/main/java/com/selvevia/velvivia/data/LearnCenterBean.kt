package com.selvevia.velvivia.data

/** One learn task; the list answer is days of {taskDateStr, isToday, taskList}. */
class LearnCenterBean {
    var courseId: String? = null
    /** 1 choose start date, 2 class WeChat, 4 open chapter, 5 live */
    var type: Int = 0
    var name: String? = null
    var cover: String? = null
    var chapterUrl: String? = null
    var liveUrl: String? = null
    /** 2 live, 3 replay, >3 ended */
    var liveStatus: Int = 0
    var liveStateDate: String? = null
    var learnStartDate: String? = null
    var showDate: String? = null
    var disableChooseDate: Boolean = false
    var finishSectionNum: Int = 0
    var totalSectionNum: Int = 0
    var finishStatus: Int = 0
    var className: String? = null
    var wechatAccount: String? = null
    var wechatPic: String? = null
    var isToday: Boolean? = null
    var taskList: MutableList<LearnCenterBean>? = null
    // set by the client
    var taskDateStr: String? = null
    var isShowDate: Boolean = false
    var isEmpty: Boolean = false
}
