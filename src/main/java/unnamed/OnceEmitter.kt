package unnamed

/**
 * Receives each value of a OneShotEventSource once, from ChangeObserver2.
 */
fun interface OnceEmitter {
    fun accept(value: Any?)
}
