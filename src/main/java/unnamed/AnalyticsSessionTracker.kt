/*
 * Starts session-replay tracking when the feature config enables it. init reads the config and, if
 * replay is enabled, launches a coroutine on the class's own scope. That coroutine follows the
 * Firebase Analytics collection state. Each time collection is on, it awaits the session id and
 * the app instance id, logs both, and resumes session replay. Nothing runs until init is called.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

public class AnalyticsSessionTracker public constructor(
    context: Context,
    featuresUseCase: FeaturesUseCase,
    locationUseCase: LocationUseCase,
    amplitudeSessionReplayUseCase: AmplitudeSessionReplayUseCase,
    consentUseCase: ConsentUseCase,
    tracker: FirebaseAnalytics,
    firebaseAnalyticsStateProvider: FirebaseAnalyticsStateProvider,
    dispatchersProvider: DispatchersProvider
) : Startable {
    val featuresUseCase: FeaturesUseCase = featuresUseCase
    val locationUseCase: LocationUseCase = locationUseCase
    val sessionReplayUseCase: AmplitudeSessionReplayUseCase = amplitudeSessionReplayUseCase
    val consentUseCase: ConsentUseCase = consentUseCase
    val tracker: FirebaseAnalytics = tracker
    val firebaseAnalyticsStateProvider: FirebaseAnalyticsStateProvider = firebaseAnalyticsStateProvider
    val coroutineScope: CoroutineScope

    init {
        // A SupervisorJob keeps one failed child coroutine from cancelling the scope, so later
        // launches still work.
        val job = SupervisorJob()
        val defaultDispatcher = Dispatchers.Default
        coroutineScope = CoroutineScope(job + defaultDispatcher)
    }

    override fun init() {
        val replayConfig: AmplitudeSessionReplayConfig? = featuresUseCase.getConfig(ConfigKey.AmplitudeSessionReplayConfig, AmplitudeSessionReplayConfig.serializer())
        // A missing config, or an enabled value that is not true, stops here.
        if (replayConfig?.enabled != true) return

        CoroutineLaunchers.launch(coroutineScope) { trackSessions() }
    }

    /**
     * The session tracking: each time Firebase Analytics collection is on, the Firebase session id
     * and app instance id are read and logged under "AmplitudeSessionReplayRegistry", and session
     * replay is resumed (the replay registry's start; AmplitudeSessionReplayUseCase is a stand-in).
     * Without both ids nothing is started.
     */
    private suspend fun trackSessions() {
        // Emissions are handled one at a time, so slow awaits delay the handling of the next
        // state.
        firebaseAnalyticsStateProvider.state.collect { enabled ->
            if (!enabled) return@collect
            // Each await suspends on its Firebase task and throws if the task fails, which ends
            // this collection.
            val sessionId = tracker.sessionId.await()
            val deviceId = tracker.appInstanceId.await()
            // A null session id, or a null or empty instance id, skips this emission without
            // resuming replay.
            if (sessionId == null || deviceId.isNullOrEmpty()) return@collect
            logDebug("currentSessionId = $sessionId\ndeviceId = $deviceId", "AmplitudeSessionReplayRegistry")
            sessionReplayUseCase.resume()
        }
    }
}
