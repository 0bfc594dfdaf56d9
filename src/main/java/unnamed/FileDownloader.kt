package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import okhttp3.CookieJar

/**
 * Downloads a conversation's attachments through the system download manager (downloadFile in
 * FileDownloadCoroutine.kt), sending the app's user agent and the session cookies with each
 * request. The id of each enqueued download is kept in [prefs] under the attachment's key, so a
 * later call sees its state and opens a finished file instead of downloading it again.
 */
class FileDownloader(val context: Context, val userAgentProvider: WishlistRepository, val cookieJar: CookieJar) {

    val downloadManager: DownloadManager = context.getSystemService(DownloadManager::class.java)

    // chosen: not shown in the code (the preferences file's name)
    val prefs: SharedPreferences = context.getSharedPreferences("file_downloader", Context.MODE_PRIVATE)

    /** The state of the download stored under [downloadKey]; null when none is stored or the manager no longer knows it. */
    fun queryStatus(downloadKey: String): DownloadState? {
        val downloadId = prefs.getLong(downloadKey, -1L)
        if (downloadId == -1L) return null
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val index = getColumnIndexOrNull(cursor, DownloadManager.COLUMN_STATUS) ?: return null
            return DownloadState.statusFromCode(cursor.getInt(index))
        }
        return null
    }

    companion object {
        /** Logs [message] (with [error], when there is one) and gives the FAILED state that downloadFile emits. */
        fun failedState(message: String, error: Throwable?): DownloadState {
            logError(message, "FileDownloaderImpl", error)
            return DownloadState.FAILED
        }
    }
}
