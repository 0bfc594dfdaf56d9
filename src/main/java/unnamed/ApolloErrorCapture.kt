/*
 * Flow error handler that stores an ApolloException in a shared holder so the flow ends quietly;
 * every other error is rethrown.
 */
package unnamed

import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ApolloErrorCapture(
    private val errorHolder: Ref.ObjectRef<Throwable?>,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        if (cause is ApolloException) {
            errorHolder.element = cause
        } else {
            throw cause
        }
    }
}
