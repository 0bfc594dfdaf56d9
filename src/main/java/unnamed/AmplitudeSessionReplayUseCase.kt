package unnamed

/**
 * Stand-in: Amplitude session replay as the app drives it. The session replay SDK is not served,
 * so nothing is recorded or sent; the use case keeps whether recording was resumed.
 */
class AmplitudeSessionReplayUseCase {
    var isRecording: Boolean = false
        private set

    /** Resumes recording (the main screen calls it each time it comes to the front). */
    fun resume() {
        isRecording = true
    }

    /**
     * Refreshes the replay's session (the messaging launcher calls it as it hands out the messaging
     * screen). Nothing is recorded here, so there is no replay session to renew: recording stays as
     * it was.
     */
    fun refresh() {}
}
