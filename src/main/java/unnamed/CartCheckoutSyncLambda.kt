/*
 * Builds a request from the availability view state and runs it as a chain of flow steps,
 * collected inside the calling coroutine. Both branches cast the current state value again for
 * each field they read. The request is then wrapped in a task, joined with a use-case step and
 * chained through view-model and context steps. Finally a collector consumes the emissions.
 */
package unnamed

import android.content.Context
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.cart.CreateCartItemInput
import com.velvizo.android.viatorql.dtos.cart.PaxMix
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest
import java.time.LocalDate

// Variant 0 adds the selection to the cart, others create a checkout session (1, the session source's
// observation, which nothing constructs, waits in CartCheckoutSyncLambdaPending.kt).
class CartCheckoutSyncLambda(
	private val viewModel: AvailabilityViewModel,
	private val context: Context,
	private val variant: Int,
) {
	suspend fun invoke(scope: TaskScope) {
		when (variant) {
			0 -> {
				val state = viewModel.uiState
				val cartUseCase = viewModel.cartUseCase
				val productCode = (state.value as AvailabilityViewState).productCode
				val selectedPriceText = (state.value as AvailabilityViewState).getSelectedPriceText()
				// A missing selected date ends the cart path silently, so no request is built or
				// sent.
				val selectedDate: LocalDate = (state.value as AvailabilityViewState).selectedDate ?: return
				val timeItem = (state.value as AvailabilityViewState).findSelectedOption()
				val selectedTime = timeItem?.time
				val ageBands = (state.value as AvailabilityViewState).getTravellerAgeBands()
				val paxMixList = ArrayList<PaxMix>(ageBands.size)
				// Each traveller age band becomes one pax-mix entry with its count. For example,
				// two adults and one child give ADULT with 2 and CHILD with 1. An Unknown band
				// aborts the whole call with IllegalArgumentException.
				for (count in ageBands) {
					val type = count.ageBand.type
					val ageBand = when (type) {
						is AgeBandType.Adult -> CheckoutAgeBand.ADULT
						AgeBandType.Child -> CheckoutAgeBand.CHILD
						AgeBandType.Infant -> CheckoutAgeBand.INFANT
						AgeBandType.Senior -> CheckoutAgeBand.SENIOR
						AgeBandType.Youth -> CheckoutAgeBand.YOUTH
						AgeBandType.Unknown -> throw IllegalArgumentException("Unknown age band type")
						else -> throw NoWhenBranchMatchedException()
					}
					paxMixList.add(PaxMix(ageBand, count.count))
				}
				val items = listOf(
					CreateCartItemInput(
						productCode,
						selectedPriceText,
						paxMixList,
						selectedDate,
						selectedTime,
					),
				)
				val request = AddItemsToCartRequest(items)
				val requestTask = CartRequestTask(request, null, 0)
				val flow = FlowHelpers.scopedFlow(ConversationEntriesFlow(requestTask), RepositoryStep(cartUseCase, null, 17))
				val mappedFlow = MappedFlow(flow, 29)
				val cartFlow = VariantFlow(9, mappedFlow, cartUseCase)
				val startedFlow = ChainedFlow(cartFlow, AvailabilityStep(viewModel, null, 1))
				val eventFlow = ChainedFlow(startedFlow, ContextStep(viewModel, context, null, 3))
				// Collecting suspends this call while the chain runs, so invoke does not return
				// before the collector has handled the cart flow's emissions.
				eventFlow.collect(AvailabilityCollector(viewModel, context, 0))
			}

			else -> {
				val checkoutUseCase = viewModel.checkoutUseCase
				val state = viewModel.uiState
				val productCode = (state.value as AvailabilityViewState).productCode
				val selectedPriceText = (state.value as AvailabilityViewState).getSelectedPriceText()
				// Unlike the cart path, a missing date falls back to today's date instead of
				// stopping.
				val selectedDate = (state.value as AvailabilityViewState).selectedDate ?: LocalDate.now()
				val items = (state.value as AvailabilityViewState).getTravellerAgeBands()
				val request = CreateCheckoutSessionRequest(productCode, selectedPriceText, selectedDate, items)
				val requestTask = CheckoutRequestTask(request, null, 16)
				val flow = FlowHelpers.scopedFlow(ConversationEntriesFlow(requestTask), CheckoutStep(checkoutUseCase, null, 12))
				val resultFlow = EventFlow(flow, 3)
				val startedFlow = ChainedFlow(resultFlow, AvailabilityStep(viewModel, null, 2))
				val sessionFlow = ChainedFlow(startedFlow, SessionStep(viewModel, context, null, 2))
				sessionFlow.collect(ViewModelCollector(viewModel, 1))
			}
		}
	}
}
