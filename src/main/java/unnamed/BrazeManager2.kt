package unnamed

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Manager responsible for Braze initialization and state management.
 * 
 * Handles configuration, SDK authentication, and lifecycle callbacks.
 */
class BrazeManager2(
    private val context: Context,
    private val travelPrefsProvider: VisitorPreferences,
    private val userProvider: UserIdStore,
    private val featuresUseCase: FeaturesUseCase,
    private val brazeUseCase: BrazeUseCase,
    private val environment: AppBuildInfo,
    storageFacade: StorageFacade,
    private val loginUseCase: LoginUseCase,
    dispatchersProvider: DispatchersProvider
) : SessionLifecycle {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val lifecycleCallbackListener = BrazeActivityLifecycleCallbackListener()
    private var configured = false
    
    /**
     * Runs once per install: the flag is stored before wiping, so later launches skip the wipe
     * even if this wipe throws.
     */
    init {
        if (!storageFacade.hasFlag(WIPE_DATA_FLAG)) {
            storageFacade.setFlag(WIPE_DATA_FLAG, true)
            Braze.wipeData(context)
        }
    }

    override fun enable() {
        // -1 logs everything, Int.MAX_VALUE suppresses all Braze logging
        BrazeLogger.logLevel = if (environment.buildType == BuildVariant.DEBUG && featuresUseCase.isFeatureEnabled(FeatureFlag.BrazeLoggingEnabled)) -1 else Int.MAX_VALUE
        // Collects for the life of the scope. Braze is configured on the first user emission, not
        // here.
        // Instead, the collection ends at disable, and a later enable starts it again.
        scope.launch {
            userProvider.observeUser().collect { onUserUpdated(it) }
        }
    }

    /**
     * Does nothing unless Braze was configured. Cancelling the scope ends the user collection
     * started in enable.
     * Instead, the user collection always ends here, by cancelling the scope's children, so the
     * scope stays usable for the next enable.
     */
    override fun disable() {
        scope.coroutineContext.cancelChildren()
        if (configured) {
            (context as Application).unregisterActivityLifecycleCallbacks(lifecycleCallbackListener)
            Braze.disableSdk(context)
            Braze.wipeData(context)
            configured = false
        }
    }

    private suspend fun onUserUpdated(user: Pair<String?, String?>) {
        val (email, userId) = user
        // Configuration runs only once, on the first user emission; later emissions only switch
        // user and email.
        if (!configured) {
            val icon = context.resources.getResourceEntryName(R.drawable.ic_notification)
            val token = context.resources.getString(R.string.fcm_sender_id)
            val brazeToken = context.resources.getString(R.string.braze_api_key)
            val endpoint = "https://sdk.iad-05.braze.com"
            BrazeConfig.Builder()
                .setCustomEndpoint(endpoint)
                .setApiKey(brazeToken)
                .setSmallNotificationIcon(icon)
                .setLargeNotificationIcon(icon)
                .setHandlePushDeepLinksAutomatically(true)
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey(token)
                .setIsSdkAuthenticationEnabled(true)
                .setIsLocationCollectionEnabled(true)
                .build()
                .let {
                    // Configure before enabling, and set the blocklist before registering the
                    // listener so it applies from the first activity.
                    Braze.configure(context, it)
                    Braze.enableSdk(context)
                    lifecycleCallbackListener.setInAppMessagingRegistrationBlocklist(
                        this.brazeUseCase.repository.settings.inAppMessagingBlocklist
                    )
                    (context as Application).registerActivityLifecycleCallbacks(lifecycleCallbackListener)
                    configured = true
                }
        }
        // The refresh runs in its own coroutine and is not awaited before the user change.
        if (userId != null && loginUseCase.isLoggedIn()) {
            scope.launch { travelPrefsProvider.refresh() }
        }

        changeBrazeUser(userId)

        if (email != null) {
            // Suspends until Braze hands back the current user. The Boolean from setEmail is not
            // used.
            suspendCoroutine<Boolean> { continuation ->
                getBrazeInstance().getCurrentUser { currentUser ->
                    continuation.resume(currentUser.setEmail(email))
                }
            }
        }
    }

    private fun getBrazeInstance(): Braze = Braze.getInstance(context)

    private suspend fun changeBrazeUser(userId: String?) {
        // A null id or a logged-out session leaves the Braze user unchanged.
        userId ?: return
        if (!loginUseCase.isLoggedIn()) return // Braze should only change user if user is logged in
        val signed = suspendCoroutine<String?> { continuation ->
            scope.launch {
                // Takes only the first emission. Under CACHE_AND_NETWORK this can be a cached
                // signature; any error becomes null.
                continuation.resume(fetchSignatureResponse().first())
            }
        }
        getBrazeInstance().changeUser(userId, signed)
    }

    private fun fetchSignatureResponse(): Flow<String?> {
        // CACHE_AND_NETWORK: a cached signature first, then the network's; the entry is keyed by the query's name.
        val request = RefreshingRequest(BrazeSignatureQuery().name())
        val dataSource = brazeUseCase.repository.dataSource
        val client = dataSource.client
        val cacheConfig = CacheEntrySerializer(
            { it },
            BrazeSignatureResponse.serializer(),
            "com.velvizo.android.braze.signature.response"
        )
        // The predicate accepts every response.
        // The entries do not expire (chosen: not shown in the code; CACHE_AND_NETWORK names no lifetime).
        val cacheStrategy = CacheRules(DefaultThreadPolicy.DEFAULT) { true }
        val api = dataSource.api
        return fetchFlow(
            createCachedNetworkFetcher(client, cacheConfig, cacheStrategy, api),
            request
        )
            .map { (it as? CachingResult.Success)?.getData() as BrazeSignatureResponse? }
            .map { it?.signature }
            .catch { emit(null) }
    }

    companion object {
        private const val WIPE_DATA_FLAG = "BRAZE_DATA_WIPED_ONCE"
    }
}
