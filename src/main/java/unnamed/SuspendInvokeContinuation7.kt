/*
 * Suspends in owner.load with a null argument and returns its result.
 */
package unnamed

suspend fun invokeSuspend7(owner: LoadOwner): Any? {
    return owner.load(null)
}
