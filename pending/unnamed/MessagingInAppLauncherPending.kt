package unnamed

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.ui.MessagingInappActivity
import java.util.UUID

// MessagingInAppLauncher's members moved out unchanged as extensions, so that the launcher (which ServiceModule
// builds) can enter the build without them: openMessaging (no caller); createIntent is in
// MessagingInAppLauncherIntent.kt. It runs on the Salesforce messaging SDK's obfuscated client registry and UI
// client (ysj, zsj, d3a, InternalCoreClient's fields) and on merged lambdas whose bodies no file holds
// (ProviderSuspendLambda, SourceProviderLambda, UserSourceLambda); the SDK is not served.
    /**
     * Opens the messaging in-app activity with the provided AnalyticsEvent.Source and SalesforceUserData.
     *
     * @param source The AnalyticsEvent.Source representing the source of the event.
     * @param user The SalesforceUserData representing the user to be associated with the messaging.
     * @param context The context used to open the activity.
     */
    fun MessagingInAppLauncher.openMessaging(
        source: AnalyticsEvent.Source,
        user: SalesforceUserData,
        context: Context,
    ) {
        // conversationId is a random UUID unless createIntent has replaced it.
        val provider = salesforceMessagingProvider
        // Look up the UI client for the conversation's configuration
        val configuration = provider.createConfiguration(conversationId)
        val clients = ysj.b
        val messagingClient = synchronized(clients) {
            clients.b(configuration) as zsj
        }
        CoroutineLauncher.launch(provider.scope as zb3, null, null, ProviderSuspendLambda(messagingClient, provider, null, 29), 3)
        val applicationContext = (provider.context as Context).applicationContext
        val uiClient = messagingClient as d3a
        // The source provider and the user lambda are installed before uiClient.b launches the
        // activity, so both are in place when it starts.
        val coreClient = uiClient.a(applicationContext)
        val sourceProvider = SourceProviderLambda(25, source, provider)
        val client = coreClient as InternalCoreClient
        client.e.e = sourceProvider
        uiClient.c = UserSourceLambda(29, user, source)
        (provider.analytics as AnalyticsTracker).trackScreen(AnalyticsScreen.SfMessagingView)
        // Refresh session
        (provider.session as SessionRefresher).refresh()
        // Launch activity
        uiClient.b(context)
    }
