// Library copy of Apollo Kotlin's ApolloCacheInterceptor mutation path (after the network call, the optimistic update's record keys for the request UUID are rolled back and published); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.UUID
import kotlin.jvm.internal.Ref

class UuidSetLoader(
    private val session: CheckoutRequest,
    private val repository: StoreInterceptor2,
    private val filter: CustomScalarAdapters2,
    private val factory: InterceptorChain3
) {
    /**
     * Returns without evicting when the executor leaves the approval gate unset; otherwise evicts
     * the handler's key snapshot or a fallback set.
     */
    suspend fun execute(collector: EmissionCollector) {
        val input = (session.attributes as AttributeMap).get(AttributeKeys.event) as CreateWishlistEvent?
        // Shared with the handler and the callback, which fill them in while the executor runs
        val approvalGate = Ref.ObjectRef<Any?>()
        val executor = factory.proceedBatch(session)
        val callback = GateCallback(approvalGate, null)
        val localBudgetSnapshot = Ref.ObjectRef<Set<UUID>?>()
        val pendingSnapshot = Ref.ObjectRef<Any?>()
        val handler = SnapshotHandler(input, pendingSnapshot, localBudgetSnapshot, repository, session, filter, collector)
        executor.execute(ActionLambda2(18, handler, callback))
        // An unset gate means no approval was recorded, so nothing is evicted.
        if (approvalGate.element == null) {
            return
        }
        var finalProfileList = localBudgetSnapshot.element
        // The handler left no snapshot: use an empty set when there is no event, otherwise the
        // mutation record keys of this request id.
        if (finalProfileList == null) {
            finalProfileList = if (input == null) {
                emptySet()
            } else {
                val identifier = session.requestId as UUID
                repository.store.getMutationRecordKeys(identifier)
            }
            // Stored back so the shared ref holds the set actually evicted.
            localBudgetSnapshot.element = finalProfileList
        }
        repository.store.evictKeys(finalProfileList)
    }
}
