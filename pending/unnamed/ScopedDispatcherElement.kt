package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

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
