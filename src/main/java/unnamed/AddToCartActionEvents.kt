package unnamed

/** The add-to-cart confirmation's continue-exploring tap, as SyncCoroutine's variant 0 emits it. */
object PrimaryActionEvent

/** The add-to-cart confirmation's view-cart tap, as SyncCoroutine's variant 1 emits it. */
object SecondaryActionEvent
