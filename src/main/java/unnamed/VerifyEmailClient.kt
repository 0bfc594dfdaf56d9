package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import kotlinx.serialization.json.Json

/**
 * Holds the HTTP client provider, environment and JSON setup for verify-email requests.
 */
internal class VerifyEmailClient(
  httpClientProvider: OkHttpClientProvider,
  environment: AppBuildInfo,
  dispatchers: DispatchersProvider,
) {
  public val httpClientProvider: OkHttpClientProvider = httpClientProvider

  public val environment: AppBuildInfo = environment

  public val lazyValue: Lazy<Any?> = lazy(ThunkInvoker(this, 10))

  // The createAuthUri response carries more keys than the one read here.
  public val json: Json = Json { ignoreUnknownKeys = true }

  /** Whether an account is registered for [email]: one createAuthUri call (SuspendTask case 15). */
  suspend operator fun invoke(email: String): Boolean = SuspendTask(this, email, 15).invoke(null) as Boolean

  public companion object {
    /**
     * Parses a verify-email response; throws when the HTTP call did not succeed.
     */
    @JvmStatic
    public fun parseVerifyEmailResponse(client: VerifyEmailClient, response: Response): Boolean {
      // Non-2xx codes throw before the body is read, e.g. a 404 reports "HTTP 404".
      if (!response.isSuccessful) {
        throw IllegalStateException("Verify-email request failed with HTTP ${response.code}")
      }

      // body!! throws when the response has no body; string() reads it fully and can be called
      // once.
      val responseBody: String = response.body!!.string()

      val verifyEmailResponse: VerifyEmailResponse = client.json.decodeFromString(
        VerifyEmailResponseSerializer,
        responseBody
      )

      // Only the registered flag is returned; the rest of the parsed response is dropped.
      return verifyEmailResponse.registered
    }

    public val JSON_MEDIA_TYPE: MediaType = "application/json".toMediaType()
  }
}

/** The name SuspendTask's createAuthUri case (15) casts its receiver to. */
internal typealias AuthUriClient = VerifyEmailClient
