/*
 * Holds a private channel of action-flow events, read through receiveAsFlow, so each event reaches
 * one collector.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

class ActionFlowViewModel(
	val analyticsTracker: TrackingUseCase,
) : BaseViewModel() {

	private val eventFlow = Channel<ActionFlowEvent>()
	private val eventCollector = eventFlow.receiveAsFlow()

}
