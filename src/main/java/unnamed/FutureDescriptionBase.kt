package unnamed

/**
 * Base class of a future's failure handler: isRecoverable tells whether a failure may be recovered from.
 */
abstract class FutureDescriptionBase {
    abstract fun isRecoverable(t: Throwable): Boolean
}
