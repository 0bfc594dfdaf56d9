/*
 * Drives one download keyed by downloadKey, whose DownloadManager id is kept in owner.prefs, and
 * reports DownloadState values to the collector. The state already known for the key decides the
 * path: pending, running or paused returns without emitting, FAILED forgets the id and emits a
 * failure, and SUCCESSFUL opens the stored file. Any other state emits RUNNING, enqueues a request
 * carrying the user agent and cookies, stores the new id, then waits on a completion receiver and
 * emits its result.
 */
package unnamed

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

suspend fun FlowCollector<DownloadState>.downloadFile(
    owner: FileDownloader,
    downloadKey: String,
    url: String,
    fileName: String,
    mimeType: String?,
) {
    val existingState = owner.queryStatus(downloadKey)
    val preferences = owner.prefs
    when {
        existingState in listOf(DownloadState.RUNNING, DownloadState.PAUSED, DownloadState.PENDING) -> {
            return
        }
        existingState == DownloadState.FAILED -> {
            preferences.edit { remove(downloadKey) }
            emit(FileDownloader.failedState("Failed to download a file", null))
            return
        }
        existingState == DownloadState.SUCCESSFUL -> {
            // -1 is returned when no id is stored under the key.
            val existingDownloadId = preferences.getLong(downloadKey, -1L)
            val downloadManager = owner.downloadManager
            val downloadUri: Uri? = downloadManager.getUriForDownloadedFile(existingDownloadId)
            val downloadMimeType: String? = downloadManager.getMimeTypeForDownloadedFile(existingDownloadId)

            // Drops the stored id so the key no longer points at a file that cannot be opened.
            if (downloadUri == null || downloadMimeType == null) {
                preferences.edit { remove(downloadKey) }
                emit(FileDownloader.failedState("Failed to open downloaded file", null))
            } else {
                val openFileIntent =
                    Intent(Intent.ACTION_VIEW).apply {
                        // NEW_TASK lets the activity start from a non-Activity context, and the
                        // read grant lets the viewer open the content URI.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        setDataAndType(downloadUri, downloadMimeType)
                    }
                try {
                    owner.context.startActivity(openFileIntent)
                } catch (e: ActivityNotFoundException) {
                    logThrowableError("FileDownloaderImpl", e)
                }
            }
            return
        }
    }

    emit(DownloadState.RUNNING)

    // The MIME type falls back from the argument to the URL's extension, then to
    // application/octet-stream; for a URL ending in report.pdf with a null mimeType it becomes
    // application/pdf.
    val downloadRequest =
        DownloadManager
            .Request(url.toUri())
            .setAllowedOverMetered(true)
            .setTitle(fileName)
            .setMimeType(
                mimeType
                    ?: MimeTypeMap.getFileExtensionFromUrl(url)
                        .takeIf { it.isNotEmpty() }
                        ?.let { extension ->
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        } ?: "application/octet-stream",
            ).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    val modifiedRequest =
        downloadRequest
            .addRequestHeader("User-Agent", owner.userAgentProvider.getUserAgent(ApiType.API))

    val httpUrl = url.toHttpUrlOrNull()
    // Cookies are sent only when the URL parses as an HttpUrl and the jar has some for it, joined
    // as name=value pairs such as a=1; b=2.
    val cookieHeader =
        httpUrl
            ?.let { requestUrl ->
                owner.cookieJar
                    .loadForRequest(requestUrl)
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(separator = "; ") { cookie -> "${cookie.name}=${cookie.value}" }
            }

    val requestWithHeaders =
        cookieHeader
            ?.let { header -> modifiedRequest.addRequestHeader("Cookie", header) }
            ?: modifiedRequest

    val downloadId = owner.downloadManager.enqueue(requestWithHeaders)

    // The id is stored before waiting, so a later call with the same key can find this download.
    owner.prefs.edit { putLong(downloadKey, downloadId) }

    val downloadStatusReceiver = DownloadStatusReceiver(downloadId)

    val intentFilter: IntentFilter =
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

    ContextCompat.registerReceiver(
        owner.context,
        downloadStatusReceiver,
        intentFilter,
        ContextCompat.RECEIVER_EXPORTED,
    )

    // finally unregisters the receiver even when the wait is cancelled or emit throws.
    try {
        val result = downloadStatusReceiver.awaitStatus()
        emit(result)
    } finally {
        owner.context.unregisterReceiver(downloadStatusReceiver)
    }
}
