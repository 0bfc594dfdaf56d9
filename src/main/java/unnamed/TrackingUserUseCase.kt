package unnamed

/**
 * Tells the trackers who the user is: the member id after a sign-in, and no one after [reset].
 * The launcher also tracks events through it (the cart transfer's request time).
 */
class TrackingUserUseCase(private val trackingRepository: TrackingRepository) {

    fun setUserId(userId: String?) {
        trackingRepository.setUser(User2(memberReference = userId))
    }

    fun trackEvent(event: AnalyticsEvent) = trackingRepository.trackEvent(event)

    fun reset() {
        trackingRepository.setUser(User2())
    }
}
