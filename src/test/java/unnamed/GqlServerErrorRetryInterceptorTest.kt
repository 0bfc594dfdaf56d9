package unnamed

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Backend calls: a GraphQL query that the server fails (5xx) is sent again, up to three more times; nothing else is. */
@RunWith(RobolectricTestRunner::class)
class GqlServerErrorRetryInterceptorTest {

    /** Sends one call through the interceptor as binding 26 builds it; the server answers [codes] in turn. Gives (final code, calls). */
    private fun send(operationType: String, vararg codes: Int): Pair<Int, Int> {
        var calls = 0
        val client = OkHttpClient.Builder()
            .addInterceptor(GqlServerErrorRetryInterceptor(HttpErrorHelper(), ErrorResponseParser(27)))
            .addInterceptor { chain ->
                val code = codes[minOf(calls++, codes.lastIndex)]
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        val request = Request.Builder().url("http://localhost/graphql")
            .header("X-APOLLO-OPERATION-TYPE", operationType).header("X-APOLLO-OPERATION-NAME", "bookingsListV2").build()
        client.newCall(request).execute().use { return it.code to calls }
    }

    @Test
    fun aQueryTheServerKeepsFailingIsSentFourTimesAndItsLastAnswerReturned() {
        assertEquals(503 to 4, send("query", 503))
    }

    @Test
    fun retryingStopsAtTheFirstAnswerThatIsNoServerError() {
        assertEquals(200 to 2, send("query", 500, 200))
    }

    @Test
    fun aMutationIsSentOnceEvenWhenTheServerFails() {
        assertEquals(500 to 1, send("mutation", 500))
    }
}
