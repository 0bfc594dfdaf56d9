package unnamed

class TrackingViewModel4(val trackingUseCase: MultiRoleHolder) : BaseViewModel() {
    val mutableEvents = newEventFlow<TrackingViewEvents7>()
    /**
     * This is the same flow, exposed under the narrower EventChannel type.
     */
    val events: EventChannel = mutableEvents
}
