/*
 * Memoizes each KClass's JVM class name in a concurrent map, computed on first request.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    private val cache = ConcurrentHashMap<KClass<*>, String>()

    fun nameOf(kc: KClass<*>): String {
        return cache.getOrPut(kc) { kc.java.name }
    }
}
