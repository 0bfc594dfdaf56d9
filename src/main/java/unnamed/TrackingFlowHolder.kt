/*
 * View model whose rendezvous channel is exposed as a flow that hands each event to one collector.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

class TrackingFlowHolder(
    val trackingUseCase: MultiRoleHolder,
) : BaseViewModel() {
    val events = Channel<Any?>(0)
    val flow = events.receiveAsFlow()
}
