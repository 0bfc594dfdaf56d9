// Library copy of kotlinx.serialization (internal) ClassValueCache/ClassValueParametrizedCache, out of the build: the build uses the library itself.
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Only the two-argument constructor supports resolve, and only the one-argument constructor
 * supports lookup. Calling the other method casts compute to the wrong function shape, which fails
 * when it is invoked.
 */
class ScopedTypeCache : TypeResolver, CacheProvider {
    private val compute: Function<*>
    private val cache: SoftClassValue

    constructor(compute: (KClass<*>) -> KSerializer<*>?) {
        this.compute = compute
        cache = SoftClassValue()
    }

    constructor(compute: (KClass<*>, List<KType>) -> KSerializer<*>?) {
        this.compute = compute
        cache = SoftClassValue()
    }

    @Suppress("UNCHECKED_CAST")
    override fun resolve(key: KClass<*>, types: ArrayList<KType>): Result<KSerializer<*>?> {
        val holder = cache[key.java]
        // The held value is read first, so getOrCreate and its factory run only when no value is
        // present.
        val typeCache = (holder.reference.get() ?: holder.getOrCreate {
            TypeCache()
        }) as TypeCache
        // Wrapping each type in a TypeKey makes the list usable as a map key. The same class with
        // different type arguments gets separate entries.
        val typeKeys = types.map { TypeKey(it) }
        // a failed computation is cached as well, so it is not retried
        return typeCache.map.getOrPut(typeKeys) {
            runCatching { (compute as (KClass<*>, List<KType>) -> KSerializer<*>?)(key, types) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun lookup(key: KClass<*>): KSerializer<*>? {
        val holder = cache[key.java]
        return ((holder.reference.get() ?: holder.getOrCreate {
            SerialWrapper((compute as (KClass<*>) -> KSerializer<*>?)(key))
        }) as SerialWrapper).serializer
    }
}
