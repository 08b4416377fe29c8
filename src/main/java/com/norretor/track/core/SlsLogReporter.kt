/*
 * Holds a single SLS producer client, created by init, and turns event property maps into Log
 * records for it. init must run first; until it succeeds, client is null and sendLog quietly drops
 * every record. sendEventProps merges the base, common and event properties into one record.
 * sendNestedProps flattens a map of maps into one record. Both send methods return early when
 * tracking is closed or SLS is disabled.
 */
package com.norretor.track.core

import android.content.Context
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.norretor.track.TrackConfig
import logging.TrackLogger
import java.io.File

/**
 * SLS日志上报器
 */
object SlsLogReporter {
    /**
     * Returns the same singleton object, so using it is the same as using SlsLogReporter directly.
     */
    val instance: SlsLogReporter get() = this

    /**
     * Stays null until init builds a client, and also stays null if building the config or client
     * throws.
     */
    var client: LogProducerClient? = null

    /**
     * 初始化SLS客户端
     * @param instance 应用上下文
     * @param isTest 是否为测试环境
     * @param topic SLS主题
     */
    fun init(instance: Context, isTest: Boolean = true, topic: String) {
        // isTest only chooses which log store name the config uses.
        val LOG_STORE: String = if (isTest) {
            "erwan_client_report_test"
        } else {
            "erwan_client_report"
        }
        // Any exception during setup is caught and printed, so a failed init never reaches the
        // caller and client keeps its earlier value.
        try {
            // 配置客户端生产者
            val config = LogProducerConfig(
                instance,
                "https://cn-zhangjiakou.log.aliyuncs.com",
                "erwan-frontend",
                LOG_STORE,
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET",
                ""
            ) // 认证信息中的 SESSION_TOKEN
            config.setTopic(topic) // 设置日志Topic

            // (可选设置) 日志包相关配置。
            config.setPacketLogBytes(1024 * 1024) // 设置单个日志包的最大大小，单位为字节。
            config.setPacketLogCount(1024) // 设置单个日志包中的最大日志条数。
            config.setPacketTimeout(3000) // 设置单个日志包的超时时间，单位为毫秒。

            // (可选设置) 内存缓冲区相关配置。
            config.setMaxBufferLimit(64 * 1024 * 1024) // 设置客户端内存中缓存日志的最大大小，单位为字节。
            config.setSendThreadCount(1) // 设置并发发送日志数据包的线程数量。

            // (可选设置) 网络连接相关配置。
            config.setConnectTimeoutSec(10) // 网络连接超时时间，单位为秒。
            config.setSendTimeoutSec(10) // 日志包的发送超时时间，单位为秒。
            config.setDestroyFlusherWaitSec(2) // 销毁Flusher线程的最大时间，单位为秒。
            config.setDestroySenderWaitSec(2) // 销毁发送线程的最大时间，单位为秒。

            // (可选设置) 压缩相关配置。
            config.setCompressType(1) // 设置日志数据压缩类型，可选值为0(无压缩)和1(lz4压缩)。

            // (可选设置) NTP相关配置。
            config.setNtpTimeOffset(3) // 设置本地时间的NTP偏移量，单位为秒。

            // (可选设置) 延时日志相关配置。
            config.setMaxLogDelayTime(7 * 24 * 3600) // 设置日志延时上传的最大延时时间，单位为秒。
            config.setDropDelayLog(0) // 设置是否丢失从日志延时上传的最大延时时间之前的日志，0为保留，1为丢弃。
            config.setDropUnauthorizedLog(0) // 设置是否丢弃认证失败的日志，0为不丢弃，1为丢弃。

            // (可选设置) 回调相关配置。
            config.setCallbackFromSenderThread(false) // 是否允许callback在sender线程。

            // (可选设置) 持久化相关配置。
            config.setPersistent(1) // 是否开启持久化，0为不开启，1为开启。
            // The file path is the app's filesDir plus the platform separator plus "log_data.dat".
            config.setPersistentFilePath(
                instance.filesDir
                    .toString() + String.format("%slog_data.dat", File.separator)
            ) // 持久化文件路径。
            config.setPersistentForceFlush(0) // 是否强制mmap同步，0为不开启，1为开启。
            config.setPersistentMaxFileCount(10) // 持久化文件最大个数。
            config.setPersistentMaxFileSize(1024 * 1024) // 持久化文件最大容量，单位为字节。
            config.setPersistentMaxLogCount(65536) // 持久化文件最大日志数量。

            // The callback formats the result code, request id, error and byte counts of each
            // send, and writes them to TrackLogger under the tag "SlsInit"; it only logs and does
            // not retry.
            client = LogProducerClient(config) { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
                val outStr = String.format(
                    "resultCode: %d, reqId: %s, errorMessage: %s, logBytes: %d, compressedBytes: %d",
                    resultCode,
                    reqId,
                    errorMessage,
                    logBytes,
                    compressedBytes
                )
                TrackLogger.log("SlsInit", outStr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送事件属性到SLS
     * @param eventProp 事件属性
     */
    fun sendEventProps(
        eventProp: Map<String, Any>,
    ) {
        // The closed check runs before the SLS flag, and either one returns before a Log is built.
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        if (!TrackConfig.Constants.Temp.slsEnable()) {
            return
        }
        val log: Log = Log()
        // Fields are added in order: base properties, then common properties, then the event's own
        // properties, with every value turned into text by toString.
        for (entry in QniuEventReport.baseProps().entries) {
            log.putContent(entry.key, entry.value.toString())
        }
        for (entry in QniuEventReport.commonProps().entries) {
            // Each common-property key is cast to String, so a key of any other type throws a
            // ClassCastException here.
            log.putContent(entry.key as String, entry.value.toString())
        }
        for (entry in eventProp.entries) {
            log.putContent(entry.key, entry.value.toString())
        }
        sendLog(log)
    }

    /**
     * 发送嵌套属性到SLS
     * @param prop 嵌套属性
     */
    fun sendNestedProps(prop: MutableMap<String, MutableMap<String, out Any>>) {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        if (!TrackConfig.Constants.Temp.slsEnable()) {
            return
        }
        val log: Log = Log()
        // Outer keys are ignored and only the inner entries become fields, so inner maps that
        // share a key each put that key into the same log.
        prop.entries.forEach {
            it.value.entries.forEach {
                log.putContent(it.key, it.value.toString())
            }
        }
        sendLog(log)
    }

    /**
     * 发送日志到SLS
     */
    private fun sendLog(log: Log) {
        // The safe call makes this a no-op while client is null.
        client?.addLog(log)
    }

}
