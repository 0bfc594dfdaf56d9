/*
 * Holds one factory-made value through a soft reference; synchronized getOrCreate returns it while
 * reachable, otherwise rebuilds and stores it.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftReferenceCache {

    @Volatile
    @JvmField
    var cachedRef: SoftReference<Any?>? = null

    @Synchronized
    fun getOrCreate(factory: () -> Any?): Any? {
        val cached = cachedRef!!.get()
        if (cached != null) return cached

        return factory().also {
            cachedRef = SoftReference(it)
        }
    }
}
