/*
 * Builds one OkHttpClient whose first interceptor rewrites every request. It gathers the request's
 * params with device and common fields, then signs them with the path and a seconds timestamp. It
 * adds auth and custom headers, and for POST and PUT replaces the body with those params as JSON,
 * gzipping the POST body for paths in gzipApis. Extra interceptors, DNS and an event listener from
 * AutoHttpManager are added after it. The init block then calls initService, which builds Retrofit
 * on that client and stores the created service in mService.
 */
package com.renrira.autohttp

import android.os.Build
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.buffer
import com.selvevia.velvivia.utils.DeviceUtils

open class HttpMethods {
    // 初始化Retrofit的Service
    lateinit var mService: Any

    /**
     * Declared before the init block, so it is already built when initService uses it.
     */
    private val okHttpClient: OkHttpClient =
        OkHttpClient
            .Builder()
            .addInterceptor { chain -> // 这里实现一系列签名逻辑
                // 获取当前时间并格式化字符串
                val time = String.format(Locale.ROOT, "%010d", Calendar.getInstance(Locale.CHINA).time.time / 1000)
                // 获取请求参数
                val paraMap = buildParams(chain.request(), time)
                // Matched on the encoded path only, so the query string and host don't affect the
                // check.
                val isZipApi = AutoHttpManager.gzipApis.contains(chain.request().url.encodedPath) // 判断是否为压缩API
                // 添加服务器鉴权
                val builder =
                    chain
                        .request()
                        .newBuilder()
                        .addHeader("token", AutoHttpManager.token())
                        .addHeader("timestamp", time)
                        .addHeader("osName", "android")
                        .addHeader("content-type", "application/json; charset=utf-8")
                        .addHeader("signature", sign(paraMap, time, chain.request().url.encodedPath))
                // Only a POST body is compressed, so only a POST says so.
                if (isZipApi && chain.request().method == "POST") {
                    builder.addHeader("Content-Encoding", "gzip")
                }
                // Added after the fixed headers with addHeader, so an entry with the same name is
                // sent as a second header rather than replacing the first.
                AutoHttpManager.headers().forEach {
                    builder.addHeader(it.key, it.value)
                }
                var requestBody: RequestBody =
                    try {
                        // The body is the full param map, not the original body, so form fields go
                        // out as JSON keys. JSONObject is used only if Gson throws.
                        val json = Gson().toJson(paraMap)
                        json.toRequestBody("application/json; charset=utf-8".toMediaType())
                    } catch (_: Exception) {
                        val json = JSONObject(paraMap).toString()
                        json.toRequestBody("application/json; charset=utf-8".toMediaType())
                    }

                // For GET the params only feed the signature and the JSON body is dropped. A
                // method other than GET, POST or PUT keeps its original body.
                when (chain.request().method) {
                    "GET" -> {
                        builder.get()
                    }

                    "POST" -> { // POST 请求并且需要压缩
                        if (isZipApi) {
                            requestBody =
                                try {
                                    // Buffering the gzipped bytes gives a known content length. If
                                    // that throws, the streaming GzipBody is used, which reports
                                    // -1.
                                    bufferBody(gzipBody(requestBody))
                                } catch (_: Exception) {
                                    gzipBody(requestBody)
                                }
                        }
                        builder.post(requestBody)
                    }

                    "PUT" -> {
                        builder.put(requestBody)
                    }
                }
                chain.proceed(builder.build())
            }.retryOnConnectionFailure(AutoHttpManager.clientOption)
            .connectTimeout(
                120L,
                TimeUnit.SECONDS,
            ).readTimeout(
                120L,
                TimeUnit.SECONDS,
            ).writeTimeout(
                120L,
                TimeUnit.SECONDS,
            ).connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .also { builder ->
                AutoHttpManager.interceptors.forEach { builder.addInterceptor(it) }
                // These and the interceptors added just above run after the signing interceptor,
                // since OkHttp calls application interceptors in the order they were added.
                AutoHttpManager.dns?.let { builder.dns(it) }
                AutoHttpManager.eventListener?.let { builder.eventListener(it) }
            }.build()

