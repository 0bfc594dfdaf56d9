package unnamed

import android.app.DownloadManager

/**
 * The state of a file download as the download manager reports it; IDLE when nothing is known.
 */
enum class DownloadState {
    IDLE,
    PENDING,
    RUNNING,
    PAUSED,
    SUCCESSFUL,
    FAILED;

    companion object {
        /** The state for a download manager status code (its COLUMN_STATUS); null for a code it does not define. */
        @JvmStatic
        fun statusFromCode(code: Int): DownloadState? = when (code) {
            DownloadManager.STATUS_PENDING -> PENDING
            DownloadManager.STATUS_RUNNING -> RUNNING
            DownloadManager.STATUS_PAUSED -> PAUSED
            DownloadManager.STATUS_SUCCESSFUL -> SUCCESSFUL
            DownloadManager.STATUS_FAILED -> FAILED
            else -> null
        }
    }
}
