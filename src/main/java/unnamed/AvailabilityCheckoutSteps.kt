package unnamed

import android.content.Context
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionResponse
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import com.velvizo.android.viatorql.exceptions.CartFullException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start of the availability's cart and checkout requests (CartCheckoutSyncLambda, the flow's
 * onStart through ChainedFlow): kind 1 shows the add-to-cart button loading, kind 2 the book-now
 * button.
 */
class AvailabilityStep(
    private val viewModel: AvailabilityViewModel,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state = viewModel._uiState.value
        viewModel._uiState.value = if (kind == 1) state.withAddToCartState() else state.withBookNowState()
    }
}

/**
 * A failed add-to-cart request (kind 3, the flow's catch through ChainedFlow): a full cart
 * (CartFullException) stops the button's loading and opens the cart-full sheet with the cart's most
 * items (ShowCartFullSheet); any other error is logged and tracked and the screen shows its error
 * state, as a failed availability load does (AvailabilityErrorLambda). chosen: not shown in the
 * code (the error state after a failed request)
 */
class ContextStep(
    private val viewModel: AvailabilityViewModel,
    private val context: Context,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error is CartFullException) {
            val state = viewModel._uiState.value
            viewModel._uiState.value = state.copy(ctaInfo = state.ctaInfo?.let {
                it.copy(primaryCtaState = it.primaryCtaState.copy(inProgress = false), secondaryCtaState = it.secondaryCtaState?.copy(inProgress = false))
            })
            return viewModel.events.send(ShowCartFullSheet(error.errorCode))
        }
        viewModel.showError(error, true)
        viewModel._uiState.value = viewModel._uiState.value.withErrorState()
    }
}

/** A failed checkout session request (kind 2): handled as a failed add-to-cart request (ContextStep). */
typealias SessionStep = ContextStep

/**
 * The end of the add-to-cart request (kind 0): the cart's last item, the one just added, opens the add-to-cart
 * confirmation (ShowAddToCartConfirmation, which the screen's event handler navigates to); a cart answered without
 * it sends the screen back to the product page. chosen: not shown in the code (back to the product page)
 */
class AvailabilityCollector(
    private val viewModel: AvailabilityViewModel,
    private val context: Context,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val added = (value as AddItemsToCartResponse).cart?.lastItem
        viewModel.events.send(if (added != null) ShowAddToCartConfirmation(added) else NavigateBack(true, viewModel._uiState.value.productCode))
    }
}

/**
 * The end of the checkout request (kind 1): the checkout session that was created opens in the fast
 * checkout. chosen: not shown in the code (no earlier checkout data to clear)
 */
class ViewModelCollector(
    private val viewModel: AvailabilityViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val session = value as CreateCheckoutSessionResponse
        viewModel.events.send(StartFastCheckout(FastCheckoutData(session.checkoutSessionRef, clearData = false)))
    }
}

/**
 * The checkout request's answers (kind 3): each result becomes its value (the created session); a
 * failure ends the flow with its throwable, for the flow's catch (SessionStep).
 */
class EventFlow(
    private val upstream: Flow<*>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { result -> collector.emit((result as CachingResult<*>).unwrap()) }
    }
}
