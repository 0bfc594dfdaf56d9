package unnamed

/**
 * Where MapsInitializer2 is in initializing the Maps SDK: not started (or reset after an error to
 * be tried again), running, done, or failed for good (a missing manifest value).
 */
enum class MapsInitState {
    UNINITIALIZED,
    INITIALIZING,
    SUCCESS,
    FAILURE,
}
