package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The stream module's record queue (its batch request client). Records added go through [session]
 * to BatchRequestCoroutine, which stores them in the queue's database (at most 10000 of the
 * queue's type). They are sent, oldest first, in batches of [Config.maxBatchSize] to the
 * transport's endpoint: when a batch is full, once no record came for [Config.maxIdleTimeMillis],
 * or on [dispatchBatch]. A sent batch, or one failing with a discardable code or more than the
 * transport's retry count, leaves the database. The parts come from the queue container
 * (ModuleDeclaration kind 6) that DependencyHolder holds when the queue is built.
 */
class SessionManager(val config: Config) {

    fun interface CrashReporter {
        fun reportError(message: String)
    }

    fun interface Clock {
        fun currentTimeMillis(): Long
    }

    class Counter {
        var count = 0
        var lastUpdatedAt = 0L
    }

    private val container = (DependencyHolder.application
        ?: throw IllegalStateException("Koin has not been initialized")).koin
    val holder: RecordQueueDatabase = container.get()
    val crashReporter: CrashReporter? = container.getOrNull()
    val clock = Clock { System.currentTimeMillis() }
    val handle = Mutex()
    val counter = Counter()
    val session = Channel<ActivityRecord>(Channel.UNLIMITED)

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val started = AtomicBoolean(false)
    private val sending = Mutex()
    private val client = OkHttpClient()
    private var failedAttempts = 0

    /** Starts storing and sending records; later calls do nothing. */
    fun start() {
        if (!started.compareAndSet(false, true)) return
        scope.launch { BatchRequestCoroutine(this@SessionManager)(this) }
        scope.launch {
            while (isActive) {
                delay(minOf(config.maxIdleTimeMillis, 1000L))
                val (count, lastUpdatedAt) = handle.withLock { counter.count to counter.lastUpdatedAt }
                if (count >= config.maxBatchSize ||
                    (count > 0 && clock.currentTimeMillis() - lastUpdatedAt >= config.maxIdleTimeMillis)
                ) {
                    sendBatch()
                }
            }
        }
    }

    fun addRecord(record: ActivityRecord) {
        start()
        session.trySend(record)
    }

    /** Sends the oldest stored batch now. */
    fun dispatchBatch() {
        start()
        scope.launch { sendBatch() }
    }

    private suspend fun sendBatch() = sending.withLock {
        val transport = config.transport
        val records = holder.dao.selectOldest(config.recordType, config.maxBatchSize.toLong())
        if (records.isEmpty()) return@withLock
        val code = try {
            val request = Request.Builder()
                .url(transport.httpConfig.environment.server.baseUrl.trimEnd('/') + "/" + transport.endpointPath)
                .apply { transport.httpConfig.headers.getHeaders(ApiType.API).forEach { (name, value) -> header(name, value) } }
                .post(records.joinToString(",", "[", "]") { it.data_ }.toRequestBody("application/json".toMediaType()))
                .build()
            client.newCall(request).execute().use { if (it.isSuccessful) null else it.code.toString() }
        } catch (e: Exception) {
            crashReporter?.reportError("BatchRequestClient")
            e.toString()
        }
        if (code != null && code !in transport.discardableBatchFailureCodes && ++failedAttempts <= transport.maxRetryCount) {
            return@withLock
        }
        failedAttempts = 0
        holder.dao.delete(records.map { it.id })
        handle.withLock { counter.count -= records.size }
    }
}
