/*
 * Enqueues a request in Robolectric's shadow DownloadManager, sets its status through the shadow
 * request, and hands the id to a DownloadStatusReceiver. Calling onReceive directly with a
 * broadcast intent takes the place of the system's delivery. awaitStatus then returns the state
 * the receiver settled on, while status reads it without suspending.
 */
package unnamed

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A file download's end: the receiver reads its download's status from the download manager when the download completes. */
@RunWith(RobolectricTestRunner::class)
class DownloadStatusReceiverTest {

    private val context = RuntimeEnvironment.getApplication()
    private val downloads = context.getSystemService(DownloadManager::class.java)

    private fun enqueue(status: Int): Long {
        val id = downloads.enqueue(DownloadManager.Request(Uri.parse("https://example.com/voucher.pdf")))
        // The status set on the shadow request is what the receiver finds when it queries this id.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(status)
        return id
    }

    @Test
    fun aCompletedDownloadEndsTheWaitWithItsStatus() {
        val receiver = DownloadStatusReceiver(enqueue(DownloadManager.STATUS_SUCCESSFUL))
        receiver.onReceive(context, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        assertEquals(DownloadState.SUCCESSFUL, runBlocking { receiver.awaitStatus() })
    }

    @Test
    fun anotherActionEndsTheWaitAsIdleAndAnUnknownStatusAsFailed() {
        val other = DownloadStatusReceiver(enqueue(DownloadManager.STATUS_SUCCESSFUL))
        // A notification click is not a completion, so the wait ends as IDLE even though the
        // download itself succeeded.
        other.onReceive(context, Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED))
        assertEquals(DownloadState.IDLE, runBlocking { other.awaitStatus() })

        // 0 equals none of the DownloadManager status constants used here, and the test expects
        // FAILED for it.
        val unknown = DownloadStatusReceiver(enqueue(0))
        unknown.onReceive(context, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        assertEquals(DownloadState.FAILED, unknown.status)
    }
}
