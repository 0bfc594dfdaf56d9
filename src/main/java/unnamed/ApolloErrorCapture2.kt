package unnamed

import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref

class ApolloErrorCapture2(val errorRef: Ref.ObjectRef<Throwable?>) : suspend (Any?, Throwable) -> Unit {
    // Rethrows anything that is not an ApolloException and remembers the ApolloException otherwise.
    override suspend fun invoke(collector: Any?, cause: Throwable) {
        if (cause !is ApolloException) {
            throw cause
        }
        // Each call overwrites errorRef, so only the most recent ApolloException is kept for the
        // caller.
        errorRef.element = cause
    }
}
