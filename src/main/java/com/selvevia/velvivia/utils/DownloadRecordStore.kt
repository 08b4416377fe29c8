/*
 * Persists a map from Long download ids to string values as one JSON string under a single MMKV
 * key. Each write reads the whole map from storage, changes it and writes the whole map back, and
 * no map is cached in memory. Missing, empty or unparsable JSON reads as an empty map. The count
 * and cleanup methods look up each stored id through FileDownloader and use element 2 of the
 * result.
 */
package com.selvevia.velvivia.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import util.ErrorLogger

/**
 * Keeps a map of download ids to their values, stored as JSON in MMKV.
 */
object DownloadRecordStore {

    /**
     * The subclass keeps the generic type at runtime, so Gson turns the JSON object's string keys
     * back into Long keys.
     */
    private class MapTypeToken : TypeToken<MutableMap<Long, String>>()

    fun getDownloadMap(): MutableMap<Long, String> {
        val mmkv = MMKV.defaultMMKV()
        val json = mmkv.getString("FILE_DOWNLOADER_MAP", "")
        return json?.let { parseMap(it) } ?: mutableMapOf()
    }

    private fun parseMap(json: String): MutableMap<Long, String> {
        return try {
            if (json.isEmpty()) {
                mutableMapOf()
            } else {
                Gson().fromJson(json, MapTypeToken().type)
            }
        } catch (_: Exception) {
            mutableMapOf()
        }
    }

    fun saveEntry(key: Long = 0, value: String = "") {
        try {
            val map = getDownloadMap()
            // With the default key 0 nothing is added and the map is written back unchanged, so id
            // 0 is never stored.
            if (key != 0L) map[key] = value
            val json = Gson().toJson(map)
            val mmkv = MMKV.defaultMMKV()
            mmkv.putString("FILE_DOWNLOADER_MAP", json)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun removeEntry(key: Long) {
        try {
            val map = getDownloadMap()
            map.remove(key)
            val json = Gson().toJson(map)
            val mmkv = MMKV.defaultMMKV()
            mmkv.putString("FILE_DOWNLOADER_MAP", json)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun findIdByValue(id: String?): Long {
        // Returns 0 when no entry with a positive key has this value; with duplicates the first
        // entry in map order wins.
        return getDownloadMap().entries.firstOrNull { it.value == id && it.key > 0 }?.key ?: 0L
    }

    fun countCompleted(context: Context): Int {
        return getDownloadMap().entries.count {
            // Counts entries whose element 2 equals 8; each entry costs one query.
            FileDownloader.queryDownloadInfo(context, it.key)[2] == 8
        }
    }

    fun removeStaleEntries(context: Context) {
        try {
            val toRemove = mutableListOf<Long>()
            // Iterates a snapshot read once, so the removeEntry calls, each of which rewrites
            // storage, do not affect this loop.
            getDownloadMap().entries.forEach { (id, _) ->
                // Entries whose status is neither 2 nor 8 are dropped
                when (FileDownloader.queryDownloadInfo(context, id)[2]) {
                    2, 8 -> { }
                    else -> {
                        toRemove.add(id)
                        removeEntry(id)
                    }
                }
            }
            // All dropped ids go to FileDownloader in one call after the loop, even when the list
            // is empty.
            FileDownloader.removeDownloads(context, toRemove)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
