// Stand-in for the Salesforce in-app messaging SDK's core client implementation (the SDK is not
// served by any registry here, and the messaging service is not rebuilt): a plain in-memory core
// client with the members the chat feed view model reads. `k` keeps the SDK's own name for the
// network status its core reports, which the chat feed reads by that name.
package com.salesforce.android.smi.core.internal

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.MutableStateFlow

class InternalCoreClient(
    val configuration: CoreConfiguration,
    private val remoteConfiguration: RemoteConfiguration,
) : CoreClient {
    /** The network status; Unknown until whoever watches the connection sets it. */
    val k = MutableStateFlow(NetworkStatus.Unknown)

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> = Result.Success(remoteConfiguration)
}
