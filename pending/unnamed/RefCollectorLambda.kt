/*
 * Ignores each value passed in and overwrites the shared snapshot ref with the current flow.load()
 * result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RefCollectorLambda(
    private val snapshot: Ref.ObjectRef<Any?>,
    private val flow: ContinuationOwner4,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        snapshot.element = flow.load()
    }
}
