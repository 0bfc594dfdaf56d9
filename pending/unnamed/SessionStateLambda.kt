/*
 * Runs one of two jobs on holder's data store, chosen by variant: 0 transforms and collects its
 * data flow, and any other value updates it.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
class SessionStateLambda(
    val holder: SessionStateHolder,
    val variant: Int,
) {

    suspend fun invoke(scope: CoroutineScope) {
        when(variant){
            0-> {
                val data = holder.dataStore.data
                val transform = IndexedSuspendLambda(holder, null, 27)
                val flow = TransformingFlow(data, transform)
                val collector = IndexedCollector(holder, 22)
                flow.e(collector)
            }
            else-> {
                try {
                    holder.dataStore.a(SessionUpdateLambda(holder, null, 0))
                } catch (e: Exception) {
                    e.message
                    // A failed update is swallowed, but the in-memory session still records the
                    // clock's current time as backgroundTime.
                    holder.session = holder.session.copy(backgroundTime = holder.clock.currentTime())
                }
            }
        }
    }
}
