/*
 * Sends batches of session replay events as JSON POST requests and acts on the responses.
 * uploadBatch checks capture, opt-out and sampling, parses the session id and sequence number from
 * the batch's uri, sends the request, and adds its size to a per-day byte count. handleResponse
 * takes the result. A 4xx sample rejection runs its own task and waits for it. Everything else
 * goes to handleUploadResponse, which on 200 runs a success task and resets retryCount, and
 * otherwise logs and increments retryCount.
 */
package unnamed

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class SessionReplayUploader(
    val config: com.amplitude.android.sessionreplay.a,
    val storage: PersistentStorage,
    val sessionReplayDispatchers: SessionReplayScheduler,
    val logger: RenderLogger,
    val bandwidthThrottler: UploadLimiter?,
) {
    var uploading: Boolean = false
    var closed = false
    val requestSequence = AtomicInteger(1)

    var batch: List<Any> = listOf()
    val uploadMailbox = ChannelHolder.createChannel(
        capacity = Int.MAX_VALUE,
    )
    val callbackChannel =
        ChannelHolder.createChannel(
            capacity = Int.MAX_VALUE,
        )
    val consecutiveFailureCount: AtomicInteger = AtomicInteger(0)
    val lastSuccessfulUploadTime: AtomicLong = AtomicLong(0)
    val retryCount: AtomicInteger = AtomicInteger(0)

    init {
        // Registers a PriorityThread holding this uploader as a JVM shutdown hook, so it is
        // started when the runtime shuts down.
        Runtime.getRuntime().addShutdownHook(PriorityThread(this))
    }

    suspend fun handleUploadResponse(
        response: Payload,
        events: String,
    ) {
        if (response.statusCode == 200) {
            val block = UploadSuccessTask(this, events, null, 0)
            // await suspends until the success task finishes, so the timestamp and the retry reset
            // happen only after it.
            sessionReplayDispatchers.launch(block).await()
            lastSuccessfulUploadTime.set(System.currentTimeMillis())
            retryCount.set(0)
        } else {
            val e = "Error response: ${response.statusCode}. " +
                "Keeping data block for next upload attempt."
            logger.error(e)
            // Any status other than 200 lands here, so a status 4 result from uploadBatch passed
            // through handleResponse would also increment retryCount.
            retryCount.incrementAndGet()
        }
    }

    fun uploadBatch(
        dataItems: ArrayList<Any>,
        uri: String,
    ): Payload {
        val c = config
        if (!c.captureEnabled) {
            // Each early exit returns a Payload with status 4 and sends nothing.
            return Payload("Session replay is disabled", 4)
        }
        if (c.optOut) {
            return Payload("Session is opted out", 4)
        }

        val sessionId: Long
        val sequenceNumber: Int
        val sessionInfoSplit: List<String> = uri.split("-")
        // The last two dash-separated parts of uri are the session id and sequence number: for
        // "x-1700-3" that is 1700 and 3. A uri with no dash makes the index -1 and throws, and
        // non-numeric parts throw NumberFormatException, both before sampling is checked.
        sessionId = sessionInfoSplit[sessionInfoSplit.size - 2].toLong()
        sequenceNumber = sessionInfoSplit[sessionInfoSplit.size - 1].toInt()

        if (!c.sampler.isSampled(sessionId)) {
            return Payload("Session not in sample", 4)
        }
        c.sessionReplayLogger.debug(com.lansano.otpublishers.headless.UI.fragment.f(dataItems, 7))
        if (c.internalOptions.getLogPayloads()) {
            c.getLogger()?.debug(c.prettyGson.toJson(dataItems))
        }

        val fs = c.sessionReplayServer

        val serverUrl = com.amplitude.android.sessionreplay.a.`_access$getServerUrl`(c, c.serverZone)
        val apiKey = c.apiKey
        val deviceId = c.deviceId
        val packageName = c.context.packageName
        val library = c.library
        val sampleRate = c.sampleRate

        val queryParams = listOf(
            QueryParameter("device_id", deviceId),
            QueryParameter("session_id", sessionId.toString()),
            QueryParameter("seq_number", sequenceNumber.toString()),
            QueryParameter("mobile_translation", "false"),
        )

        // The body puts the events under "events" next to a version of 2.
        val body = LoggerHolder.serializer.toJson(
            mapOf(
                "version" to 2,
                "events" to dataItems,
            ),
        )

        val headers = mapOf(
            "Content-Type" to "application/json",
            "Accept" to "*/*",
            "Authorization" to "Bearer $apiKey",
            "X-Client-Version" to 2.toString(),
            "X-Client-Bundle-Id" to packageName,
            "X-Client-Sample-Rate" to sampleRate.toString(),
            "X-Sampling-Hash-Alg" to "xxhash32",
            "X-Client-Library" to library,
            "X-Client-Platform" to "Android",
        )

        val method = "POST"
        val request = ServiceHolder(method, serverUrl, body, headers, queryParams, fs.logger)
        val response = request.execute()
        val throttler = c.bandwidthThrottler
        val bytesUsed = response.requestSize
        // Bytes are counted only when the throttler is enabled and the request had a non-zero
        // size. On the same day they are added to the total; on a new day the total restarts. For
        // example, 1000 bytes already counted today plus 250 gives 1250, stored as "<day>|1250"
        // under "upload-history".
        if (throttler.enabled && bytesUsed != 0) {
            val day = UploadLimiter.dateFormat.format(Date())
            if (throttler.currentDay == day) {
                val old = throttler.bytesToday
                throttler.bytesToday = old + bytesUsed
            } else {
                throttler.bytesToday = bytesUsed
            }
            throttler.store.put(
                "upload-history",
                "$day|${throttler.bytesToday}"
            )
        }
        c.sessionReplayLogger.debug(ErrorMessageLambda(25, dataItems, response))
        return response
    }

    suspend fun handleResponse(
        response: Payload,
        events: String,
    ) {
        // Only a 4xx status whose message is exactly "Session Not In Sample" takes this branch.
        // The string comparison is case-sensitive.
        val isClientError = response.statusCode in 400 until 500
        if (isClientError && response.message == "Session Not In Sample") {
            val c = config
            c.sessionReplayLogger.warn(SampleRejectedMessage)
            val w = c.sessionReplayDispatchers
            val cs = CaseSuspendLambda(c, events, null, 0)
            val produce = w.launch(cs)
            produce.await()
        } else {
            handleUploadResponse(response, events)
        }
    }
}
