// Library copy of Apollo runtime's ConcurrencyInfo execution-context element (dispatcher, coroutineScope; MultiTypeAdapter kind 23 as its key); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ScopedDispatcherElement(val dispatcher: CoroutineDispatcher,
                              val coroutineScope: CoroutineScope) : ContextElement {

    /**
     * Every instance returns the same companion KEY, so the key names the element type rather than
     * one instance.
     */
    override val key: ContextKey
        get() = KEY

    companion object {
        val KEY = MultiTypeAdapter(23)
    }
}
