package unnamed

import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ApolloErrorCatcher2(
    @JvmField val lastError: Ref.ObjectRef<ApolloException?>
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    // Anything that isn't an Apollo error is rethrown; an Apollo error is remembered instead
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        if (error !is ApolloException) {
            throw error
        }
        // Only the latest Apollo error is kept; an earlier one is overwritten.
        lastError.element = error
    }
}
