package unnamed

import android.content.Context
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Braze in-app message set-up, written from MultiActionHandler kind 12, which collects with it: started with the
 * app's foreground initializers, it hands kind 12 the pair (tracking allowed, the remote flag `analytics_enabled`), the
 * gates the trackers' start (kind 19) goes by; with both on, kind 12 installs the app's view factory and loads Braze.
 */
class BrazeManagerHolder(
    val brazeProvider: Provider<BrazeManager>,
    private val context: Context,
    private val consentUseCase: ConsentUseCase,
    private val featuresUseCase: FeaturesUseCase,
) : Startable {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun init() {
        scope.launch {
            combine(
                consentUseCase.preferences.trackingConsent,
                featuresUseCase.featuresRepository.observeFeature(FeatureFlag2.AnalyticsEnabled),
                ::Pair,
            ).collect(MultiActionHandler(this@BrazeManagerHolder, 12))
        }
    }

    /** Subscribes Braze's in-app message manager to the messages Braze hands on, which it then shows in the factory's views. */
    suspend fun loadBraze() = withContext(Dispatchers.IO) {
        brazeProvider.get().inAppMessageManager.value.ensureSubscribedToInAppMessageEvents(context)
    }
}
