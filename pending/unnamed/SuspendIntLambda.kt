/*
 * Makes a suspend lambda that dispatches a fixed code through a lazily computed MemberDispatcher.
 */
package unnamed

internal fun isBlockingAsync(source: SafeLazy): suspend () -> Int = {
    (source.getOrCompute() as MemberDispatcher).dispatch(29909) as Int
}
