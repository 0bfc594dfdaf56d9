package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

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
    val locationUseCase: LocationUseCase = locationUseCase
    val sessionReplayUseCase: AmplitudeSessionReplayUseCase = amplitudeSessionReplayUseCase
    val consentUseCase: ConsentUseCase = consentUseCase
    val tracker: FirebaseAnalytics = tracker
    val firebaseAnalyticsStateProvider: FirebaseAnalyticsStateProvider = firebaseAnalyticsStateProvider
    val coroutineScope: CoroutineScope3

    init {
        val job = JobFactory.supervisorJob()
        val defaultDispatcher = Dispatchers3.scheduler
        coroutineScope = ScopeFactory.create(job + defaultDispatcher)
    }

    override fun init() {
        val replayConfig: Config? = sessionReplayUseCase.getSessionReplayConfig()
        // A missing config counts as disabled, just like enabled being false.
        if (replayConfig?.enabled != true) return

        // Tracking runs in coroutineScope and returns immediately. The block receives this tracker
        // to reach its use cases and Firebase instance.
        CoroutineLaunchers.launch(coroutineScope, null, null, SessionTrackingBlock(this, null, 2), 3)
    }
}
