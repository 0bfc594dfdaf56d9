/*
 * Under a suspending lock, applies a transform to shared data that has not yet been initialized. A
 * changed result is passed to the store before it replaces the data. Once the initialized flag is
 * set, every call throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

class UpdatableDataSource2(
    private val mutex: SuspendableLock,
    private val initialized: Ref.BooleanRef,
    private val data: Ref.ObjectRef<Any?>,
    private val dataStore: CountTracker
) : UpdatableDataSource {
    override suspend fun updateData(transform: CoroutineStateMachine): Any? {
        mutex.lockSuspending()
        try {
            if (initialized.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            } else {
                val invoked = transform.invoke(data.element as Any?)

                // This uses equals, so a result equal to the current data skips both the store
                // call and the assignment.
                if (invoked != data.element) {
                    dataStore.j(invoked, false)
                    data.element = invoked
                }

                return data.element
            }
        } finally {
            // This runs on every exit after lockSuspending returns, including the throw.
            mutex.setOwner(null)
        }
    }
}
