package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AvailabilityViewModel.onCheckoutClicked's coroutine while online (kind 2): checkout goes on
 * through continueCheckout, as it does offline and after a failed step (ViewModelSuspendLambda3 2).
 * chosen: not shown in the code (no step before checkout is shown for this version; the checkout
 * itself, tracking and the checkout session, is continueCheckout's)
 */
class ContinueCheckoutCoroutine(
    private val viewModel: AvailabilityViewModel,
    private val context: Context,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.continueCheckout(context)
            else -> throw IllegalStateException("ContinueCheckoutCoroutine kind $kind")
        }
    }
}
