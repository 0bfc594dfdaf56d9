package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CreateCartItemInput
import com.velvizo.android.viatorql.dtos.cart.PaxMix
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The network provider (fetcher factory, GraphQL runner, error handler) that CheckoutSessionHolder holds. */
typealias CreateCheckoutSessionProviderFactory = ServiceDependencies

/**
 * The availability's book-now use case (AvailabilityViewModel.createCheckoutSessionUseCase, which the
 * checkout request's CheckoutStep kind 12 runs): a checkout session for the selected product, date,
 * tour grade and travellers. The backend creates checkout sessions from a cart
 * (createCheckoutSessionForCart), so the selection is first added to the cart through the cart use
 * case's add-items request (the answer's cart is kept, as an add to cart keeps it), then the cart's
 * checkout session is created over [repository]'s GraphQL runner, BOOK_NOW with no promotion.
 * chosen: not shown in the code (a product's checkout goes through the cart: the session also holds
 * the items the cart already had)
 */
class CreateCheckoutSessionUseCase(val repository: CheckoutSessionHolder, val cartUseCase: CartUseCase) {

    /**
     * The created session as a network result of CreateCheckoutSessionResponse; a failed call ends
     * the flow with its error.
     */
    fun createCheckoutSession(request: CreateCheckoutSessionRequest): Flow<CachingResult<Any?>> = flow {
        val paxMix = request.travellers.map { PaxMix(checkoutAgeBand(it.ageBand.type), it.count) }
        val item = CreateCartItemInput(request.productCode, request.tourGrade, paxMix, request.travelDate)
        var cart: Cart? = null
        cartUseCase.addItems(AddItemsToCartRequest(listOf(item))).collect { result ->
            val response = result.unwrap() as AddItemsToCartResponse
            cartUseCase.updateCartState(response.cart)
            cart = response.cart
        }
        val cartRef = cart?.cartRef ?: throw IllegalStateException("addCartItems returned no cart")
        val services = repository.createCheckoutSessionProviderFactory
        val input = CreateCheckoutSessionFromCartInput(
            cartRef,
            PaymentScheme.BOOK_NOW,
            CheckoutPromotionContext(Optional.Absent, Optional.Absent, Optional.Absent),
        )
        services.apolloService.mutate(CreateCheckoutSessionForCartMutation(input), ErrorHandlerCallback(services.errorHandlerProvider, 20))
            .collect { response ->
                val session = response.dataOrThrow().createCheckoutSessionForCart
                emit(NetworkSuccess<Any?>(CreateCheckoutSessionResponse(session.checkoutSessionRef)))
            }
    }

    /**
     * The checkout session of the cart [cartRef] as it stands (the cart screen's checkout), BOOK_NOW
     * with no promotion, as createCheckoutSession makes it after its add to cart; a failed call ends
     * the flow with its error.
     */
    fun createCheckoutSessionForCart(cartRef: String): Flow<CreateCheckoutSessionFromCartResponse> = flow {
        val services = repository.createCheckoutSessionProviderFactory
        val input = CreateCheckoutSessionFromCartInput(
            cartRef,
            PaymentScheme.BOOK_NOW,
            CheckoutPromotionContext(Optional.Absent, Optional.Absent, Optional.Absent),
        )
        services.apolloService.mutate(CreateCheckoutSessionForCartMutation(input), ErrorHandlerCallback(services.errorHandlerProvider, 20))
            .collect { response ->
                emit(CreateCheckoutSessionFromCartResponse(response.dataOrThrow().createCheckoutSessionForCart.checkoutSessionRef))
            }
    }

    /** The cart's age band of a traveller's band, as the add-to-cart request maps it (CartCheckoutSyncLambda). */
    private fun checkoutAgeBand(type: AgeBandType): CheckoutAgeBand = when (type) {
        is AgeBandType.Adult -> CheckoutAgeBand.ADULT
        AgeBandType.Child -> CheckoutAgeBand.CHILD
        AgeBandType.Infant -> CheckoutAgeBand.INFANT
        AgeBandType.Senior -> CheckoutAgeBand.SENIOR
        AgeBandType.Youth -> CheckoutAgeBand.YOUTH
        AgeBandType.Unknown -> throw IllegalArgumentException("Unknown age band type")
    }
}
