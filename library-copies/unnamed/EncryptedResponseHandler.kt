// Library copy of the InMobile device-security SDK's encrypted response check and decrypt block ("The device is not initialized", "Invalid response from the server"); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InMobileException
import com.inmobile.InMobileFailedException
import com.inmobile.InvalidResponseException
import guard.DispatchKey
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend block that checks an encrypted server response, decrypts its body
 * and decodes the result into a [DecryptedResponse].
 *
 * Every step is reported through the suspending [ResponseEvents] hooks.
 */
class EncryptedResponseHandler(
    val container: PayloadProcessor,
    val body: ByteArray,
) : suspend (TaskScope) -> DecryptedResponse {

    /**
     * Needs a registration from DeviceStore before anything else, then fires the ResponseEvents
     * hooks in a fixed order: 10359 with the raw body, 67858 with the envelope metadata, 103505
     * with the plaintext, 33356 on any failure and 40257 last in every case once the try block has
     * been entered.
     */
    override suspend fun invoke(scope: TaskScope): DecryptedResponse {
        // When current() returns null, the method throws before any hook fires, and the finally
        // hook does not run either, because this line sits outside the try block.
        val registration = (PayloadProcessor.call(17260, container) as DeviceStore).current()
            ?: throw InMobileFailedException("The device is not initialized")
        suspendCoroutineUninterceptedOrReturn<Any?> { ResponseEvents.dispatch(10359, body, it) }

        val text = String(body, Charsets.UTF_8)
        // This is only a substring test. A body without the marker is rejected before decoding,
        // and the error message carries the whole body text.
        if (!text.contains("encryptedBody")) {
            throw InvalidResponseException("Invalid response from the server - $text")
        }

        try {
            val envelope = PayloadProcessor.decoder(container).decodeString(
                if (102351 % (DispatchKey.seed() xor 0x8ee9e2a7.toInt()) != 1) null else EnvelopeSerializer.INSTANCE,
                text,
            ) as ResponseEnvelope
            suspendCoroutineUninterceptedOrReturn<Any?> {
                ResponseEvents.dispatch(67858, envelope.field(27606) as ResponseMetadata, it)
            }

            val keys = PayloadProcessor.decoder(container).dispatch(
                73603,
                ByteStrings.decode((envelope.field(27606) as ResponseMetadata).field(86255) as String),
                if (81651 % (DispatchKey.seed() xor 0x8ee9e2a7.toInt()) != 1) null else KeysSerializer.INSTANCE,
            ) as ResponseKeys
            // The key material must carry field 89722. This exception is raised inside the try
            // block, so it still goes through the catch below and fires the 33356 hook.
            if ((keys.material().field(89722) as String?) == null) {
                throw InvalidResponseException("Failed to validate response payload due to missing keys")
            }

            val crypto = PayloadProcessor.crypto(container)
            val transformation = RsaTransformationFactory.dispatch(62101, keys.material().field(34515) as String)
            // The key is decrypted from field 89722 with the transformation built from field
            // 34515. All of the resulting bytes become the AES key, so its length sets the AES key
            // size.
            val keyBytes = crypto.decryptKey(ByteStrings.decode(keys.material().field(89722) as String), transformation)
            val key = SecretKeySpec(keyBytes, 0, keyBytes.size, "AES")
            val iv = ByteStrings.decode(keys.material().field(1168) as String)
            var message =
                runCatching {
                    PayloadProcessor.crypto(container)
                        .decrypt(key, iv, ByteStrings.decode(envelope.field(28755) as String))
                }
                    .getOrElse {
                        ErrorReporter.report(it)
                        throw it
                    }

            // When the flag is absent or null, it counts as false. The extra conversion at the
            // next step is then skipped, and false is what ResponseSettings receives.
            val encrypted = (envelope.field(27606) as ResponseMetadata).field(10357) as Boolean? ?: false
            if (encrypted) {
                message = PayloadProcessor.call(66712, container, message) as ByteArray
            }

            (PayloadProcessor.call(24158, container) as ResponseSettings).dispatch(88561, encrypted)

            // The decoded registration identity, the plaintext, the keys and the envelope are
            // handed over together. The return value is discarded.
            PayloadProcessor.call(
                58663,
                container,
                ByteStrings.decode(registration.identity().value()),
                message,
                keys,
                envelope,
            )
            suspendCoroutineUninterceptedOrReturn<Any?> { ResponseEvents.dispatch(103505, message, it) }

            return PayloadProcessor.decoder(container).dispatch(
                73603,
                message,
                if (100051 % (DispatchKey.seed() xor 0x8ee9e2a7.toInt()) != 1) null else DecryptedResponseSerializer.INSTANCE,
            ) as DecryptedResponse
        } catch (e: Exception) {
            suspendCoroutineUninterceptedOrReturn<Any?> { ResponseEvents.dispatch(33356, e, it) }
            // InMobileException instances pass through with their type intact. Any other exception
            // is logged and wrapped, and the wrapper keeps the original message, or toString()
            // when the message is null.
            if (e is InMobileException) {
                throw e // Re-throw, it's a valid exception.
            }
            ErrorLog.log("An error occurred when trying to unpack an opaque object", e)
            throw InvalidResponseException(
                "An unexpected error has occurred: ${e.message ?: e.toString()}",
            )
        } finally {
            suspendCoroutineUninterceptedOrReturn<Any?> { ResponseEvents.dispatch(40257, it) }
        }
    }
}
