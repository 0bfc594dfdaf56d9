package unnamed

import kotlin.jvm.internal.Ref

/**
 * Lambda: waits for the owner's delay, then passes the three references to
 * CacheClearer.clearRefs.
 */
class DelayedCacheClearLambda(
    private val owner: CacheClearer,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val thirdRef: Ref.ObjectRef<*>
) {
    suspend fun invokeSuspend() {
        // The references are cleared only after the owner's delay has run out. The delay is read
        // from the owner at that moment.
        CoroutineDelays.delayMillis(owner.delayMillis)
        CacheClearer.clearRefs(firstRef, secondRef, thirdRef)
    }
}
