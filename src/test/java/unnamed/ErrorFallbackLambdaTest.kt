/*
 * Each test collects a flow that emits "loaded" and then throws, wrapped in CatchingFlow with the
 * ErrorFallbackLambda of one numbered case, and checks what follows the value that got through.
 * Cases 4 and 5 end the flow with true and false. Case 7 turns an AmendmentException into a
 * quotation response and lets any other failure out. Case 12 ends the flow with a NetworkError
 * that holds the failure.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType
import com.velvizo.android.viatorql.exceptions.AmendmentException
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A failed load ends its flow with the fallback value that the flow's screen or store expects. */
class ErrorFallbackLambdaTest {

    /**
     * runBlocking waits for the whole flow, so the list holds the value emitted before the failure
     * plus whatever the fallback emits; a rethrown failure leaves toList and this helper instead.
     */
    private fun valuesAfterFailure(case: Int, failure: Throwable): List<Any?> = runBlocking {
        CatchingFlow(flow { emit("loaded"); throw failure }, ErrorFallbackLambda(case)).toList()
    }

    @Test
    fun aFailedFeatureFlagFetchFallsBackToTheRegistrysTrueAndTheFirebaseProvidersFalse() {
        assertEquals(listOf("loaded", true), valuesAfterFailure(4, IOException("offline")))
        assertEquals(listOf("loaded", false), valuesAfterFailure(5, IOException("offline")))
    }

    @Test
    fun aFailedAmendmentQuotationBecomesAResponseWithTheFirstErrorsTypeAndAnyOtherFailureIsRethrown() {
        val notFound = AmendmentException(arrayListOf(AmendmentErrorCode.BOOKING_NOT_FOUND, AmendmentErrorCode.PAYMENT_ERROR), "gone")
        // Only the first code sets the error type: PAYMENT_ERROR after it changes nothing, and the
        // response's other two fields are null and an empty string.
        assertEquals(listOf("loaded", AmendBookingOptionsQuotationResponse(null, "", AmendBookingTravellersErrorType.BOOKING_NOT_FOUND)),
            valuesAfterFailure(7, notFound))
        // A code the amendment screens have no type for is shown as a server error.
        assertEquals(AmendBookingTravellersErrorType.INTERNAL_SERVER_ERROR,
            (valuesAfterFailure(7, AmendmentException(arrayListOf(AmendmentErrorCode.UNKNOWN), "?")).last()
                as AmendBookingOptionsQuotationResponse).errorType)

        assertEquals("offline", assertThrows(IOException::class.java) { valuesAfterFailure(7, IOException("offline")) }.message)
    }

    @Test
    fun aCaseWithoutItsOwnFallbackEmitsANetworkErrorCarryingTheFailure() {
        val offline = IOException("offline")
        assertEquals(listOf("loaded", ResponseOrLoadError.NetworkError(offline)), valuesAfterFailure(12, offline))
    }
}
