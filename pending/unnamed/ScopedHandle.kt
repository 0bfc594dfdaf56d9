package unnamed

class ScopedHandle(scope: CoroutineScope3, val parent: EventSink) {

    /**
     * Reads the parent's channel once, at construction.
     */
    val scopeHolder = ContinuationOwner3(parent.channel, scope)
}
