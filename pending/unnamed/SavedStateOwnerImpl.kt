/*
 * Adapts a KeyedRegistry into a saved-state registry and lifecycle owner. Lookups and provider
 * registration pass straight to the delegate. The lifecycle registry and the saved-state
 * controller are each built on first use and then reused. Construction restores the controller
 * from a Bundle already stored under the saved-state key, when one is present, and then registers
 * a provider under that key.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

internal class SavedStateOwnerImpl(val delegate: KeyedRegistry) : SaveableRegistry, LifecycleOwnerHolder {

    var savedStateController: BundleCallback? = null
    private var lifecycleRegistry: LifecycleRegistry? = null

    init {
        (delegate.get("androidx.savedstate.SavedStateRegistry") as? Bundle)
            ?.let { getOrCreateSavedStateController(it) }
        delegate.register("androidx.savedstate.SavedStateRegistry", ActionDispatcher2(this, 13))
    }

    override fun contains(key: Any) = delegate.contains(key)

    override fun get(key: String) = delegate.get(key)

    override fun getAll() = delegate.getAll()

    override fun registerSavedStateProvider(key: String, provider: () -> Any?) =
        delegate.register(key, provider)

    override fun getLifecycle(): Lifecycle =
        lifecycleRegistry ?: LifecycleRegistry(this, false).also { lifecycleRegistry = it }

    override fun getSavedStateRegistry() = getOrCreateSavedStateController(null).savedStateRegistry

    /**
     * restore runs only on a newly built controller, because the elvis takes the existing one
     * without the chain, so the bundle is ignored once a controller exists.
     */
    internal fun getOrCreateSavedStateController(restoredStateBundle: Bundle?): BundleCallback =
        savedStateController ?: SavedStateRestorer(
            lifecycleOwnerHolder = this,
            requestCallback = ActionDispatcher2(this, 15)
        )
            .let { BundleCallback(it) }
            .also { savedStateController = it }
            .apply { restore(restoredStateBundle) }
}
