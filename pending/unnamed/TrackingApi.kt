package unnamed

import kotlin.coroutines.Continuation
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The web endpoint that records where an app open came from: SuspendStateMachine5 kind 22 sends the
 * mcid of the link that opened the app to the track-attribution URL, which carries the link's query.
 * A Retrofit GET to a full URL with one header, as UrlService is. It is declared in its JVM form
 * (the continuation last), which Retrofit runs as a suspend call, because the state machine calls
 * it with its own continuation.
 */
interface TrackingApi {
    @GET
    fun trackAttribution(
        // chosen: not shown in the code (the header that carries the partner's mcid)
        @Header("mcid") partner: String,
        @Url url: String,
        continuation: Continuation<in Response<Unit>>,
    ): Any?
}
