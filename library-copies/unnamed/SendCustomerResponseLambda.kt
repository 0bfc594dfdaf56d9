// Library copy of the InMobile device-security SDK's sendCustomerResponse block (parameter checks and the customer response payload); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException
import com.inmobile.InvalidResponseException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Validates the inputs, sends the customer response payload to the server URL and returns the decoded reply.
 */
internal class SendCustomerResponseLambda(
    private val customResponseMessage: String,
    private val inAuthenticateMessage: InAuthenticateMessage,
    private val serverUrl: String,
    private val serviceLocator: BiometricAuthGateway,
    private val keyProvider: String
) {

    /**
     * Inputs are checked in order: message, then raw authenticate message, then URL. The first
     * failure throws InvalidParameterException before any request is made.
     */
    suspend fun sendCustomerResponse(): Map<String, Any?> {
        if (customResponseMessage.isEmpty()) {
            throw InvalidParameterException("The custom response message parameter is null or empty")
        }

        // If dispatch returns something other than a String, this cast throws instead of reporting
        // an empty parameter.
        val inAuthenticateMessageRaw = inAuthenticateMessage.dispatch(71305) as String?
        if (inAuthenticateMessageRaw == null || inAuthenticateMessageRaw.isEmpty()) {
            throw InvalidParameterException("InAuthenticateMessage is null or empty")
        }

        if (serverUrl.isEmpty()) {
            throw InvalidParameterException("ServerURL parameter is null or empty")
        }

        val securityValidator = BiometricAuthGateway.dispatchStatic(96643, serviceLocator) as DeviceTokenManager
        // The payload builder is a suspending call that takes the continuation as its last argument.
        val encryptedPayload = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            securityValidator.dispatch(
                109251,
                inAuthenticateMessage,
                customResponseMessage,
                keyProvider,
                continuation
            )
        } as ByteArray

        // Only the upload and decoding are wrapped. Payload-building failures propagate unchanged,
        // while these are logged and rethrown as InvalidResponseException.
        return try {
            val restClient = BiometricAuthGateway.dispatchStatic(51796, serviceLocator) as MultipartUploadClient
            val response = restClient.uploadFile(serverUrl, encryptedPayload) as ByteArray

            val jsonMarshaller = BiometricAuthGateway.dispatchStatic(4648, serviceLocator) as JsonCodec
            val jsonObject = jsonMarshaller.dispatch(73603, response, Dictionary.serializer()) as Dictionary
            val unwrapped = ComposeRuntime.unwrapJsonElement(48303, jsonObject) as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            ResponseMaps.convert(89703, unwrapped) as Map<String, Any?>
        } catch (exception: Exception) {
            JournalLogger.log("sendCustomerResponse", exception)
            throw InvalidResponseException(MiscUtils.concat("Failed to send customer response payload: ", exception.message))
        }
    }
}
