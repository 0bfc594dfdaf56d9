// Stand-in for the Salesforce in-app messaging SDK's core client (the SDK is not served by any
// registry here, and the messaging service is not rebuilt): the client of one messaging
// deployment that the chat screens are handed and pass on to their tasks (the chat feed's
// remote-configuration task fetches the deployment's configuration through it).
package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

interface CoreClient {
    /** The deployment's remote configuration (pre-chat forms, fallback message, ...). */
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>
}
