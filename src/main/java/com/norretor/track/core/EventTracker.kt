/*
 * Builds property maps for page and user data and passes page show, hide and click, custom and
 * session events to QniuEventReport.report. The page events are extension functions on a property
 * map, usually one made by buildPageProps. reportPageHide stores the page's page_type and
 * page_uuid in the object's shared last-page fields. buildPageProps later uses those fields to
 * fill last_page_type and last_page_uuid when the caller passes them empty, so reporting a hide
 * before building the next page's properties links the two pages. Custom and session events are
 * dropped when trackEventClose() is true, while the page events here make no such check.
 */
package com.norretor.track.core

import com.norretor.track.TrackConfig
import com.google.gson.Gson
import logging.TrackLogger

/**
 * 埋点事件上报类，负责构建和上报各类埋点事件
 */
object EventTracker {
    // 上一个页面ID
    private var mLastPageId = ""

    // 上一个页面UUID
    private var mLastPageUUID = ""

    /**
     * 上报PageHide事件
     */
    fun MutableMap<String, Any>.reportPageHide(
        stay_time: Long,
        isChangePageId: Boolean = true,
        isSendBySls: Boolean = false
    ) {
        // With isChangePageId false, the remembered previous page stays as it was, so the next
        // buildPageProps still points back to an earlier page; a missing key is stored as the text
        // "null", because toString on a null value gives that.
        if (isChangePageId) {
            mLastPageId = this["page_type"].toString()
            mLastPageUUID = this["page_uuid"].toString()
        }
        //防止出现负数
        var stayTime = stay_time
        // A negative duration such as -15 is clamped to 0, so the report never carries a negative
        // stay time.
        if (stayTime < 0) {
            stayTime = 0
        }
        // The value is written into the caller's map as a string, so 1200L becomes "1200".
        this["stay_time"] = String.format("%s", stayTime)
        QniuEventReport.report(
            "PageHide",
            this,
            isSendBySLS = isSendBySls
        )
    }

    /**
     * 上报PageShow事件
     */
    fun MutableMap<String, Any>.reportPageShow(
        isSendBySls: Boolean = false
    ) {
        // The map is reported as it is, with no extra fields and no tracking-closed check here.
        QniuEventReport.report(
            "PageShow",
            this,
            isSendBySLS = isSendBySls
        )
    }

    /**
     * 上报PageClick事件
     */
    fun MutableMap<String, Any>.reportClick(
        control_id: String,
        control_name: String,
        control_img: String,
        control_content_id: String = ""
    ) {

        // The control fields overwrite any earlier values in the receiver map, and the name is
        // trimmed, so " Buy " becomes "Buy".
        this["control_id"] = control_id
        this["control_name"] = control_name.trim()
        this["control_image"] = control_img
        this["control_content"] = control_content_id
        TrackLogger.log("QniuEvent", "click: " + Gson().toJson(this))
        // Clicks always pass isSendBySLS as true, and the caller has no parameter to change it.
        QniuEventReport.report(
            "PageClick",
            this,
            isSendBySLS = true
        )
    }

    /**
     * 上报CustomEvent事件
     */
    fun reportCustomEvent(
        event_name: String,
        event_name_detail: String,
        extend_info: Map<String, String>
    ) {
        // When tracking is closed the method returns before anything is logged or reported.
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }

        // extend_info stays a nested map, so Gson writes it as a JSON object inside the log line.
        val subMap = mutableMapOf<String, Any>(
            "event_name" to event_name,
            "event_name_detail" to event_name_detail,
            "extend_info" to extend_info,
        )
        TrackLogger.log("QniuEvent", "customEvent: " + Gson().toJson(subMap))
        QniuEventReport.report(
            "CustomEvent",
            subMap,
            isImportant = false
        )
    }

    /**
     * 上报SessionStart事件
     */
    fun reportSessionStart(
        entry: String,
        extend_info: String = "",
    ) {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        // start_type is "1" for a cold start and "2" otherwise.
        val subMap = mutableMapOf<String, Any>(
            "entry" to entry,
            "start_type" to (if (TrackConfig.Constants.Temp.isColdStart()) "1" else "2"),
            "extend_info" to extend_info

        )
        //当是App进程拉起时，上报设备characteristic字段
        if (TrackConfig.Constants.Temp.isColdStart()) {
            // The device identifiers are added only on a cold start, so the keys are absent from
            // warm-start events.
            subMap["device_mock_id"] = TrackConfig.deviceMockId()
            subMap["oaid"] = TrackConfig.oaid()
        }
        TrackLogger.log("QniuEvent", "sessionStart: " + Gson().toJson(subMap))
        QniuEventReport.report(
            "SessionStart",
            subMap,
            isImportant = false,
            isSendBySLS = true
        )
    }

    /**
     * 上报SessionEnd事件
     */
    fun reportSessionEnd(end_type: String) {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        // The current page id is translated through pageIdMap, and an unknown id passes through
        // unchanged; for example, "P1" with no mapping is sent as "P1", and an empty id gives "".
        val current = TrackConfig.currentPageId()
        val pageType = if (current.isEmpty()) {
            ""
        } else {
            TrackConfig.pageIdMap()[current] ?: current
        }
        val subMap = mutableMapOf(
            "end_type" to end_type,
            "page_type" to pageType
        )
        TrackLogger.log("QniuEvent", "sessionEnd: " + Gson().toJson(subMap))
        QniuEventReport.report(
            "SessionEnd",
            subMap,
            isImportant = false,
            isSendBySLS = true
        )
    }

    /**
     * 构建页面相关属性
     */
    fun buildPageProps(
        page_id: String?,
        parent_page_id: String? = "",
        last_page_id: String = "",
        title: String = "",
        content_id: String = "",
        metadata: String = "",
        page_uuid: String,
        parent_page_uuid: String = "",
        last_page_uuid: String = ""
    ): MutableMap<String, Any> {

        // The mapped page_id goes to page_type, and the mapped parent_page_id goes to
        // parent_page_type; a null or empty id gives "", and an id missing from pageIdMap is used
        // as it is.
        val lastPageType = if (page_id.isNullOrEmpty()) {
            ""
        } else {
            TrackConfig.pageIdMap()[page_id] ?: page_id
        }
        val pageType = if (parent_page_id.isNullOrEmpty()) {
            ""
        } else {
            TrackConfig.pageIdMap()[parent_page_id] ?: parent_page_id
        }

        // An empty last_page_id or last_page_uuid falls back to the values saved by the latest
        // reportPageHide that had isChangePageId set; before any such hide, both fall back to "".
        val map =
            mutableMapOf<String, Any>(
                "page_type" to lastPageType,
                "parent_page_type" to pageType,
                "last_page_type" to last_page_id.ifEmpty { mLastPageId },
                "page_title" to title,
                "page_content" to content_id,
                "metadata" to metadata,
                "page_uuid" to page_uuid,
                "parent_page_uuid" to parent_page_uuid,
                "last_page_uuid" to last_page_uuid.ifEmpty { mLastPageUUID }
            )
        return map
    }

    /**
     * 构建用户相关属性
     */
    fun buildUserInfo(
        mobile: String = "",
        real_name: String = "",
        home_tel: String = "",
        id_number: String = "",
        id_card_num: String = ""
    ): MutableMap<String, Any> {
        // Every parameter defaults to "", so the map always holds all five keys, even when a
        // caller passes none.
        val map = mutableMapOf<String, Any>(
            "mobile" to mobile,
            "real_name" to real_name,
            "home_tel" to home_tel,
            "id_number" to id_number,
            "id_card_num" to id_card_num,
        )
        return map
    }

}
