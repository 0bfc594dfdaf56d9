/*
 * Builds an OkHttp server-sent-events factory on clientBuilder, adding an authorization
 * interceptor and an IncrementingConnectIdHeaderInterceptor. The service also keeps a logger, an
 * EventQueue, and JSON adapters for conversation entry events and entry payloads. The companion
 * logs failed trySend attempts at WARNING level.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.remote.internal.dto.response.ConversationEntryEventResponse
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources

@Suppress("TooManyFunctions")
class SseService(
    baseUrl: URL,
    private val orgId: String,
    authorizationService: AuthorizationService,
) : BaseApiClient() {

    private val baseUrl = baseUrl

    /**
     * A connect timeout of 0 means none in OkHttp, while the 30-second read timeout fails the
     * stream when no data arrives for that long. Failed connections are not retried automatically,
     * and redirects are followed.
     */
    private val eventSourceFactory: EventSource.Factory = EventSources.createFactory(
        clientBuilder
            .addInterceptor(authorizationService.authorizationInterceptor)
            .addInterceptor(IncrementingConnectIdHeaderInterceptor(-1))
            .connectTimeout(0, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .followRedirects(true)
            .build(),
    )

    val logger = Logger.getLogger("SSEService")

    val sendChannel = EventQueue()

    private val conversationEntryAdapter =
        adapterFactory.adapter(ConversationEntryEventResponse::class.java, JsonUtil.NO_ANNOTATIONS, null)

    private val entryPayloadAdapter = adapterFactory.adapter(EntryPayload::class.java, JsonUtil.NO_ANNOTATIONS, null)

    @Suppress("ComplexCondition")
    companion object {
        @JvmStatic
        fun logTrySendFailure(
            service: SseService,
            failure: Throwable?,
        ) {
            // A null failure prints the text null as its message.
            service.logger.log(
                Level.WARNING,
                "trySend failure: ${failure?.message}",
            )
        }
    }
}
