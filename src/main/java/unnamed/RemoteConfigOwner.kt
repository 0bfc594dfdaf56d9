package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model that holds the messaging deployment's remote configuration (pre-chat forms, terms
 * and conditions, fallback message), Result.Loading until it has been retrieved.
 */
interface RemoteConfigOwner {
    val remoteConfigFlow: StateFlow<Result<RemoteConfiguration>>
}
