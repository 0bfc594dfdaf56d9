// Library copy of the InMobile device-security SDK's pending InAuthenticate messages fetch; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidResponseException

class FetchPendingMessages(
    val services: BiometricAuthGateway,
    val conversationId: String,
    val accountId: String,
) {

    /**
     * Each step feeds the next: the fetched payload is uploaded, and the upload result is sent for
     * the response.
     */
    suspend operator fun invoke(): List<InAuthenticateMessage> {
        val payload = services.authenticator.fetchPayload(conversationId)
        val transportMsg = services.registrationClient.uploadFile(accountId, payload)
        val response = services.signingService.sendOpaqueObject(transportMsg)

        return if (response.containsKey("messages")) {
            // A key present with a null value still reaches decoding as the text "null".
            val messages = response["messages"].toString()
            services.jsonCodec.decodeFromString(
                ListSerializers.of(InAuthenticateMessage.serializer()),
                messages
            )
        } else {
            // A response without a "messages" key always ends in this exception, never an empty
            // list.
            throw InvalidResponseException("Failed to handle pending messages payload")
        }
    }
}
