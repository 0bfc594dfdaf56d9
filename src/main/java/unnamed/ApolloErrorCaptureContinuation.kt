package unnamed

import com.apollographql.apollo.exception.ApolloException
import kotlin.jvm.internal.Ref

/**
 * Records the first ApolloException carried by the collected results in [errorRef].
 */
class ApolloErrorCaptureContinuation(
    private val errorRef: Ref.ObjectRef<ApolloException?>
) {
    suspend operator fun invoke(continuationResult: ApiResult<*>) {
        val maybeApolloError = continuationResult.exception
        if (maybeApolloError != null) {
            // Only the first exception is kept. Later exceptions leave errorRef unchanged, and
            // results without one are ignored.
            if (errorRef.element == null) {
                errorRef.element = maybeApolloError
            }
        }
    }
}
