package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cart badge: a new item count is kept in the cart preferences, where the cart use case reads it, before its listeners are told. */
@RunWith(RobolectricTestRunner::class)
class CartStateHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    // As ServiceModule builds it.
    private val holder = CartStateHolder(PreferencesStore2(context), DispatchersProvider())

    @Test
    fun aNewCountIsStoredForTheCartUseCaseAndSignalledAndTheTransferStatusFollows() = runBlocking {
        val signalled = async(start = CoroutineStart.UNDISPATCHED) {
            holder.cartItemsCountFlow.first()
            // What CartUseCase reads when the signal comes.
            context.getSharedPreferences("com.velvizo.mobile.android.CART_PREFS", 0).getInt("cart_items_count", 0)
        }
        holder.updateCartItemsCount(3)
        assertEquals(3, withTimeout(5_000) { signalled.await() })

        holder.updateTransferStatus(RequestState.IN_PROGRESS)
        assertEquals(RequestState.IN_PROGRESS, withTimeout(5_000) { holder.transferStatusFlow.first { it != RequestState.NOT_STARTED } })
    }
}
