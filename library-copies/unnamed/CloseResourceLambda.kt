// Library copy of Apollo 4 multipartBodyFlow's onCompletion lambda (com.apollographql.apollo.internal.MultipartKt; MultipartBodyReader is its MultipartReader); nothing in the app names it, out of the build: the build uses the library itself.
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
