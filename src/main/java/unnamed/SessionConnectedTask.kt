package unnamed

import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClient
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow block the chat feed view model builds connectedFlow from (FlowFromBlock): whether the
 * session can reach the messaging service, from the network status the SDK's core reports. [startTime]
 * is the instant the view model was built, the same for every subscriber.
 * chosen: not shown in the code (only an Offline network reads as not connected; an unknown status
 * keeps the connected reading the flow starts with)
 */
class SessionConnectedTask(
    private val coreClient: CoreClient,
    val startTime: Long,
    completion: Any?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (coreClient as InternalCoreClient).k.collect { status ->
            collector.emit(status != NetworkStatus.Offline)
        }
    }
}
