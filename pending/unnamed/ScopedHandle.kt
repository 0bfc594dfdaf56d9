/*
 * Holds the parent sink plus a holder made from its channel and the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedHandle(scope: CoroutineScope, val parent: EventSink) {

    val scopeHolder = ContinuationOwner3(parent.channel, scope)
}
