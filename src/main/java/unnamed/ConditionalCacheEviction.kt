package unnamed

import androidx.savedstate.SavedStateRegistry

class ConditionalCacheEviction(
    private val shouldRemove: Boolean,
    private val cache: SavedStateRegistry,
    private val key: String
): () -> Unit {
    /**
     * Does nothing unless shouldRemove is set. The registry removes the provider under its own lock,
     * so it cannot interleave with other provider changes.
     */
    override fun invoke() {
        if (shouldRemove) {
            cache.unregisterSavedStateProvider(key)
        }
    }
}
