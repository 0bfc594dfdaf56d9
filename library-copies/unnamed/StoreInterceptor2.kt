// Library copy of Apollo Kotlin's normalized-cache ApolloCacheInterceptor (mutation and query flows; maybeWriteToCache skips responses without data or with errors); named only by other copies, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StoreInterceptor2(@JvmField val store: NormalizedCacheStore) : OperationInterceptor, CacheAwareInterceptor {
   override fun intercept(request: CheckoutRequest, chain: InterceptorChain3): ResponseFlow {
      val operation = request.operation
      val context = request.context

      // Mutations and queries each get their own flow. Any other operation type is rejected.
      if (operation is GraphQLMutation) {
         val customScalarAdapters = context[CustomScalarAdapters2.Key]
         val block = MutationInterceptLambda(request, this, customScalarAdapters, chain, null)
         return BlockFlow(block)
      }
      if (operation !is GraphQLQuery) {
         throw IllegalStateException("Unknown operation ${request.operation}")
      }
      val customScalarAdapters = context[CustomScalarAdapters2.Key]
      // Only the presence of the cache flag element matters, not its value.
      val fetchFromCache: Boolean = context[CacheFlagElement.Key] != null
      val block = QueryInterceptLambda(fetchFromCache, this, request, customScalarAdapters, chain, null, 1)
      return BlockFlow(block)
   }

   fun runRequest(
      request: CheckoutRequest,
      response: ApiResult2,
      customScalarAdapters: CustomScalarAdapters2,
      cacheKeys: Set<String>,
      continuation: ContinuationImpl,
   ): Any? {
      val context = request.context

      // A stored element here cannot be cast to its expected type.
      if (context[ContextKeys.requestCacheKey] != null) {
         throw ClassCastException()
      }
      // Nothing is written to the cache for a response without data or with errors.
      if (response.data == null) {
         return Unit
      }
      if (response.hasErrors()) {
         if (context[ContextKeys.errorCacheKey] != null) {
            throw ClassCastException()
         }
         return Unit
      }
      val block = CacheWriteLambda(response, request, this, customScalarAdapters, cacheKeys, null, 1)
      context[TracingElement.Key]
      var outcome = block.invoke(continuation)
      // Any result that did not suspend becomes Unit. A suspension is passed up so the caller
      // resumes later.
      if (outcome !== COROUTINE_SUSPENDED) {
         outcome = Unit
      }
      if (outcome === COROUTINE_SUSPENDED) {
         return outcome
      }
      return Unit
   }
}
