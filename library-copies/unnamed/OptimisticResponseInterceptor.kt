// Library copy of Apollo Kotlin's ApolloCacheInterceptor mutation collector (one network response with an optimistic update; rolls back the optimistic keys, writes the response to the cache, emits it on); named only by other copies, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo.exception.DefaultApolloException
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Records each response, resolves the changed record keys once, writes the response through [cacheWriter] and then
 * passes it on to [next]. An optimistic update may only be combined with a single network response.
 */
class OptimisticResponseInterceptor(
    val cache: CreateWishlistEvent?,
    val optimisticResponse: Ref.ObjectRef<ApiResult2?>,
    val changedKeys: Ref.ObjectRef<Set<String>?>,
    val cacheWriter: StoreInterceptor2,
    val requestContext: CheckoutRequest,
    val customScalarAdapters: CustomScalarAdapters,
    val next: FlowCollector<ApiResult2>,
) : FlowCollector<ApiResult2> {
    override suspend fun emit(value: ApiResult2) {
        // With a cache, a second response would find the first one already recorded and fail here,
        // so optimistic updates pair with exactly one network response.
        if (cache != null && optimisticResponse.element != null) {
            throw DefaultApolloException(
                "Apollo: optimistic updates can only be applied with one network response",
            )
        }
        optimisticResponse.element = value
        // Keys are resolved only on the first response and reused afterwards. Without a cache the
        // set is empty, and the mutation ID is never read.
        if (changedKeys.element == null) {
            changedKeys.element =
                if (cache == null) {
                    emptySet()
                } else {
                    cacheWriter.store.getMutationRecordKeys(requestContext.mutationId as UUID)
                }
        }
        cacheWriter.runRequest(requestContext, value, customScalarAdapters, changedKeys.element!!)
        next.emit(value)
    }
}
