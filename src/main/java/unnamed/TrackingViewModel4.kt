package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TrackingViewModel4(val trackingUseCase: MultiRoleHolder) : BaseViewModel() {
    val mutableEvents = MutableSharedFlow<TrackingViewEvents7>()
    /**
     * This is the same flow, exposed under the narrower SharedFlow type.
     */
    val events: SharedFlow<TrackingViewEvents7> = mutableEvents
}
