/*
 * Runs CreateCheckoutSessionUseCase over one LocalGraphQlBackend that serves both the add-to-cart
 * mutation and the checkout session mutation. The use case first adds the selection through its
 * CartUseCase, takes the cart reference from that answer, and then requests the session for the
 * cart, so the backend's request log shows the order of calls. In the second test neither failure
 * reaches the session request, and the Unknown type fails before even the add is sent.
 */
package unnamed

import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionResponse
import java.time.LocalDate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Book now: the selection is added to the cart, then the cart's checkout session is created and its reference handed on. */
@RunWith(RobolectricTestRunner::class)
class CreateCheckoutSessionUseCaseTest {

    private val session = """{"data":{"createCheckoutSessionForCart":{"__typename":"CheckoutSession","checkoutSessionRef":"CS-9",
        "createdAt":"2027-04-01T10:06:00Z","updatedAt":"2027-04-01T10:06:00Z","items":[]}}}"""

    /**
     * Each call builds a new holder and cart use case over the given backend, so no cart state
     * carries over between calls.
     */
    private fun useCase(backend: LocalGraphQlBackend) = CreateCheckoutSessionUseCase(
        CheckoutSessionHolder(backend.services),
        CartUseCase(CartStateHolder(PreferencesStore2(RuntimeEnvironment.getApplication()), DispatchersProvider()),
            backend.services.let { CartServices(it, it, it, it) }),
    )

    /**
     * Only the traveller type varies; the 18 to 99 age range and the count of 2 stay fixed.
     */
    private fun request(type: AgeBandType) =
        CreateCheckoutSessionRequest("5010SYD", "TG1", LocalDate.of(2027, 5, 1), listOf(AgeBandCount(AgeBand(18, 99, type), 2)))

    @Test
    fun bookingNowAddsTheSelectionToTheCartThenHandsOnTheCartsCheckoutSession() = runBlocking {
        LocalGraphQlBackend(mapOf("AddCartItemsMutation" to CartUseCaseTest.CART_ANSWER, "CreateCheckoutSessionForCart" to session)).use { backend ->
            val useCase = useCase(backend)
            // As the availability's book-now flow runs it (CheckoutStep kind 12).
            val answers = flow { CheckoutStep(useCase, null, 12)(this, request(AgeBandType.Adult(true))) }.toList()

            assertEquals(listOf(NetworkSuccess<Any?>(CreateCheckoutSessionResponse("CS-9"))), answers)
            assertEquals(listOf("AddCartItemsMutation", "CreateCheckoutSessionForCart"), backend.requests.map { it["operationName"] })
            @Suppress("UNCHECKED_CAST")
            val added = (((backend.requests[0]["variables"] as Map<String, Any?>)["input"] as Map<String, Any?>)["items"] as List<Map<String, Any?>>).single()
            // An Adult traveller type is sent as ageBand ADULT with its count of 2.
            assertEquals(listOf(mapOf("ageBand" to "ADULT", "count" to 2)), added["paxMix"])
            // The session is requested for CART-1, the reference taken from the add answer, with
            // the BOOK_NOW scheme and an empty promotion context.
            assertEquals(mapOf("input" to mapOf("cartRef" to "CART-1", "defaultPaymentScheme" to "BOOK_NOW", "promotionContext" to emptyMap<String, Any?>())),
                backend.requests[1]["variables"])
            assertEquals("CART-1", useCase.cartUseCase.repository.cartId)
        }
    }

    @Test
    fun noCheckoutSessionIsAskedForWithoutACartOrForATravellerOfNoKnownAgeBand() {
        LocalGraphQlBackend(mapOf("AddCartItemsMutation" to """{"data":{"addCartItems":null}}""", "CreateCheckoutSessionForCart" to session)).use { backend ->
            assertThrows(IllegalStateException::class.java) { runBlocking { useCase(backend).createCheckoutSession(request(AgeBandType.Youth)).toList() } }
            assertThrows(IllegalArgumentException::class.java) { runBlocking { useCase(backend).createCheckoutSession(request(AgeBandType.Unknown)).toList() } }
            assertEquals(listOf("AddCartItemsMutation"), backend.requests.map { it["operationName"] })
        }
    }
}
