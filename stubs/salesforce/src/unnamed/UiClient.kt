// Stand-in for the Salesforce in-app messaging SDK's UI client (the SDK is not served by any registry here, and the
// messaging service is not rebuilt): the client of one conversation's messaging screens, made for the conversation's
// UI configuration, and the shared registry the app looks the clients up in (MessagingInAppLauncher.createIntent).
// The client gives the deployment's core client (a plain InternalCoreClient serving the deployment's remote
// configuration, MessagingDeployment) and the conversation's client (InternalConversationClient, in memory); the
// registry keeps the client last looked up, whose conversation the messaging activity shows.
package unnamed

import android.content.Context
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.internal.InternalConversationClient
import com.salesforce.android.smi.core.internal.InternalCoreClient

class UiClient(val configuration: UiConfiguration) {
    private var coreClient: CoreClient? = null
    private var conversationClient: ConversationClient? = null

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
        MessagingDeployment.remoteConfiguration(),
    ).also { coreClient = it }

    /** The client of the configuration's conversation, made on the first call and then kept. */
    @Synchronized
    fun conversationClient(context: Context): ConversationClient = conversationClient
        ?: InternalConversationClient(configuration.conversationId, configuration.getDeveloperName()).also { conversationClient = it }
}

/**
 * The UI clients by configuration: one client per configuration, made on its first lookup and then shared. Callers
 * lock [shared] around a lookup. [current] is the client last looked up, the one the messaging activity opens.
 */
class UiClientRegistry {
    private val clients = HashMap<UiConfiguration, UiClient>()

    var current: UiClient? = null
        private set

    fun clientFor(configuration: UiConfiguration): UiClient =
        clients.getOrPut(configuration) { UiClient(configuration) }.also { current = it }

    companion object {
        @JvmField val shared = UiClientRegistry()
    }
}
