package unnamed

import androidx.savedstate.SavedStateRegistry

class ConditionalCacheEviction(
    private val shouldRemove: Boolean,
    private val cache: SavedStateRegistry,
    private val key: String
): () -> Unit {
    /**
     * Does nothing unless shouldRemove is set. The removal holds the delegate lock so it cannot
     * interleave with other provider changes.
     */
    override fun invoke() {
        if (shouldRemove) {
            val delegate = cache.delegate
            synchronized(delegate.lock) {
                delegate.providers.remove(key)
            }
        }
    }
}
