/*
 * Tests that GraphQLErrorMapper.mapResponse turns a response's errors into a failed Result and
 * returns an error-free response unchanged. Each case builds an ApolloResponse around an
 * UnreadConversationsQuery, with errors made by the error helper. The first error's type picks the
 * exception. A first error typed INVALID_PAX gives CheckAvailabilityException, and an untyped
 * first error gives a plain GraphQLResponseException.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.viatorql.dtos.booking.CheckAvailabilityErrorType
import com.velvizo.android.viatorql.exceptions.CheckAvailabilityException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend's GraphQL errors become the exceptions the screens branch on (availability reasons, or a plain failure). */
class GraphQLErrorMapperTest {

    private val mapper = GraphQLErrorMapper()

    private fun response(errors: List<Error>?) =
        ApolloResponse.Builder(UnreadConversationsQuery(), UUID.randomUUID()).errors(errors).build()

    /**
     * The details extension is left off entirely when type is null, so such an error carries no
     * type at all.
     */
    private fun error(message: String, type: String?) =
        Error.Builder(message).apply { if (type != null) putExtension("details", mapOf("type" to type)) }.build()

    @Test
    fun availabilityErrorsCarryEachErrorsReasonAndEveryMessage() {
        // The three errors are one with a known type, one with a type the enum lacks, and one with
        // no type; all three are still mapped.
        val failure = mapper.mapResponse(response(listOf(
            error("too many travellers", "INVALID_PAX"), error("later", "SOMETHING_NEW"), error("untyped", null)))).exceptionOrNull()

        failure as CheckAvailabilityException
        // Each error keeps its own slot in errorTypes, in order. An unrecognised type and a
        // missing type both map to UNKNOWN.
        assertEquals(listOf(CheckAvailabilityErrorType.INVALID_PAX, CheckAvailabilityErrorType.UNKNOWN,
            CheckAvailabilityErrorType.UNKNOWN), failure.errorTypes)
        // The exception message holds the errors' messages, checked here on the first and the
        // last.
        assertTrue(failure.message!!.contains("too many travellers") && failure.message!!.contains("untyped"))
    }

    @Test
    fun anUntypedFirstErrorIsAPlainFailureAndNoErrorsPassTheResponseOn() {
        val failure = mapper.mapResponse(response(listOf(error("boom", null), error("later", "INVALID_PAX")))).exceptionOrNull()
        // Compares the exact class, so a subclass would fail here; the typed second error does not
        // make this an availability failure.
        assertEquals(GraphQLResponseException::class.java, failure!!.javaClass)

        // Both a null and an empty error list count as success, and the very same response
        // instance comes back.
        for (errors in listOf(null, emptyList<Error>())) {
            val ok = response(errors)
            assertSame(ok, mapper.mapResponse(ok).getOrNull())
        }
    }
}
