package unnamed

import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Keeps Apollo errors in errorRef and rethrows every other error.
class ApolloErrorHandler(private val errorRef: Ref.ObjectRef<Throwable?>) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error !is ApolloException) {
            throw error
        }
        // Holds only the latest Apollo error; an earlier stored one is overwritten.
        errorRef.element = error
    }
}
