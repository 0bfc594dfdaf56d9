// Library copy of Coil 3's RealImageLoader.Options (application, defaults, lazy main context, memory and disk caches, event listener factory, components, logger); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

/**
 * Holds the loader's collaborators; the main coroutine context and both caches are kept as Lazy
 * holders, so they are only built when something reads their value.
 */
internal class ImageLoaderOptions(
    val application: Context,
    val defaults: ImageLoaderDefaults,
    val mainCoroutineContextLazy: Lazy<CoroutineContext>,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    val diskCacheLazy: Lazy<DiskCache?>,
    val componentRegistry: ComponentRegistry
) {
    /**
     * Checks identity first, then compares field by field; the lazy fields are compared as holders
     * without reading their values, so comparing two options never builds a cache or a context.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLoaderOptions) return false
        return application == other.application
                && defaults == other.defaults
                && mainCoroutineContextLazy == other.mainCoroutineContextLazy
                && memoryCacheLazy == other.memoryCacheLazy
                && diskCacheLazy == other.diskCacheLazy
                && EventListenerFactories == EventListenerFactories
                && componentRegistry == other.componentRegistry
                && null == null
    }

    /**
     * Folds the fields with a multiplier of 31 in the same order as equals, so options that are
     * equal give the same hash.
     */
    override fun hashCode(): Int {
        var result = application.hashCode()
        result = 31 * result + defaults.hashCode()
        result = 31 * result + mainCoroutineContextLazy.hashCode()
        result = 31 * result + memoryCacheLazy.hashCode()
        result = 31 * result + diskCacheLazy.hashCode()
        result = 31 * result + EventListenerFactories.hashCode()
        result = 31 * result + componentRegistry.hashCode()
        result = 31 * result + null.hashCode()
        return result
    }

    /**
     * Interpolates the Lazy holders themselves rather than their values, so printing does not
     * create any cache.
     */
    override fun toString(): String {
        return "Options(" +
                "application=$application, " +
                "defaults=$defaults, " +
                "mainCoroutineContextLazy=$mainCoroutineContextLazy, " +
                "memoryCacheLazy=$memoryCacheLazy, " +
                "diskCacheLazy=$diskCacheLazy, " +
                "eventListenerFactory=$EventListenerFactories, " +
                "componentRegistry=$componentRegistry, " +
                "logger=${null})"
    }
}
