/*
 * Drives DeepLinkProvider against an OkHttp client whose interceptor answers every call with a
 * fixed GraphQL payload, so no network is used. The test fetches once and checks the parsed
 * configs. It also checks that exactly one request naming deepLinksConfig was sent. It then reads
 * the same query back from the provider's normalized store, maps it again and expects the
 * identical list.
 */
package unnamed

import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote deep-link config: fetched from the server, then read back from the client's cache as the repository does first. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkProviderTest {

    /**
     * Two entries cover both shapes. One is gated by a minimum app version and an experiment with
     * variant B. The other is gated by a feature flag, with every other optional field null.
     */
    private val body = """{"data":{"deepLinksConfig":[
        {"pattern":"/booking/{id}","screen":"booking","authRequired":true,"minAppVersion":"9.1","maxAppVersion":null,
         "experiment":{"name":"new_booking_page","variant":"B"},"featureFlag":null},
        {"pattern":"/wishlists","screen":"wishlists","authRequired":false,"minAppVersion":null,"maxAppVersion":null,
         "experiment":null,"featureFlag":"wishlist_links"}]}}"""

    /** Answers every request with [body], as the server would, and keeps the document asked for. */
    private val requests = mutableListOf<String>()
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val buffer = okio.Buffer()
        // The request body is copied into a buffer before answering, so the GraphQL document that
        // was sent can be checked. A request without a body records an empty string.
        chain.request().body?.writeTo(buffer)
        requests += buffer.readUtf8()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()

    @Test
    fun theFetchedLinksAreReturnedAndLeftInTheCacheForTheNextRead() = runBlocking {
        // MemoryCacheFactory gives an in-memory normalized cache, so the read at the end sees only
        // what this fetch stored.
        val provider = DeepLinkProvider(BaseUrlClient("https://api.example/graphql", client), MemoryCacheFactory())
        val expected = listOf(
            DeeplinkConfig("/booking/{id}", "booking", true, "9.1", null, ExperimentConfig("new_booking_page", Variant.B), null),
            DeeplinkConfig("/wishlists", "wishlists", false, featureFlag = "wishlist_links"))

        assertEquals(DeepLinksResult(expected), provider.fetchRemote())
        assertTrue(requests.single().contains("deepLinksConfig"))
        // readOperation reads from the store without a request. requests.single() above already
        // showed that only one network call was made.
        assertEquals(expected, DeepLinkMappers.toResult(provider.store.value.readOperation(DeepLinkQuery())).deepLinks)
    }
}
