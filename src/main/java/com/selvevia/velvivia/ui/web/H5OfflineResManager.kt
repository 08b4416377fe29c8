/*
 * Serves WebView requests from locally stored web resources and keeps those files current.
 * updateOfflineH5Res runs on an IO thread. For each config URL it fetches JSON, caches it in MMKV
 * and asks checkLocalResource whether to download. It then fetches a full or diff zip, checks its
 * MD5 and unzips it into filesDir/web_offline_res/<project>/<version>. Finally it records each
 * configured domain against that version directory in mapDomain2Path. resolveOfflineFile and
 * getCachedVersion only read that shared map, so they find nothing until an update has filled it.
 */
package com.selvevia.velvivia.ui.web

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import com.norretor.track.core.SlsLogReporter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.OfflineResConfig
import com.selvevia.velvivia.utils.ScopeUtils
import com.norretor.track.gson.MapDeserializerDoubleAsIntFix
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Request
import logging.TrackLogger
import util.ErrorLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * A process-wide singleton, so the domain map and HTTP client below are shared by every caller.
 */
object H5OfflineResManager {

    /**
     * Keys are full URL prefixes that always carry a scheme; values are version directory paths.
     * Entries are written from the IO thread while readers scan by prefix, and the first matching
     * key met in iteration wins.
     */
    var mapDomain2Path: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * Built on first use without locking; the interceptor only logs each request URL and passes
     * the request on unchanged.
     */
    val okHttpClient by lazy(mode = LazyThreadSafetyMode.NONE) {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                TrackLogger.log("H5OfflineRes", "url: ${request.url}")
                chain.proceed(request)
            }
            .build()
    }

    /**
     * The extra adapter applies only where a Map<String, Any> is being deserialized.
     */
    private val mGson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
        .create()

    /**
     * Lowercase, two digits per byte, for example bytes 0x0A, 0xFF give "0aff"; null or empty
     * input gives "".
     */
    fun toHexString(src: ByteArray?): String {
        val result = StringBuilder("")
        if (src == null || src.isEmpty()) {
            return ""
        }
        for (b in src) {
            // Masking turns a negative byte such as -1 into 255, giving "ff" instead of a
            // sign-extended "ffffffff".
            val hex = Integer.toHexString(0xFF and b.toInt())
            if (hex.length < 2) { // 补位
                result.append(0)
            }
            result.append(hex)
        }
        return result.toString()
    }

    /**
     * Maps a GET request URL to a local file or returns null. The File from the last step is not
     * checked for existence, so the caller has to check it.
     */
    fun resolveOfflineFile(
        request: WebResourceRequest?,
        useOfflineMode: Boolean
    ): File? {
        if (!UrlConfig.AppSettings.isOfflineEnabled) return null
        if (!useOfflineMode) return null
        request ?: return null
        if (request.method != "GET") return null

        val url = request.url.toString()
        // The return inside this inline lambda leaves the whole function, so only the first
        // matching domain is tried.
        mapDomain2Path.forEach { (domain, path) ->
            if (url.startsWith(domain)) {
                try {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                    if (extension.isNullOrEmpty()) {
                        val suffix = if (path.endsWith("/")) "" else "/"
                        return File("$path${suffix}index.html")
                    }
                } catch (e: Exception) {
                    val sw = StringWriter()
                    PrintWriter(sw).apply { e.printStackTrace(this) }
                    val sEvent = mapOf("event" to "SlsH5OfflineResErrorEvent2", "exception" to sw.toString())
                    TrackLogger.log("WebViewOfflineResError", "sendSls: $sEvent")
                    SlsLogReporter.sendEventProps(sEvent)
                }
                // Inserts a separator only when the mapped path lacks a trailing slash.
                val suffix = if (path.endsWith("/")) "" else "/"
                try {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                    if (extension != null && (extension == "js" || extension == "css")) {
                        // For ".../js/app.js?v=3" the URL is cut right after "js", giving
                        // ".../js/app.js", so a versioned script maps to its plain file name.
                        if (url.contains("$extension?")) { // js url后面可能加了查询参数
                            val realUrl = url.substring(0, url.indexOf("$extension?") + extension.length)
                            val file = File("$path$suffix${realUrl.substringAfter(domain)}")
                            // This stripped file is used only if it exists; otherwise the fallback
                            // below keeps the query string in the file name.
                            if (file.exists() && file.isFile) {
                                return file
                            }
                        }
                    }
                } catch (e: Exception) {
                    val sw = StringWriter()
                    PrintWriter(sw).apply { e.printStackTrace(this) }
                    val sEvent = mapOf("event" to "SlsH5OfflineResErrorEvent3", "exception" to sw.toString())
                    TrackLogger.log("WebViewOfflineResError", "sendSls: $sEvent")
                    SlsLogReporter.sendEventProps(sEvent)
                }
                return File("$path$suffix${url.substringAfter(domain)}")
            }
        }

        return null
    }

    /**
     * Deletes depth-first; any exception is logged, and the rest of the tree is left in place.
     */
    fun deleteRecursively(file: File?) {
        file ?: return
        try {
            if (!file.exists()) return
            // `.let {}` turns the Boolean into Unit so it can be returned; the delete result is
            // ignored.
            if (file.isFile) return file.delete().let {}
            file.listFiles()?.toList()?.forEach { item ->
                if (item.isFile) {
                    item.delete()
                } else if (item.isDirectory) {
                    deleteRecursively(item)
                }
            }
            // The directory goes last because File.delete fails on a non-empty directory.
            file.delete()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reads in 1 KB chunks and returns 32 lowercase hex characters, or null on any error. An
     * expected md5 compared with it must therefore be lowercase to match.
     */
    fun computeMd5(file: File): String? {
        val buffer = ByteArray(1024)
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val fis = FileInputStream(file)
            var len: Int
            while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            fis.close()
            toHexString(digest.digest())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the mapped directory's last non-empty path segment, which is the version folder. For
     * example, ".../web_offline_res/proj/1.2/" gives "1.2".
     */
    fun getCachedVersion(url: String, useOfflineMode: Boolean): String {
        if (!UrlConfig.AppSettings.isOfflineEnabled) return "0"
        if (!useOfflineMode) return "0"
        mapDomain2Path.forEach { (domain, path) ->
            if (url.startsWith(domain)) {
                try {
                    if (File(path).exists()) {
                        // If every segment is empty, last throws; the catch below turns that into
                        // "0".
                        return path.split("/").last { it.isNotEmpty() }
                    }
                } catch (e: Exception) {
                    // 忽略
                }
                // The first matching domain decides the answer, even when its directory is
                // missing.
                return "0"
            }
        }
        return "0"
    }

    /**
     * 检查本地资源目录
     * @return Pair(是否需要下载, 旧版本目录)
     */
    fun checkLocalResource(dirFile: File, config: OfflineResConfig): Pair<Boolean, File?> {
        // 首次下载
        if (!dirFile.exists()) return Pair(true, null)
        try {
            // A project directory is expected to hold exactly one version folder; zero or several
            // force a fresh full download.
            val versionDirs = dirFile.listFiles()
            // 目录结构异常
            if (versionDirs.isNullOrEmpty() || versionDirs.size >= 2) return Pair(true, null)
            val versionRoot = versionDirs[0]
            // 版本更新
            if (config.version != versionRoot?.name) {
                // The old folder is returned so the caller can apply a diff package on top of it.
                return Pair(true, versionRoot)
            } else {
                // 正常更新，补全之前下载中途失败的情况：如果本地有残缺的压缩包，那么补全
                val files = versionRoot?.listFiles()
                // A matching version with no .zip left means the last unzip finished, because
                // project.zip is deleted after a successful unzip. A leftover zip or an empty
                // folder falls through to a re-download.
                if (!files.isNullOrEmpty()) {
                    val zipFile = files.firstOrNull { it.name.endsWith(".zip") }
                    if (zipFile == null) {
                        return Pair(false, null)
                    }
                }
            }
            return Pair(true, null)

        } catch (e: Exception) {
            // Any error reading the directory is treated as needing a full download.
            return Pair(true, null)
        }
    }

    /**
     * Two empty maps count as unequal, because haveData must be true. For example, {} vs {} gives
     * false and {a=1} vs {a=2} gives false.
     */
    fun mapsEqual(mapA: Map<String, String>, mapB: Map<String, String>): Boolean {
        val haveData = mapA.isNotEmpty() && mapB.isNotEmpty()
        try {
            if (!haveData || mapA.size != mapB.size) {
                return false
            }
            for (entry in mapA.entries) {
                if (!mapB.containsKey(entry.key)) return false
                if (mapB[entry.key] != entry.value) return false
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Merges the source tree into target. A file already present in target is kept, and its source
     * copy is left behind. renameTo results are ignored, so the result is false only when an
     * exception is thrown.
     */
    fun moveFiles(source: File, target: File): Boolean {
        try {
            // 创建目标目录（如果不存在）
            if (!target.exists()) {
                target.mkdirs()
            }
            source.listFiles()?.forEach { file ->
                val destFile = File(target, file.name)
                if (file.isDirectory) {
                    // 递归移动子目录
                    moveFiles(file, destFile)
                } else {
                    // 目标文件不存在时才移动
                    if (!destFile.exists()) {
                        file.renameTo(destFile)
                    }
                }
            }
            return true
        } catch (_: Exception) {
            return false
        }
    }

    fun unzip(zipPath: String, outputDirectory: String): Boolean {
        try {
            val dest = File(outputDirectory)
            if (!dest.exists()) {
                dest.mkdirs()
            }
            // The canonical form resolves ".." and links so that the containment check below
            // compares real locations.
            val destCanonicalPath = dest.canonicalPath
            val fis = FileInputStream(zipPath)
            val zis = ZipInputStream(fis)

            var entry: ZipEntry? = zis.nextEntry

            val buffer = ByteArray(1024 * 1024)
            var count: Int
            while (entry != null) {
                if (!entry.isDirectory) {
                    // 如果是文件，就先创建一个文件，然后用io流把内容copy过去
                    val file = File(outputDirectory + File.separator + entry.name)
                    // An entry such as "../x" resolves outside dest and aborts the whole unzip.
                    // That exception is caught below, so the result is false.
                    if (!file.canonicalPath.startsWith(destCanonicalPath + File.separator)) {
                        zis.close()
                        throw IOException("Zip entry outside of target directory: ${entry.name}")
                    }
                    // 保证这个文件的父文件夹必须要存在
                    file.parentFile?.mkdirs()
                    file.createNewFile()

                    // 将压缩文件内容写入到这个文件中
                    val fos = FileOutputStream(file)
                    // read returns -1 at the end of the current entry, which ends this copy before
                    // nextEntry moves on.
                    while (true) {
                        count = zis.read(buffer)
                        if (count <= 0) break
                        fos.write(buffer, 0, count)
                    }

                    fos.close()
                }

                // 定位到下一个文件入口
                entry = zis.nextEntry
            }

            zis.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns at once after the flag check; all work happens on an IO thread. With checkDomain,
     * only URLs whose cached config lists a matching domain are refreshed, and no stale projects
     * are removed.
     */
    fun updateOfflineH5Res(context: Context, urlList: List<String>?, checkDomain: String? = null, callbackWhenResOverdue: (() -> Unit)? = null) {
        try {
            if (!UrlConfig.AppSettings.isOfflineEnabled) return
            ScopeUtils.doInIOThread {
                val offlineRoot = "${context.filesDir.absolutePath}/web_offline_res"
                val root = File(offlineRoot)
                if (!root.exists()) {
                    root.mkdirs()
                }
                // An empty checkDomain behaves like null, meaning a full run.
                val finalCheckDomain = if (checkDomain.isNullOrEmpty()) null else checkDomain
                // Starts with every project folder; each processed config removes its own folder,
                // so the ones left at the end are orphans.
                val localRoots = root.listFiles()?.toMutableList() ?: mutableListOf()
                (if (finalCheckDomain != null) {
                    urlList?.filter { url ->
                        val config = try {
                            // A URL never fetched before has no MMKV entry, so config is null and
                            // the URL is skipped in checkDomain mode.
                            mGson.fromJson(MMKV.defaultMMKV().decodeString(url), OfflineResConfig::class.java)
                        } catch (_: Exception) {
                            null
                        }
                        config?.domain?.any { domain -> domain.contains(finalCheckDomain) } == true
                    }
                } else urlList)?.forEach { url ->
                    try {
                        // A synchronous fetch. The raw JSON is cached before parsing so that later
                        // checkDomain runs can filter on it.
                        val configJson = okHttpClient.newCall(Request.Builder().url(url).build()).execute().body?.string()
                        MMKV.defaultMMKV().encode(url, configJson)
                        val config = mGson.fromJson(configJson, OfflineResConfig::class.java)
                        // If the fetch or parse failed above, this line is never reached. A full
                        // run then deletes that project's folder as an orphan.
                        val existen = localRoots.find { d -> d.name == config.project.toString() }
                        if (existen != null) {
                            localRoots.remove(existen)
                        }
                        val localRootPath = "$offlineRoot/${config.project}"
                        val localRoot = File(localRootPath)
                        val (needToDownload, versionRoot) = checkLocalResource(localRoot, config)
                        if (needToDownload) {
                            if (finalCheckDomain != null) {
                                // The callback is posted to the main thread before the download
                                // starts, and only if a configured domain contains checkDomain.
                                val needCallResOverdue = config.domain?.find { domain -> domain.contains(finalCheckDomain) } != null
                                if (needCallResOverdue) {
                                    ScopeUtils.doInMainThread {
                                        try {
                                            callbackWhenResOverdue?.invoke()
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }
                                }
                            }
                            // 是否需要先删除
                            val deleteFirst: Boolean = if (versionRoot != null && config.useDiff && versionRoot.name == config.diffVersion) {
                                false
                            } else {
                                true
                            }
                            // 全量文件下载
                            if (deleteFirst) {
                                deleteRecursively(localRoot)
                            }
                            // 优先增量，然后全量
                            val cacheUrl = if (!deleteFirst) {
                                config.diffCacheUrl
                            } else {
                                config.cacheUrl
                            }?.let {
                                val separator = if (it.contains("?")) "&" else "?"
                                "$it$separator" + "version=${config.version}"
                            }
                            val md5 = if (!deleteFirst) {
                                config.diffMd5
                            } else {
                                config.md5
                            }
                            // During a diff, the new version folder sits beside the old one. If
                            // the process stops here, checkLocalResource later sees two folders
                            // and forces a full download.
                            val downloadPath = "$localRootPath/${config.version}"
                            val file = File(downloadPath)
                            file.mkdirs()
                            var cachedIn: InputStream? = null
                            var cacheOutputStream: FileOutputStream? = null
                            try {
                                // 下载缓存文件
                                val response = okHttpClient.newCall(Request.Builder().url(cacheUrl ?: "").build()).execute()
                                val buffer = ByteArray(2048)
                                val cacheFile = File("$downloadPath/project.zip")
                                cachedIn = response.body?.byteStream() ?: throw IOException("empty body: $cacheUrl")
                                // Clears any leftover partial zip before writing the new one.
                                deleteRecursively(cacheFile)
                                cacheOutputStream = FileOutputStream(cacheFile)
                                var len: Int? = null
                                while (cachedIn.read(buffer).also { len = it } != -1) {
                                    cacheOutputStream.write(buffer, 0, len ?: 0)
                                }
                                cacheOutputStream.flush()
                                if (computeMd5(cacheFile) == md5) {
                                    if (unzip(cacheFile.path, downloadPath)) {
                                        // 解压成功
                                        deleteRecursively(cacheFile)
                                        // 迁移并删除旧版本的数据
                                        if (!deleteFirst) {
                                            // Carries over the old files that the diff did not
                                            // replace, then drops the old folder. If the move
                                            // fails, the whole project is removed so the next run
                                            // downloads it in full.
                                            if (moveFiles(versionRoot!!, File(downloadPath))) {
                                                deleteRecursively(versionRoot)
                                            } else {
                                                deleteRecursively(localRoot)
                                            }
                                        }
                                    } else {
                                        // 解压失败
                                        deleteRecursively(localRoot)
                                    }
                                } else {
                                    // 资源包被篡改，废弃该版本
                                    deleteRecursively(localRoot)
                                }
                            } catch (e: Exception) {
                                // Any failure removes the whole project, including the old version
                                // that a diff would have built on.
                                deleteRecursively(localRoot)
                                e.printStackTrace()
                            } finally {
                                try {
                                    cachedIn?.close()
                                    cacheOutputStream?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // Runs whether or not the download succeeded, so an entry can point at a
                        // folder that was just deleted. getCachedVersion then returns "0" because
                        // it checks existence.
                        config.domain?.forEach { domain ->
                            val separator = if (domain.endsWith("/")) "/" else ""
                            // 优先取最新版本
                            val domainPath = "$localRootPath/${config.version}$separator"
                            val realDomain = (if (domain.startsWith("http")) "" else "https://") + domain
                            mapDomain2Path[realDomain] = domainPath
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Orphan folders are removed only in a full run, because a filtered run does not
                // visit every project.
                if (finalCheckDomain == null) {
                    localRoots.forEach { old ->
                        deleteRecursively(old)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches only errors raised before the work is handed to the IO thread.
            ErrorLogger.log(e)
        }
    }
}
