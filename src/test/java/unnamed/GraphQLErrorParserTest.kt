/*
 * Tests GraphQLErrorParser.mapResponse on responses whose errors may carry a details extension
 * map. A full cart needs the first error's details to name __typename CartFullError with a
 * positive maxSize. That limit becomes CartFullException.errorCode, and every error message goes
 * into the exception's message. A zero or missing maxSize, another __typename, or a full-cart
 * error that is not first each give a plain GraphQLResponseException.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.viatorql.exceptions.CartFullException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A cart call's GraphQL errors: a full cart becomes CartFullException with the cart's limit, anything else a plain failure. */
class GraphQLErrorParserTest {

    private val parser = GraphQLErrorParser()

    private fun response(vararg errors: Error) =
        ApolloResponse.Builder(UnreadConversationsQuery(), UUID.randomUUID()).errors(errors.toList()).build()

    /**
     * The details map is put in whole, so a case can drop or change single keys such as maxSize.
     */
    private fun error(message: String, details: Map<String, Any?>?) =
        Error.Builder(message).apply { if (details != null) putExtension("details", details) }.build()

    @Test
    fun aFullCartCarriesItsLimitAndEveryMessage() {
        val failure = parser.mapResponse(response(
            error("Cart is full", mapOf("__typename" to "CartFullError", "maxSize" to 20)),
            error("second problem", null))).exceptionOrNull()

        failure as CartFullException
        // maxSize 20 from the details comes back as errorCode 20.
        assertEquals(20, failure.errorCode)
        assertTrue(failure.message!!.contains("Cart is full") && failure.message!!.contains("second problem"))
    }

    @Test
    fun onlyAFirstCartFullErrorWithAPositiveLimitCountsAsAFullCart() {
        val cartFull = error("Cart is full", mapOf("__typename" to "CartFullError", "maxSize" to 20))
        // Each response breaks exactly one condition, in this order: maxSize zero, maxSize
        // missing, a different __typename, and a valid full-cart error placed second.
        val notFull = listOf(
            response(error("Cart is full", mapOf("__typename" to "CartFullError", "maxSize" to 0))),
            response(error("Cart is full", mapOf("__typename" to "CartFullError"))),
            response(error("Cart is full", mapOf("__typename" to "OtherError", "maxSize" to 20))),
            response(error("boom", null), cartFull),
        )
        for (r in notFull) {
            // Exact class check, so each case must be the plain failure, not CartFullException or
            // any other subclass.
            assertEquals(GraphQLResponseException::class.java, parser.mapResponse(r).exceptionOrNull()!!.javaClass)
        }
    }
}
