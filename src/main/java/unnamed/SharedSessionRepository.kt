package unnamed

/** The shared session store that SharedSessionLifecycleCallbacks pauses and resumes with the app's activities. */
interface SharedSessionRepository {
    fun pause()

    fun resume()
}
