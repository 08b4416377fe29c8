/*
 * Passes each tombstone file from TombstoneManager to App.deleteTombstone by its absolute path.
 * The first exception ends the loop and is only logged.
 */
package com.selvevia.velvivia

import java.io.File
import util.ErrorLogger
import xcrash.TombstoneManager

/**
 * 处理所有Tombstone文件。
 */
class XCrashTombstoneCleaner : () -> Unit {
    override fun invoke() {
        try {
            val tombstoneFileList: Array<File> = TombstoneManager.getAllTombstones()
            for (tombstoneFile in tombstoneFileList) {
                App.Companion.deleteTombstone(tombstoneFile.absolutePath, null)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
