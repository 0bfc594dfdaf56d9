package unnamed

import com.salesforce.android.smi.core.CoreClient
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow block the chat feed view model builds its remote configuration flow from (FlowFromBlock):
 * it fetches the deployment's remote configuration through [coreClient] and emits the result.
 */
class RemoteConfigurationTask(private val coreClient: CoreClient, completion: Any?) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(coreClient.retrieveRemoteConfiguration())
    }
}
