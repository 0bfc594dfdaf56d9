package unnamed

/**
 * Tells the trackers who the user is: the member id after a sign-in, and no one after [reset].
 */
class TrackingUserUseCase(private val trackingRepository: TrackingRepository) {

    fun setUserId(userId: String?) {
        trackingRepository.setUser(User2(memberReference = userId))
    }

    fun reset() {
        trackingRepository.setUser(User2())
    }
}
