package unnamed

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.MessagingInappActivity
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

// MessagingInAppLauncher.createIntent, as an extension with the same
// call form (showNotification calls it for a push that names a conversation). Its calls are pointed at the names
// that stand for them: the provider's messaging configuration (createMessagingConfiguration), the coroutine scope
// (kotlinx CoroutineScope), and the messaging SDK's UI clients by configuration (UiClientRegistry and UiClient,
// the stand-in in stubs/salesforce).
    /**
     * Creates an intent to launch the messaging in-app activity with the provided conversation ID.
     *
     * The caller will need to start the intent directly.
     *
     * @param conversationIdFromPush The conversation ID to use for the launched messaging activity.
     *
     * @return An intent that will launch the messaging activity.
     */
    fun MessagingInAppLauncher.createIntent(conversationIdFromPush: UUID): Intent {
        // Stored so a later openMessaging call uses the conversation from the push.
        conversationId = conversationIdFromPush
        val provider = salesforceMessagingProvider
        // Look up the UI client for the conversation's configuration
        val configuration = provider.createMessagingConfiguration(conversationIdFromPush)
        val clients = UiClientRegistry.shared
        // The registry is shared, so lookups lock it to avoid concurrent access to the client registry.
        val messagingClient = synchronized(clients) {
            clients.clientFor(configuration)
        }
        // Starts ProviderSuspendLambda in the provider's scope without waiting for it to finish.
        CoroutineLauncher.launch(provider.scope as CoroutineScope, null, null, ProviderSuspendLambda(messagingClient, provider, null, 29), 3)
        // Refresh session
        (provider.session as SessionRefresher).refresh()
        // The intent uses the provider's context, not the caller's. Only the intent is built here,
        // and the caller must start it.
        val context = provider.context as Context
        // Return standard prebuilt activity
        return Intent(context, MessagingInappActivity::class.java)
    }
