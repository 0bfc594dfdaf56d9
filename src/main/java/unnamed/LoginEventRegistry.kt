/*
 * Runs account work in response to login state changes, on a coroutine scope that uses the IO
 * dispatcher. After init, each login event runs loginAndPrefetch and each logout event runs
 * logout, one at a time in event order. Login transfers the cart, refreshes visitor, wishlist and
 * assignment data, schedules a booking prefetch, restarts push token handling and reloads the
 * cart. Logout clears cart state, reopens the store, clears the cache and cookies, resets
 * tracking, then refreshes wishlists and the cart. Flow failures are logged and swallowed so later
 * steps still run.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.webkit.CookieManager
import com.velvizo.android.login.domain.models.LoginEvent
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import unnamed.MemoryCache as BookingTravellersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

public class LoginEventRegistry(
    private val loginUseCase: LoginUseCase,
    private val cacheUseCase: BookingTravellersUseCase,
    private val wishlistUseCase: WishlistRepository,
    private val visitorUseCase: TaggedHolder6,
    private val assignmentsUseCase: DelegatingHelper,
    private val pushNotificationsRegistryUseCase: TrackingInitializer,
    private val workScheduler: BookingPrefetchScheduler,
    dispatchersProvider: DispatchersProvider,
    private val store: DiskCacheHolder,
    private val cartUseCase: CartUseCase,
    private val trackingUserUseCase: ResettableSource
) : Startable {

    private val scope: CoroutineScope =
        CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Holds the running push token job so that a later login cancels it before starting a new one.
     */
    private var pushTokenJob: Job? = null

    override fun init() {
        // onEventReceived suspends inside onEach, so a logout waits until a running login sequence
        // has finished.
        loginUseCase.getLoginState().onEach(::onEventReceived).launchIn(scope)
    }

    private suspend fun onEventReceived(event: LoginEvent) {
        when (event) {
            is LoginEvent.Login -> loginAndPrefetch()
            is LoginEvent.Logout -> logout()
        }
    }

    public fun refreshCart() {
        if (assignmentsUseCase.getAssignment(FeatureFlag.Cart.key).isEnabled) {
            val request = CartQueryRequest()
            // Launched on the scope, so callers return before the cart has loaded.
            scope.launch {
                cartUseCase.loadCart(request).catch { logE(throwable = it) }.collect()
            }
        }
    }

    public suspend fun loginAndPrefetch() {
        if (assignmentsUseCase.getAssignment(FeatureFlag.Cart.key).isEnabled) {
            // The visitor id is used only when the repository holds no cart id; no transfer runs
            // if both are null.
            val cartId = cartUseCase.repository.cartId
                ?: (visitorUseCase.second as LocalVisitorRepository).getVisitorId()
            if (cartId != null) {
                cartUseCase.transferCart(TransferLatestCartRequest(cartId))
                    .catch { logE(throwable = it) }
                    .collect()
            }
        }

        visitorUseCase.loadVisitorRecognition().catch { logE(throwable = it) }.collect()

        wishlistUseCase.refreshWishlists(forceRefresh = false).catch { logE(throwable = it) }.collect()

        // loadAssignments reports failure as a Result; the error is only logged.
        val error = assignmentsUseCase.loadAssignments().exceptionOrNull()
        if (error != null) {
            logE("LoginEventRegistry", error)
        }

        workScheduler.enqueueWork(
            WorkScheduleReason.LOGIN,
            "work-prefetch-upcoming-bookings",
            listOf(workScheduler.createUpcomingBookingsRequest())
        )

        // initialize() keeps collecting new push tokens and never returns, so it runs beside the login sequence (as
        // the app's start runs it); awaited here, it held the sequence and every later logout event.
        pushTokenJob?.cancel()
        pushTokenJob = scope.launch { pushNotificationsRegistryUseCase.initialize() }

        refreshCart()
    }

    public suspend fun logout() {
        if (assignmentsUseCase.getAssignment(FeatureFlag.Cart.key).isEnabled) {
            // Cart state is cleared only while the cart feature is enabled.
            cartUseCase.repository.apply {
                updateTransferStatus(RequestState.NOT_STARTED)
                updateCartItemsCount(0)
                cart = null
                cartId = null
            }
        }

        store.reopen()
        cacheUseCase.clearCache()
        // Cookie removal runs on the main thread, and the sequence then resumes on the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            CookieManager.getInstance().removeAllCookies(null)
        }

        trackingUserUseCase.reset()

        wishlistUseCase.refreshWishlists(forceRefresh = false).catch { logE(throwable = it) }.collect()

        refreshCart()
    }
}
