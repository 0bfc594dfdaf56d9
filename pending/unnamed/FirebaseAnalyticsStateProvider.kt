package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether Firebase Analytics collection is on. The Firebase tracker turns it on when collection is
 * enabled; the session tracker reads the same instance (the component's trackingStateProvider).
 */
class FirebaseAnalyticsStateProvider {
    val state: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

/** FirebaseTrackingProvider's name for the same state. */
typealias AnalyticsStateProvider = FirebaseAnalyticsStateProvider
