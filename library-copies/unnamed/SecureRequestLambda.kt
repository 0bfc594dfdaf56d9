// Library copy of the InMobile device-security SDK's secure request payload block ("The device is not initialized", encrypted payload); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InMobileFailedException
import guard.DispatchKey
import javax.crypto.SecretKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Builds the request payload for a suspending caller: it requires a stored server config,
 * serializes the payload items with metadata, may transform those bytes, encrypts them, then
 * starts concurrent tasks in scope for hashes, key wrapping and block lists. Their results form an
 * encryption header that is serialized, digested and signed, and the final Payload of decoded
 * body, header and integrity block is serialized and returned. The steps must keep this order
 * because each later value depends on bytes or keys made earlier.
 */
class SecureRequestLambda(
    private val processor: PayloadProcessor,
    private val metadata: Metadata?,
    private val payloadItems: List<Any>,
    private val debugMode: Boolean,
) {
    suspend fun invoke(scope: WorkScope): ByteArray {
        // A null current config fails the call before any task is started or anything is logged.
        val serverConfig =
            (PayloadProcessor.dispatch(17260, processor) as ConfigStorage).current()
                ?: throw InMobileFailedException("The device is not initialized")

        // The dispatcher gets the continuation and may suspend the caller
        PayloadProcessor.logCollector(processor)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            LogCollector.dispatch(46004, continuation)
        }

        // Metadata passed to the constructor wins; it is fetched from the device info provider
        // only when that is null, and the fetch may suspend.
        val resolvedMetadata =
            metadata
                ?: suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (PayloadProcessor.dispatch(111555, processor) as DeviceInfoProvider)
                        .dispatch(74751, continuation)
                } as Metadata

        // Payload items and resolved metadata are wrapped together so they serialize as one
        // object.
        val opaque =
            OpaqueObject(
                1.1f,
                payloadItems,
                resolvedMetadata,
            )

        val codec = PayloadProcessor.jsonCodec(processor)
        // The serializer is picked through the runtime dispatch key
        val opaqueSerializer =
            if (24151 % (DispatchKey.value() xor 0x8ee9e2a7.toInt()) != 1) null else OpaqueObjectSerializer

        // This is a var because the processed bytes replace it below when the header flag is set.
        var opaqueBytes =
            codec.dispatch(55205, opaque, opaqueSerializer)
                as ByteArray

        PayloadProcessor.logCollector(processor)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            LogCollector.dispatch(106953, opaqueBytes, continuation)
        }

        // The task receives the array held at this point, so its result, later used as opaqueHash,
        // comes from the bytes before any transform below.
        val opaqueHashTask =
            TaskBuilders.startAsync(scope, null, SetBodyFromByteArray(opaqueBytes, null), 3)

        // Debug mode forces the flag on; otherwise a null or false flag value leaves it off, since
        // only an exact true passes the comparison.
        val shouldSetHeader =
            if (!debugMode) {
                ((PayloadProcessor.dispatch(24158, processor) as FeatureFlags).dispatch(89703) as Boolean?) == true
            } else {
                true
            }

        if (shouldSetHeader) {
            // The transformed bytes replace the originals, so the encryption below uses them; the
            // same flag is also recorded in the final Header.
            opaqueBytes =
                PayloadProcessor.dispatch(80511, processor, opaqueBytes) as ByteArray
            PayloadProcessor.logCollector(processor)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                LogCollector.dispatch(21851, opaqueBytes, continuation)
            }
        }

        val encrypted =
            PayloadProcessor.crypto(processor).encrypt(opaqueBytes)

        // This task and the decode task both take the encrypted result and run concurrently; their
        // outputs are awaited only just before they are needed.
        val encryptedBodyTask =
            TaskBuilders.startAsync(scope, null, SetBodyFromString(encrypted, null), 3)

        val decodeTask =
            TaskBuilders.startAsync(scope, null, DecodeRequestBody(encrypted, null), 3)

        val secretKey = encrypted.dispatch(110401) as SecretKey

        val blockListsTask =
            TaskBuilders.startAsync(scope, null, SyncBlockLists(serverConfig, null), 3)

        // The algorithm name from the server config selects the key algorithm, whose
        // transformation later fills the header's key spec name.
        val cipherKeyAlgorithm =
            RsaAlgorithmResolver.dispatch(
                51752,
                serverConfig.config().dispatch(46009) as String,
            )

        // This task gets the secret key from the encrypted result; its string result is used as
        // appInfo in the header.
        val keyWrapCoroutine =
            TaskBuilders.startAsync(
                scope,
                null,
                SyncAppInfo(processor, serverConfig, secretKey, cipherKeyAlgorithm, null),
                3,
            )

        // The current wall-clock time is stamped here, so headers built at different milliseconds
        // differ.
        val antiReplay =
            AntiReplayData(
                StringHelpers.concat("0.", PayloadProcessor.dispatch(44857, processor) as String),
                Timestamps.fromMillis(System.currentTimeMillis()),
            )

        val encodedKey =
            Encoding.toBase64(
                PayloadProcessor.crypto(processor).publicKey()
                    .encoded,
            )

        val keySpecName = cipherKeyAlgorithm.transformation()

        // Awaits come only after every task has been started, letting all of them overlap.
        val sessionList =
            listOf(blockListsTask.await())

        val appInfo =
            keyWrapCoroutine.await() as String

        val encryptedBodyHash =
            encryptedBodyTask.await() as String

        val opaqueHash =
            opaqueHashTask.await() as String

        // Fields with no value get "N/A", while the body cipher and encoding names are fixed
        // strings.
        val header =
            EncryptionMetadata(
                sessionList,
                encodedKey,
                appInfo,
                encryptedBodyHash,
                opaqueHash,
                "N/A",
                "N/A",
                keySpecName,
                "AES-256-GCM",
                "BASE64",
                "N/A",
            )

        val headerData = HeaderData(antiReplay, header)

        // The header is serialized with the same codec and serializer choice as the opaque object,
        // under a different constant.
        val headerBytes =
            PayloadProcessor.jsonCodec(processor).dispatch(
                55205,
                headerData,
                if (81651 % (DispatchKey.value() xor 0x8ee9e2a7.toInt()) != 1) null else HeaderDataSerializer,
            ) as ByteArray

        val bodyJob =
            TaskBuilders.startAsync(scope, null, CalculateBodyHash(headerBytes, null), 3)

        // s is the base64 digest of the header bytes; its UTF-8 bytes, not the raw digest, are
        // what gets signed.
        val s =
            Encoding.toBase64(
                Encoding.digest(headerBytes),
            )

        val encryptedBodyBytes =
            PayloadProcessor.crypto(processor).sign(
                s.toByteArray(Charsets.UTF_8),
            )

        val encryptedBodyBase64 =
            Encoding.toBase64(
                encryptedBodyBytes,
            )

        // This is awaited after signing, so the body hash task overlaps with the digest and
        // signature work.
        val bodyHash = bodyJob.await() as String

        val header1 =
            Header(bodyHash, s, shouldSetHeader)

        val integrity = Integrity(encryptedBodyBase64, "N/A", "signature")

        val decodedBody = decodeTask.await() as String

        val payload =
            Payload(
                decodedBody,
                header1,
                integrity,
            )

        val payloadCodec = PayloadProcessor.jsonCodec(processor)
        val payloadSerializer =
            if (102351 % (DispatchKey.value() xor 0x8ee9e2a7.toInt()) != 1) null else PayloadSerializer

        val payloadBytes =
            payloadCodec.dispatch(
                55205,
                payload,
                payloadSerializer,
            ) as ByteArray

        PayloadProcessor.logCollector(processor)
        // The log collector receives the header, the integrity block and the final bytes before
        // they are returned.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            LogCollector.dispatch(102352, header1, integrity, payloadBytes, continuation)
        }

        return payloadBytes
    }
}
