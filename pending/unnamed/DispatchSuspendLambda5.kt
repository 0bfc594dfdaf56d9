/*
 * Passes an event to the owner's handler only when that handler is set, choosing the wrapper by
 * variant.
 */
package unnamed

suspend fun dispatchSuspendLambda5(owner: ViewModelOwner, event: CompactSize, variant: Int) {
    val orNull = owner.handler
    if (orNull != null) {
        when (variant) {
            0,
            1 -> orNull.handle(ProductEventWrapper(event))
            2 -> orNull.handle(event)
            else -> orNull.handle(ProductErrorEvent(event))
        }
    }
}
