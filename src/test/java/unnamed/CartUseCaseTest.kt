/*
 * Drives CartUseCase against LocalGraphQlBackend, which answers each operation name with a canned
 * JSON body and records the requests it receives. The first test pushes an item through the flow
 * chain the add-to-cart path uses. It then checks the sent variables, the emitted response, and
 * the cart, cart id and item count the use case holds. The second test gives a failing backend to
 * a second use case that shares the first one's repository, so the untouched cart shows that the
 * error left the held state alone.
 */
package unnamed

import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.cart.CreateCartItemInput
import com.velvizo.android.viatorql.dtos.cart.PaxMix
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Add to cart: the selection goes to the backend as AddCartItemsMutation and the answered cart becomes the held cart. */
@RunWith(RobolectricTestRunner::class)
class CartUseCaseTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts with a new backend and
     * an empty request log, and close() releases it afterwards.
     */
    private val backend = LocalGraphQlBackend(mapOf("AddCartItemsMutation" to CART_ANSWER))
    /**
     * One services object fills all four CartServices slots, so every cart call reaches the same
     * backend.
     */
    private val useCase = CartUseCase(
        CartStateHolder(PreferencesStore2(RuntimeEnvironment.getApplication()), DispatchersProvider()),
        backend.services.let { CartServices(it, it, it, it) },
    )
    /**
     * The travel date and the "09:30" start time are expected back in the variables as
     * "2027-05-01" and "09:30:00", so the time gains seconds on the way out.
     */
    private val item = CreateCartItemInput("5010SYD", "TG1", listOf(PaxMix(CheckoutAgeBand.ADULT, 2), PaxMix(CheckoutAgeBand.CHILD, 1)), LocalDate.of(2027, 5, 1), "09:30")

    @After
    fun close() = backend.close()

    /** As the availability's add-to-cart flow runs it: RepositoryStep kind 17, MappedFlow kind 29, CartResultCollector kind 0. */
    private suspend fun addToCart(vararg items: Any): List<Any?> {
        val kept = mutableListOf<Any?>()
        // The flow body calls the repository step with its own FlowCollector, so whatever the step
        // emits passes through MappedFlow and CartResultCollector before landing in kept.
        MappedFlow(flow { RepositoryStep(useCase, null, 17)(this, AddItemsToCartRequest(items.toList())) }, 29)
            .collect(CartResultCollector(FlowCollector { kept += it }, useCase, 0))
        return kept
    }

    @Test
    fun addedItemsAreSentAsTheMutationsVariablesAndTheAnsweredCartIsHeldAndCounted() = runBlocking {
        val kept = addToCart(item)

        val sent = backend.requests.single()
        assertEquals("AddCartItemsMutation", sent["operationName"])
        assertEquals(mapOf(
            "input" to mapOf("items" to listOf(mapOf(
                "productCode" to "5010SYD", "tourGrade" to "TG1", "travelDate" to "2027-05-01", "startTime" to "09:30:00",
                "paxMix" to listOf(mapOf("ageBand" to "ADULT", "count" to 2), mapOf("ageBand" to "CHILD", "count" to 1))))),
            "includeLastItem" to true,
        ), sent["variables"])

        val created = OffsetDateTime.parse("2027-04-01T10:00:00Z")
        val cart = Cart("CART-1", created, created.plusMinutes(5), listOf(CartItem(
            "CI-1", created.plusMinutes(5), created.plusMinutes(5), LocalDate.of(2027, 5, 1), LocalTime.of(9, 30),
            listOf(PaxMix(CheckoutAgeBand.ADULT, 2), PaxMix(CheckoutAgeBand.CHILD, 1)))))
        assertEquals(listOf(AddItemsToCartResponse(cart)), kept)
        assertEquals(cart, useCase.repository.cart)
        assertEquals("CART-1", useCase.repository.cartId)
        // The answered cart holds one item, so the count is 1.
        assertEquals(1, useCase.getCartItemsCount())
    }

    @Test
    fun anItemWithoutATimeIsSentWithoutOneAndABackendErrorEndsTheAddWithItsErrorLeavingTheCart() = runBlocking {
        val failing = LocalGraphQlBackend(mapOf("AddCartItemsMutation" to """{"errors":[{"message":"Product unavailable"}],"data":null}"""))
        // This shares useCase.repository, so the asserts at the end check the same held state that
        // the failed add could have changed.
        val failingUseCase = CartUseCase(useCase.repository, failing.services.let { CartServices(it, it, it, it) })
        val error = runCatching {
            MappedFlow(failingUseCase.addItems(AddItemsToCartRequest(listOf(item.copy(startTime = null)))), 29).collect {}
        }.exceptionOrNull()
        failing.close()

        @Suppress("UNCHECKED_CAST")
        val sentItem = (((failing.requests.single()["variables"] as Map<String, Any?>)["input"] as Map<String, Any?>)["items"] as List<Map<String, Any?>>).single()
        // A null startTime is left out of the variables instead of being sent as null.
        assertTrue(sentItem.containsKey("travelDate") && !sentItem.containsKey("startTime"))
        // the backend's error, as the app's GraphQLErrorParser reports it
        assertTrue("$error", error is GraphQLResponseException && "Product unavailable" in error.message.orEmpty())
        assertNull(useCase.repository.cart)
        assertEquals(0, useCase.getCartItemsCount())
    }

    companion object {
        const val CART_ANSWER = """{"data":{"addCartItems":{"__typename":"Cart","cartRef":"CART-1",
            "createdAt":"2027-04-01T10:00:00Z","updatedAt":"2027-04-01T10:05:00Z","lastItem":null,
            "items":[{"__typename":"CartItem","cartItemRef":"CI-1","createdAt":"2027-04-01T10:05:00Z","updatedAt":"2027-04-01T10:05:00Z",
              "product":null,"tourOption":null,"travelDate":"2027-05-01","startTime":"09:30",
              "paxMix":[{"ageBand":"ADULT","count":2},{"ageBand":"CHILD","count":1}],"pricing":null,"cancellationPolicy":null,"rnplPolicy":null}],
            "pricing":null}}}"""
    }
}
