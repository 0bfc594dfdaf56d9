package unnamed

import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref

// Keeps Apollo errors in errorRef and rethrows every other error.
class ApolloErrorHandler(private val errorRef: Ref.ObjectRef<Throwable?>) :
    suspend (gc8<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: gc8<Any?>, error: Throwable) {
        if (error !is ApolloException) {
            throw error
        }
        // Holds only the latest Apollo error; an earlier stored one is overwritten.
        errorRef.element = error
    }
}
