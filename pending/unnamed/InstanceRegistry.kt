/*
 * Keeps one instance per ey0 key in a concurrent map: getOrPut fills a key lazily, register
 * overwrites it, and the lookups read the same map.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class InstanceRegistry {
    @PublishedApi
    internal val instances = ConcurrentHashMap<ey0<*>, Any>()

    /**
     * The block may run on several threads for one key; putIfAbsent keeps only the first value
     * stored, and every caller gets that one.
     */
    fun <T : Any> getOrPut(key: ey0<T>, block: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        instances[key]?.let { return it as T }
        val value = block()
        // Another thread may have stored a value in the meantime; that one is returned
        @Suppress("UNCHECKED_CAST")
        return (instances.putIfAbsent(key, value) ?: value) as T
    }

    operator fun contains(key: ey0<*>): Boolean = getInstances().containsKey(key)

    fun <T : Any> getOrNull(key: ey0<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return getInstances()[key] as T?
    }

    fun <T : Any> getRequired(key: ey0<T>): T = getOrNull(key) ?: throw IllegalStateException("No instance for key $key")

    @PublishedApi
    internal fun <T : Any> register(key: ey0<T>, value: T) {
        instances[key] = value
    }

    /**
     * A cast of the live map, not a copy, so later writes show up in it.
     */
    fun getInstances(): Map<ey0<Any>, Any> {
        @Suppress("UNCHECKED_CAST")
        return instances as Map<ey0<Any>, Any>
    }
}
