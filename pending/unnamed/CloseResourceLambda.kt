package unnamed

import kotlin.jvm.internal.Ref

// Closes the held reader when the flow completes, ignoring any failure while closing.
class CloseResourceLambda(
    private val ref: Ref.ObjectRef<MultipartBodyReader?>
) : suspend (Any?, Throwable?) -> Unit {

    override suspend fun invoke(collector: Any?, cause: Throwable?) {
        try {
            // A null reader is skipped, and a failure while closing never replaces the completion
            // cause.
            ref.element?.close()
        } catch (ignored: Throwable) {
        }
    }
}
