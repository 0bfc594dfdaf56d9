/*
 * Posts a byte array to a URL as a one-part multipart form through a client that supplies the part
 * headers and sends the request. It returns the response bytes, and any other failure ends as an
 * InMobileFailedException.
 */
package unnamed

import com.inmobile.InMobileException
import com.inmobile.InMobileFailedException
import com.inmobile.InvalidResponseException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the given bytes as a multipart form to the given URL through the client
 * and returns the response body.
 */
class MultipartUploadCoroutine(
	val client: MultipartUploadClient,
	val fileBytes: ByteArray,
	val url: String
) {

    suspend fun run(): ByteArray {
        return try {
            // The whole array, offset 0 through fileBytes.size, goes into a single part typed
            // application/octet-stream, with headers from client.payloadHeaders().
            val requestBody = MultipartBody.Builder().run {
                this.addPart(
                    client.payloadHeaders(),
                    fileBytes.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, fileBytes.size)
                )
                this.setType(MultipartBody.FORM)
                this.build()
            }
            val request: Request = Request.Builder().run {
                this.url(url)
                this.post(requestBody)
                this.build()
            }
            // A null result from dispatch counts as a failed response, not an empty body.
            client.dispatch(request) ?: throw InvalidResponseException("Invalid response from the server, response body is null or empty")
        } catch (throwable: Throwable) {
            // An InMobileException passes through unchanged; any other throwable is reported
            // first, then replaced by one whose message carries its class and message.
            when (throwable) {
                is InMobileException -> throw throwable
                else -> {
                    ErrorReporter.report(throwable)
                    val type = throwable.javaClass
                    val message = throwable.message
                    throw InMobileFailedException("Failed to communicate with the server: $type: $message")
                }
            }
        }
    }
}
