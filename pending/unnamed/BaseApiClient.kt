/*
 * Builds the pieces an API client needs at construction: a JSON adapter for error bodies, a
 * logging interceptor whose level follows the package logger, and an OkHttp builder with 20-second
 * connect, read and write timeouts. The init block relies on loggingInterceptor being initialized
 * above it. parseErrorMessage uses the adapter to pull a message from a failed response.
 */
package unnamed

import com.salesforce.android.smi.remote.internal.dto.response.ErrorBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

abstract class BaseApiClient {

    val moshi: JsonAdapter<ErrorBody>

    val loggingInterceptor = LoggingInterceptor()

    val clientBuilder: OkHttpClient.Builder

    init {
        // INFO maps to BASIC, OFF to NONE and ALL to BODY. Any other level, including an unset
        // (null) one, gives HEADERS.
        val logLevel = when(Logger.getLogger("com.salesforce.android.smi").level) {
            Level.INFO -> HttpLoggingInterceptor.Level.BASIC
            Level.OFF -> HttpLoggingInterceptor.Level.NONE
            Level.ALL -> HttpLoggingInterceptor.Level.BODY
            else -> HttpLoggingInterceptor.Level.HEADERS
        }

        moshi = createAdapterFactory().adapter(ErrorBody::class.java, Util.NO_ANNOTATIONS, null)
        loggingInterceptor.loggingInterceptor.level = logLevel
        clientBuilder = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)

    }

    /**
     * Reads the whole body as a string, which consumes it, then returns the parsed message. A null
     * body, JSON null or unparseable text all give null.
     */
    fun parseErrorMessage(errorBody: ResponseBody?): String? {
        if (errorBody != null) {
            val errorBodyString = errorBody.string()
            if (errorBodyString != null) {
                try {
                    val error = this.moshi.fromJson(errorBodyString)
                    if (error != null) {
                        return error.message
                    }
                } catch (e: Exception) {
                    // is not a valid json
                }
            }
        }
        return null
    }

    val helper = ApiClientHelper()

    fun createAdapterFactory(): AnnotationSet {
        val parentClass = this

        // These three client types share one annotation set, and every other subclass gets a new
        // one built around AdapterFactory(3).
        if (parentClass is RemoteConfigDataSource || parentClass is ChatSessionRepository || parentClass is SseService) {
            return SharedAnnotationSet.instance
        }

        val factory = ProductionHolder(1)
        factory.add(AdapterFactory(3))

        return AnnotationSet(factory)
    }


}
