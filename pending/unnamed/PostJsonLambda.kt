/*
 * Posts a JSON string to a URL through the owning upload client and returns Unit on success. An
 * InMobileException is rethrown unchanged. Any other failure is reported and then rethrown as
 * InMobileFailedException, whose message holds the original exception's class and message.
 */
package unnamed

import com.inmobile.InMobileException
import com.inmobile.InMobileFailedException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class PostJsonLambda(
  val url: String,
  val jsonBody: String,
  val `this$0`: MultipartUploadClient,
) {
  public suspend fun invoke() {
    return Result.runCatching {
          `this$0`.post(
              Request.Builder()
                  .url(url)
                  .post(jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType()))
                  .build()
          )
        }.map { data ->
          Unit
        }.getOrElse { error ->
          if(error is InMobileException) throw error

          error.reportError()
          throw InMobileFailedException(
              "Failed to communicate with the server: " + error.javaClass + ": " + error.message
          )
        }
  }
}
