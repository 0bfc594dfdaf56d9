package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The cart as the main screen reads it: the cart state holder that the cart screens fill, and the
 * item count it keeps in preferences under "cart_items_count" (0 until a cart was loaded).
 * Loading and transferring go to the backend through the cart requests (CartRequestLambda) over
 * [dependency], the cart's backend services, always from the network; each response's cart
 * becomes the held cart. Without [dependency] (the main screen's use needs none) a load or
 * transfer fails with NullPointerException, which its callers catch and log.
 */
class CartUseCase(val repository: CartStateHolder, val dependency: CartServices? = null) {

    /** The item count the cart last stored. */
    fun getCartItemsCount(): Int =
        repository.cartItemsCountProvider.preferences.getInt("cart_items_count", 0)

    /**
     * Hands the stored count to the holder again, which signals its count collectors, so that they
     * read the current value.
     */
    fun fetchCartUsage() {
        repository.updateCartItemsCount(getCartItemsCount())
    }

    /** Holds [cart] (null: no cart) with its reference, and stores its item count. */
    fun updateCartState(cart: Cart?) {
        repository.cart = cart
        repository.cartId = cart?.cartRef
        repository.updateCartItemsCount(cart?.items?.size ?: 0)
    }

    /**
     * The held cart first, unless [refresh] or there is none; then the backend's cart, which
     * becomes the held cart before it is emitted.
     */
    fun loadCart(request: CartQueryRequest, refresh: Boolean = false): Flow<Any?> = flow {
        val cached = repository.cart
        if (cached != null && !refresh) {
            emit(CartQueryResponse(cached))
        }
        fetch(0, request).collect(CartResultCollector(this, this@CartUseCase, 1))
    }

    /**
     * Moves the visitor's latest cart to the signed-in user. The transfer status goes IN_PROGRESS
     * on start, then SUCCESS or FAILED by whether the response has a cart; a failure is logged and
     * marks it FAILED.
     */
    fun transferCart(request: TransferLatestCartRequest): Flow<Any?> = flow {
        fetch(2, request).collect(CartResultCollector(this, this@CartUseCase, 3))
    }.onStart {
        repository.updateTransferStatus(RequestState.IN_PROGRESS)
    }.catch {
        logThrowableError("CartUseCaseImpl", it)
        repository.updateTransferStatus(RequestState.FAILED)
    }

    /**
     * Removes the request's items from the cart (the cart screen's removal, always from the
     * network); the answer's cart becomes the held cart before the RemoveCartItemsResponse is emitted.
     */
    fun removeItems(request: RemoveCartItemsRequest): Flow<Any?> = flow {
        fetch(1, request).collect(CartResultCollector(this, this@CartUseCase, 2))
    }

    /**
     * Adds the request's items to the cart (the add-items request, always from the network): the
     * backend's answers as caching results of AddItemsToCartResponse. The caller hands each answer's
     * cart to [updateCartState] (CartResultCollector kind 0).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addItems(request: AddItemsToCartRequest): Flow<CachingResult<Any?>> =
        CartRequestLambda(3, this)(NetworkOnlyRequest(request)) as Flow<CachingResult<Any?>>

    /**
     * The backend's answers to [request] through the cart request [variant] (0 the cart query, 2
     * the transfer); a failed call ends the flow with its error.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(variant: Int, request: Any): Flow<Any?> =
        (CartRequestLambda(variant, this)(NetworkOnlyRequest(request)) as Flow<CachingResult<Any?>>).map { it.unwrap() }
}
