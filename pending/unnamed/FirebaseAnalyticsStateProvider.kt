package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether Firebase Analytics collects: false until the tracker enables collection. */
class FirebaseAnalyticsStateProvider {
    val state: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