    init {
        initService()
    }

    private class GzipBody(
        private val requestBody: RequestBody,
    ) : RequestBody() {
        override fun contentType(): MediaType? = requestBody.contentType()

        /**
         * -1 tells OkHttp the length is unknown, since the compressed size is only known after
         * writing.
         */
        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            try {
                val gzipSink: BufferedSink = GzipSink(sink).buffer()
                requestBody.writeTo(gzipSink)
                // Closing the gzip sink writes the gzip trailer that ends the stream.
                gzipSink.close()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    private class BufferedBody(
        private val requestBody: RequestBody,
        private val buffer: Buffer,
    ) : RequestBody() {
        override fun contentType(): MediaType? = requestBody.contentType()

        /**
         * Holds bytes already written by bufferBody. snapshot copies them without draining the
         * buffer, so the body can be written more than once.
         */
        override fun contentLength(): Long = buffer.size

        override fun writeTo(sink: BufferedSink) {
            try {
                sink.write(buffer.snapshot())
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    private fun buildParams(
        request: Request,
        time: String,
    ): Map<String, Any> {
        val maps = HashMap<String, Any>()
        when (request.method) {
            "POST", "PUT" -> {
                // The params come from a FormBody; any other body type, or none, adds no fields.
                val formBody: FormBody = request.body as? FormBody ?: FormBody.Builder().build()
                var i = 0
                while (i < formBody.size) {
                    try {
                        // Values are URL-decoded, so a field sent as "a%20b" is stored as "a b". A
                        // repeated name keeps only its last value.
                        maps.put(
                            formBody.name(i),
                            URLDecoder.decode(formBody.encodedValue(i), "UTF-8"),
                        )
                    } catch (uee: UnsupportedEncodingException) {
                        uee.printStackTrace()
                    }
                    ++i
                }
            }

            "GET" -> {
                val url = request.url
                var i = 0
                while (i < url.querySize) {
                    // A query name without a value is stored as the string "null" through
                    // toString.
                    maps.put(url.queryParameterName(i), url.queryParameterValue(i).toString())
                    ++i
                }
            }
        }
        // 手机系统类型
        maps["osName"] = if (DeviceUtils.isHarmonyOs()) "HarmonyOs" else "android"
        // These device fields overwrite any request param of the same name, and commonParams below
        // overwrite both.
        maps["osVersion"] = if (DeviceUtils.isHarmonyOs()) Build.DISPLAY else DeviceUtils.getSDKVersionCode()
        maps["deviceBrand"] = DeviceUtils.getDeviceBrand()
        maps["deviceModel"] = DeviceUtils.getDeviceModel()
        maps["putInOsName"] = "androidOS${DeviceUtils.getSDKVersionName()}"
        AutoHttpManager.commonParams(time).also { data ->
            data.forEach { (t, u) ->
                maps.put(t, u)
            }
        }
        return maps
    }

    /*非壓縮*/
    private fun bufferBody(requestBody: RequestBody): RequestBody =
        Buffer().run {
            requestBody.writeTo(this)
            // Writes the whole body into memory once, so BufferedBody can report its exact size.
            return@run BufferedBody(
                requestBody,
                this,
            )
        }

    /*壓縮*/
    private fun gzipBody(requestBody: RequestBody): RequestBody = GzipBody(requestBody)

    fun initService() {
        // Each call builds a new Retrofit on the same okHttpClient and reads baseUrl and services
        // again.
        mService =
            Retrofit
                .Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .baseUrl(AutoHttpManager.baseUrl())
                .build()
                .create(AutoHttpManager.services)
    }

    private fun sign(
        paraMap: Map<String, Any>,
        time: String,
        path: String,
    ) = LinkedHashMap<String, String>()
        .run {
            // Every value becomes its toString form, and the map keeps paraMap's iteration order.
            // The signer's result becomes the signature header.
            paraMap.forEach { (k, v) ->
                this[k] = v.toString()
            }
            AutoHttpManager.signer(this, time, path)
        }
}
