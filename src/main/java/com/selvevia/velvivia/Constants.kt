package com.selvevia.velvivia

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object Constants {

    /**
     * The server rows per environment (0 prod, 1 test, 2 pre, 3 dev; MMKV `SERVER_ARRAY_INDEX`, set by the
     * debug switches). Each row is [label, API base URL, H5 base URL]; `hostApi` holds the API hosts a failed
     * request may switch to. Both come from the setting shipped with the app, `assets/server_config.json`.
     */
    object Server {
        private class Setting(val servers: Array<Array<String>>, val hostApi: Array<Array<String>>)

        private val setting: Setting by lazy {
            App.instance.assets.open("server_config.json").reader().use { Gson().fromJson(it, Setting::class.java) }
        }

        @JvmStatic
        var buildTypeIndex: Int = MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1)

        @JvmStatic
        val hostApi: Array<Array<String>> get() = setting.hostApi

        @JvmStatic
        fun serverTable(): Array<Array<String>> = setting.servers

        @JvmStatic
        fun baseUrl(): String = serverTable()[buildTypeIndex][1]

        @JvmStatic
        fun h5BaseUrl(): String = serverTable()[buildTypeIndex][2]
    }
}
