package unnamed

abstract class SingletonWithArgument<in T : Any, out V : Any>(
    private val creator: (T) -> V,
    private val onDispose: ((V) -> Unit)? = null,
    private val argPredicate: (T?, T?) -> Boolean =
        evaluatePredicateWithDiffParams()
) {
    @Volatile
    private var instance: V? = null

    @Volatile
    private var argument: T? = null

    // Cleared once an instance exists, restored on reset
    private var currentCreator: ((T) -> V)? = creator

    fun reset() {
        synchronized(this) {
            instance?.let { onDispose?.invoke(it) }
            instance = null
            currentCreator = creator
        }
    }

    fun get(arg: T): V {
        // If argPredicate reports a changed argument, the old instance is disposed and rebuilt
        // from arg.
        if (argPredicate(argument, arg)) this.reset()
        return getOrCreate(arg)
    }

    private fun getOrCreate(arg: T): V {
        // Volatile read skips the lock once an instance exists; the second check stops duplicate
        // creation.
        return instance ?: synchronized(this) {
            instance ?: currentCreator!!(arg).also {
                instance = it
                argument = arg
                currentCreator = null
            }
        }
    }
}

/** The default argument check: the instance is rebuilt when the new argument differs from the one it was made with. */
private fun <T> evaluatePredicateWithDiffParams(): (T?, T?) -> Boolean = { old, new -> old != new }
