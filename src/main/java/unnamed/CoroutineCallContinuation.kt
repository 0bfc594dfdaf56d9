package unnamed

/**
 * Suspends on owner.emit with a null argument and returns its result unchanged.
 */
suspend fun callOwnerEmit(owner: ResponseMapper): Any? {
    return owner.emit(null)
}
