/*
 * Waits for one DownloadManager download to finish. When a broadcast arrives, onReceive writes a
 * DownloadState into status, and awaitStatus polls that field from a coroutine. The receiver must
 * be registered for completion broadcasts; the status field is the only link between the two
 * sides.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class DownloadStatusReceiver(
    private val downloadId: Long
) : BroadcastReceiver() {

    /**
     * Null means still waiting; any non-null value, IDLE included, ends awaitStatus.
     */
    var status: DownloadState? = null

    /**
     * Suspends until the download completes or times out.
     * Returns DownloadState.IDLE if timed out.
     */
    suspend fun awaitStatus(): DownloadState {
        // 180 000 ms is three minutes, polled every 100 ms; the block yields Unit once status is
        // set and null only on timeout.
        val result = withTimeoutOrNull(180_000) {
            // wait until onReceive has set a status
            while (status == null) delay(100)
        }
        if (result == null) {
            return DownloadState.IDLE
        }

        return status ?: DownloadState.IDLE
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        val dm = context?.getSystemService(DownloadManager::class.java)
        // No DownloadManager or another action sets IDLE, which releases the waiter at once.
        if (dm == null || intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            status = DownloadState.IDLE
            return
        }
        // Completions of other downloads are ignored (an intent without an id counts as this one's).
        if (intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId) != downloadId) {
            return
        }

        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = dm.query(query)
            // An empty cursor leaves status null, so the waiter keeps polling until timeout.
            if (cursor!!.moveToFirst()) {
                val idx = getColumnIndexOrNull(cursor, DownloadManager.COLUMN_STATUS)
                val code = idx?.let { cursor.getInt(it) }
                // A missing status column counts as FAILED.
                status = code?.let { DownloadState.statusFromCode(it) } ?: DownloadState.FAILED
            }
        } catch (e: Exception) {
            logError(
                "Error querying DownloadManager for downloadId $downloadId",
                tag = "DownloadStatusReceiver"
            )
            status = DownloadState.FAILED
        } finally {
            cursor?.close()
        }
    }
}
