package com.norretor.track.core

import com.google.gson.Gson
import com.norretor.track.TrackConfig

/**
 * Adds the app/device and user props to each event, queues the events for the host's report callback
 * ([TrackConfig.reportCallBack]) and hands the ones marked for SLS to [SlsLogReporter].
 */
object QniuEventReport {
    private const val BATCH = 20
    private val pending = mutableListOf<Map<String, Any>>()

    fun report(name: String, props: Map<String, Any>, isImportant: Boolean = true, isSendBySLS: Boolean = false) {
        if (TrackConfig.Constants.Temp.trackEventClose()) return
        val event = mutableMapOf<String, Any>("event" to name)
        event.putAll(props)
        if (isSendBySLS) SlsLogReporter.sendEventProps(event)
        if (!TrackConfig.Constants.Temp.trackEventReport()) return
        val size = synchronized(pending) {
            pending += baseProps() + commonProps() + event
            pending.size
        }
        if (isImportant || size >= BATCH) upload(isImportant)
    }

    /** Sends the queued events; those not delivered are queued again. */
    fun upload(force: Boolean = false) {
        val events = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (events.isEmpty()) return
        TrackConfig.reportCallBack(Gson().toJson(events), force, {}, {
            synchronized(pending) { pending.addAll(0, events) }
        })
    }

    fun baseProps(): Map<String, Any> {
        val temp = TrackConfig.Constants.Temp
        val map = mutableMapOf<String, Any>(
            "app_id" to TrackConfig.applicationId(),
            "app_channel" to TrackConfig.appChannel(),
            "os" to "android",
            "event_time" to System.currentTimeMillis().toString(),
            "app_start_time" to temp.appStartTimeStamp().toString(),
            "session_id" to temp.sessionId(),
            "cold_session_id" to temp.coldSessionId(),
            "serial_num" to temp.serialNum().toString(),
        )
        if (TrackConfig.reportOaidAndDeviceMockId) {
            map["oaid"] = TrackConfig.oaid()
            map["device_mock_id"] = TrackConfig.deviceMockId()
        }
        return map
    }

    fun commonProps(): Map<String, Any> {
        val map = mutableMapOf<String, Any>("learn_number" to TrackConfig.learnNumber())
        TrackConfig.customerId?.let { map["customer_id"] = it() }
        TrackConfig.trainingStudentId?.let { map["training_student_id"] = it() }
        with(TrackConfig.WhiteListConfig) {
            listOf("test_id" to testId, "area_id" to areaId, "record_id" to recordId, "match_key" to matchKey,
                "white_list_type" to whiteListType, "area_type" to areaType).forEach { (key, provider) ->
                provider?.invoke()?.let { map[key] = it }
            }
        }
        return map
    }
}
