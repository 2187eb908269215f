/*
 * Downloads wallpaper videos over HTTP into an app-private videos folder and answers whether a
 * given id is already stored there. Each id maps to one file named after it with an .mp4
 * extension, and every member reaches the folder through videoDir. download runs on the IO
 * dispatcher and hands back either the stored path or the caught exception inside a Result instead
 * of throwing.
 */
package com.prisanex.rn.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class VideoRepository(private val context: Context) {

    /**
     * Recomputed on every read, so the folder is recreated by mkdirs if something deleted it.
     */
    private val videoDir: File
        get() = File(context.filesDir, "videos").also { it.mkdirs() }

    /**
     * Returns null when no finished file exists; a leftover .part file from an interrupted
     * download does not count.
     */
    fun getLocalPath(wallpaperId: Int): String? {
        val file = File(videoDir, "$wallpaperId.mp4")
        return if (file.exists()) file.absolutePath else null
    }

    fun isDownloaded(wallpaperId: Int): Boolean {
        return File(videoDir, "$wallpaperId.mp4").exists()
    }

    suspend fun download(wallpaperId: Int, videoUrl: String): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                // Relative paths are resolved against the media host
                val fullUrl = if (videoUrl.startsWith("http")) videoUrl
                    else "https://media.example$videoUrl"
                val outFile = File(videoDir, "$wallpaperId.mp4")
                // Written under another name and renamed once whole, so a broken download never
                // stands at outFile.
                val partFile = File(videoDir, "$wallpaperId.mp4.part")
                val connection = URL(fullUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 15_000
                connection.readTimeout = 60_000
                connection.inputStream.use { input ->
                    FileOutputStream(partFile).use { output ->
                        input.copyTo(output)
                    }
                }
                // renameTo signals failure only by returning false, so it is turned into an
                // exception to end up in the failure Result.
                if (!partFile.renameTo(outFile)) throw IOException("cannot rename $partFile")
                connection.disconnect()
                Result.success(outFile.absolutePath)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Deletes only the entries directly inside the folder, .part files included; the folder itself
     * remains.
     */
    suspend fun clearAll() = withContext(Dispatchers.IO) {
        videoDir.listFiles()?.forEach { it.delete() }
    }
}
