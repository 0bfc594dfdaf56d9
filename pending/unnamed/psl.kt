/*
 * Hands raw responses and event batches to worker coroutines run inside coroutineScope, and holds
 * the private helpers those workers rely on: gzip packing, random nonces and response validation.
 * validateResponse may first run the anti-replay check, then verifies the signature, and last
 * compares the header checksum with a digest of the raw bytes. The anti-replay check shares a list
 * of seen message IDs and their timestamps in the encrypted store. Each accepted message reads,
 * prunes, extends and writes back that list.
 */
package unnamed

import com.inmobile.InMobileFailedException
import com.inmobile.InvalidResponseException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.time.ZonedDateTime
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PayloadProcessor(private val crypto: CryptoKeyStore, dataManager: AppInventory, private val metadataService: DeviceInfoProvider, private val payloadDebugger: LogCollector, private val remoteConfigRepo: RemoteConfigStore, private val serializer: JsonCodec, private val storage: EncryptedTravellerStore, private val stateStorage: GreyBoxStateAccessor) {
    /**
     * coroutineScope suspends until the worker and any children it starts have finished, and
     * rethrows the first failure.
     */
    suspend fun processResponse(response: ByteArray): Any? =
        coroutineScope(ResponseProcessorWorker(this, response, null) as suspend CoroutineScope.() -> Any?)

    suspend fun processBatch(events: List<Event>, isLoginEvent: Boolean = false, acquireConfig: Metadata? = null): String =
        coroutineScope(PayloadProcessorWorker(this, acquireConfig, events, isLoginEvent, null) as suspend CoroutineScope.() -> String)

    private fun generateNonce(): String {
        val charPool = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val entropy = SecureRandom()
        val bytes = ByteArray(size = 16).apply {
            entropy.nextBytes(this)
        }

        // The mask is charPool.size - 1, which is 61, so every index stays inside the 62-character
        // pool. For example, byte -1 gives -1 and 61 = 61, which is '9'.
        return bytes
            .map { byte ->
                val index = byte.toInt() and (charPool.size - 1)

                charPool[index]
            }.joinToString("")
    }

    private fun compress(input: ByteArray): ByteArray {
        return try {
            // The inner use closes the gzip stream first, which writes the gzip trailer into bos
            // before bos.toByteArray() reads it.
            ByteArrayOutputStream().use { bos ->
                GZIPOutputStream(bos).use { gzipStream ->
                    gzipStream.write(input, 0, input.size)
                }

                bos.toByteArray()
            }
        } catch (e: Exception) {
            // Every failure, whatever its type, surfaces as this one exception with a fixed
            // message.
            throw InMobileFailedException("Failed to compress payload")
        }
    }

    private fun decompress(input: ByteArray): ByteArray {
        return try {
            ByteArrayOutputStream().use { outputStream ->
                GZIPInputStream(ByteArrayInputStream(input)).use { gzipStream ->
                    var len: Int
                    val buffer = ByteArray(1024)

                    // read returns -1 only at the end of the stream, so the loop copies each chunk
                    // of up to 1024 bytes until then.
                    while (gzipStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                }

                outputStream.toByteArray()
            }
        } catch (e: Exception) {
            throw InMobileFailedException("Failed to decompress payload")
        }
    }

    /**
     * Throws InvalidResponseException when the message version is negative, when the message is
     * too old or when its ID was seen before, and otherwise records the ID.
     */
    private fun checkReplay(antiReplayData: AntiReplayData) {
        // The string carries a version number and a message ID separated by a dot. A non-numeric
        // version throws NumberFormatException, and a string with no dot makes parts[1] below
        // throw.
        val parts = (antiReplayData.dispatch(2304) as String).split(".")

        if (parts[0].toInt() < 0) {
            throw InvalidResponseException("Replay detection message version outdated")
        }

        // Maximum permitted age of a message in milliseconds; 12 hours unless set by remote config
        val maxDelta = remoteConfigRepo.dispatch(27607) as Long? ?: 43200000L

        val timeStampString = antiReplayData.dispatch(63255) as String
        val timeStamp = ZonedDateTime.parse(timeStampString).toInstant().toEpochMilli()

        // A message 13 hours old gives 46,800,000 >= 43,200,000 and is rejected, while a timestamp
        // in the future gives a negative age and passes.
        if ((System.currentTimeMillis() - timeStamp) >= maxDelta) {
            throw InvalidResponseException("Replay detection message expired")
        }

        val replayDetectionListName = "replayDetectionList"
        val tokenListSerializer = listSerializerOf(AntiReplayTokenSerializer)
        val replayDetectionList = storage
            .dispatch(74759, ColorBox.COLORBOX_BLACK, replayDetectionListName, tokenListSerializer) as List<AntiReplayToken>? ?: emptyList()
        val messageId = parts[1]

        if (replayDetectionList.isNotEmpty()) {
            /*
             * Reject the message if its ID is already present in the stored list
             */
            val messageFound = replayDetectionList
                .any { replayToken ->
                    val messageTokenId = replayToken.dispatch(18404) as String

                    messageTokenId == messageId
                }

            if (messageFound) {
                throw InvalidResponseException("Replay detection duplicate message ID")
            }
        }

        /*
         * Drop the leading tokens that are older than the maximum delta.
         */
        val tokens = replayDetectionList.dropWhile { replayToken ->
            val replayTimeStamp = replayToken.dispatch(5755) as Long

            (System.currentTimeMillis() - replayTimeStamp) >= maxDelta
        }.toMutableList()

        /*
         * Lastly, add the new message ID along with its timestamp in the modified copy of the replay detection list
         * previously fetched from storage.
         */
        tokens.add(AntiReplayToken(messageId, timeStamp))

        // New tokens are always appended at the end, so the dropWhile above removes only expired
        // entries at the front and stops at the first unexpired one. The pruned copy plus the new
        // token replaces the stored list.
        storage.dispatch(3466, ColorBox.COLORBOX_BLACK, replayDetectionListName, tokens, tokenListSerializer)
    }

    private fun validateResponse(data: ByteArray, rawData: ByteArray, headerData: HeaderData, responsePayload: Payload) {
        // The signed bytes are the header string encoded by toByteArray's default UTF-8, and the
        // signature is decoded from the integrity string.
        val payload = ((responsePayload.dispatch(27606) as Header).dispatch(5756) as String).toByteArray()
        val signature = decodeString((responsePayload.dispatch(64407) as Integrity).dispatch(39106) as String)

        // Replay checking runs when the flag is missing or true, and only an explicit false turns
        // it off.
        val shouldCheckReplay = remoteConfigRepo.dispatch(108110) as Boolean?

        if (shouldCheckReplay == null || shouldCheckReplay) {
            // This runs first, and it writes the message ID to the store before the signature and
            // digest are checked.
            checkReplay(headerData.dispatch(92004) as AntiReplayData)
        }

        val isValidSignature = crypto.verify(data, payload, signature)

        if (!isValidSignature) {
            throw InvalidResponseException("Failed to validate response payload signature")
        }

        val checksum = headerData.details().dispatch(73616) as String
        val digest = hashString(digestBytes(rawData))

        // The comparison is plain string equality against the hash of rawData, so any change to
        // the raw bytes fails here.
        if (checksum != digest) {
            throw InvalidResponseException("Failed to validate response digest")
        }
    }
}
