package unnamed

import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.emitAll

/**
 * The checkout session use case's request step, as FlowHelpers.scopedFlow runs it on each request of
 * the availability's book-now flow (CartCheckoutSyncLambda): kind 12 (the only kind the flows
 * construct) creates the checkout session of the request and emits the answers as caching results
 * (EventFlow kind 3 unwraps them).
 */
class CheckoutStep(
    private val useCase: CreateCheckoutSessionUseCase,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (ValueCollector, Any?) -> Unit {
    override suspend fun invoke(collector: ValueCollector, value: Any?) {
        collector.emitAll(useCase.createCheckoutSession(value as CreateCheckoutSessionRequest))
    }
}
