/*
 * errorToResponse builds an OkHttp response for the given request from a Result.Error. An
 * HttpException keeps its status and error body; any other error becomes a 400 with "Unknown error
 * occurred" as both its message and its body.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/** Messaging calls that fail before reaching the server are answered with the failure's own HTTP status and body. */
class ErrorMappingInterceptorTest {

    private val request = Request.Builder().url("http://127.0.0.1/iamessage/v1/conversation").build()

    @Test
    fun anHttpFailureKeepsItsStatusAndBodyAndAnyOtherResultBecomesA400() {
        val denied = HttpException(retrofit2.Response.error<Any>(401, "token expired".toResponseBody()))
        val mapped = ErrorMappingInterceptor.errorToResponse(Result.Error(denied), request)
        assertEquals(401, mapped.code)
        // string() reads the body to its end, so each body can be read only once.
        assertEquals("token expired", mapped.body!!.string())
        assertEquals(request, mapped.request)

        // An IllegalStateException is not an HttpException, so it takes the 400 path.
        val other = ErrorMappingInterceptor.errorToResponse(Result.Error(IllegalStateException()), request)
        assertEquals(400, other.code)
        assertEquals("Unknown error occurred", other.message)
        assertEquals("Unknown error occurred", other.body!!.string())
    }
}
