package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The exposure queue: pending exposures kept as records of the queue's type in its database, so
 * that they survive the process until RequestQueueProcessor has delivered or discarded them.
 */
class ExposureSink(private val queue: SessionManager) {

    class Entry(val id: Long, val pending: PendingExposure)

    suspend fun enqueue(exposure: PendingExposure) = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis() / 1000
        queue.holder.dao.batchData(
            ActivityRecord(now, now, queue.config.recordType, Json.encodeToString(PendingExposureSerializer, exposure))
        )
    }

    /** Every queued exposure, oldest first. */
    suspend fun getAll(): List<Entry> = withContext(Dispatchers.IO) {
        queue.holder.dao.selectOldest(queue.config.recordType, Long.MAX_VALUE).map {
            Entry(it.id, Json.decodeFromString(PendingExposureSerializer, it.data_))
        }
    }

    suspend fun remove(entry: Entry) = withContext(Dispatchers.IO) {
        queue.holder.dao.delete(listOf(entry.id))
    }
}
