/*
 * Collects ApiStatsStore.keysState into a persisting lambda that gets the selected ids, the scope
 * and the store.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SaveSelectionsCoroutine(
    val selectedIds: Set<Any?>,
    val callback: EncryptedTravellerStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A Ref lets the lambda share one reassignable holder for the ids.
        val selectedIdsRef = Ref.ObjectRef<Set<Any?>>().apply { element = selectedIds }
        ApiStatsStore.keysState.collect(
            CollectorLambda(18, CollectorSource.source, ApiStatsPersistLambda(selectedIdsRef, scope, callback, null))
        )
    }
}
