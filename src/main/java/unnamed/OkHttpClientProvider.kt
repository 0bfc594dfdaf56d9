/*
 * Builds four OkHttp clients, one per HttpClientType, each created on the first getClient call for
 * its type and reused afterward. Every client carries the DataDome interceptor and cookie jar and
 * goes through configureTimeouts, so all share one timeout taken from the build type. OkHttp runs
 * application interceptors in the order each lazy block adds them.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal class OkHttpClientProvider(
  environment: AppBuildInfo,
  private val headerInterceptor: HeaderInterceptor,
  private val dataDomeInterceptor: HttpInterceptor2,
  private val httpNetworkErrorLoggingInterceptor: HttpNetworkErrorLoggingInterceptor,
  private val gqlNetworkErrorLoggingInterceptor: GqlNetworkErrorInterceptor,
  private val gqlServerErrorRetryInterceptor: GqlServerErrorRetryInterceptor,
  private val redirectLinkErrorLoggingInterceptor: NetworkErrorLoggingInterceptor,
  private val httpLoggingStrategy: HttpLoggingStrategy,
  private val dataDomeCookieJar: DataDomeCookieJar,
  private val mcidOkHttpClientConfigProvider: McidOkHttpClientConfigProvider,
) : HttpClientProvider {

  /**
   * Release builds use 60 seconds for each limit, and every other build type uses 120.
   */
  private val timeoutSeconds: Long = when (environment.buildType) {
    BuildVariant.RELEASE -> 60L
    else -> 120L
  }

  private val userAgentInfo = UserAgentInfo(
    applicationId = environment.applicationId,
    versionName = environment.versionName
  )

  private val defaultClient: Lazy<OkHttpClient> = lazy {
    OkHttpClient.Builder().apply {
      addInterceptors(headerInterceptor)
      configureTimeouts()
    }.build()
  }

  private val clientB: Lazy<OkHttpClient> = lazy {
    OkHttpClient.Builder().apply {
      addInterceptors(httpNetworkErrorLoggingInterceptor)
      configureTimeouts()
    }.build()
  }

  private val clientC: Lazy<OkHttpClient> = lazy {
    OkHttpClient.Builder().apply {
      addInterceptors(gqlNetworkErrorLoggingInterceptor)
      addInterceptor(gqlServerErrorRetryInterceptor)
      configureTimeouts()
    }.build()
  }

  private val clientD: Lazy<OkHttpClient> = lazy {
    OkHttpClient.Builder().apply {
      // DataDome is added before headerInterceptor here, the reverse of the default client's
      // order, so it handles each request before headerInterceptor does.
      addInterceptor(dataDomeInterceptor)
      addInterceptor(headerInterceptor)
      cookieJar(dataDomeCookieJar)
      configureTimeouts()
    }.build()
  }

  /**
   * A null interceptor is skipped, but DataDome and its cookie jar are still attached.
   */
  fun OkHttpClient.Builder.addInterceptors(interceptor: Interceptor?) {
    if (interceptor != null) {
      addInterceptor(interceptor)
    }
    addInterceptor(dataDomeInterceptor)
    cookieJar(dataDomeCookieJar)
  }

  // Adds the logging interceptor and applies one timeout to every phase of a call
  fun OkHttpClient.Builder.configureTimeouts() {
    addInterceptor(PassThroughInterceptor())

    apply {
      connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
      readTimeout(timeoutSeconds, TimeUnit.SECONDS)
      writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
      // callTimeout bounds the whole call, including redirects and retries, so a call can fail at
      // the limit even when no single phase reached its own timeout.
      callTimeout(timeoutSeconds, TimeUnit.SECONDS)
    }
  }

  override fun getClient(config: HttpClientConfig): OkHttpClient = when (config) {
    HttpClientType.DEFAULT -> defaultClient.value
    HttpClientType.STANDARD -> clientB.value
    HttpClientType.API -> clientC.value
    HttpClientType.KMM -> clientD.value
  }

  /** The same clients under the name the GraphQL and deep-link config set-ups use. */
  fun createClient(type: HttpClientType): OkHttpClient = getClient(type)
}
