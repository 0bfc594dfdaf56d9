/*
 * Declares a combinable context: plus keeps the receiver when handed EmptyContextElement2, and
 * otherwise folds the argument onto it.
 */
package unnamed

interface CoroutineContext2 {
    fun plus(context: CoroutineContext2): CoroutineContext2 {
        return if (context === EmptyContextElement2) {
            this
        } else context.fold(this, DispatchFunction2(11)) as CoroutineContext2
    }

    fun minusKey(key: Key2): CoroutineContext2

    fun fold(initial: CoroutineContext2, operation: DispatchFunction2): Any?

    operator fun get(key: Key2): CoroutineElementDelegate?
}
