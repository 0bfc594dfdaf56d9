// Stand-in for the Salesforce in-app messaging SDK's UI client (the SDK is not served by any registry here, and the
// messaging service is not rebuilt): the client of one conversation's messaging screens, made for the conversation's
// UI configuration, and the shared registry the app looks the clients up in (MessagingInAppLauncher.createIntent).
// The client gives the deployment's core client: a plain InternalCoreClient, with no remote configuration fetched.
package unnamed

import android.content.Context
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

class UiClient(val configuration: UiConfiguration) {
    private var coreClient: CoreClient? = null

    /** The deployment's core client, made on the first call and then kept. */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun coreClient(context: Context): CoreClient = coreClient ?: InternalCoreClient(
        CoreConfiguration(
            configuration.getServiceAPI(),
            configuration.getOrganizationId(),
            configuration.getDeveloperName(),
            configuration.isUserVerificationRequired(),
            configuration.getRemoteLocaleMap() as Map<String, String>,
        ),
        // chosen: not shown in the code (no configuration can be fetched from the messaging service: an empty one)
        RemoteConfiguration(),
    ).also { coreClient = it }
}

/**
 * The UI clients by configuration: one client per configuration, made on its first lookup and then shared. Callers
 * lock [shared] around a lookup.
 */
class UiClientRegistry {
    private val clients = HashMap<UiConfiguration, UiClient>()

    fun clientFor(configuration: UiConfiguration): UiClient = clients.getOrPut(configuration) { UiClient(configuration) }

    companion object {
        @JvmField val shared = UiClientRegistry()
    }
}
