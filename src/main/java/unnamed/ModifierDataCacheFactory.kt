/*
 * A zero-argument function object that returns a new ModifierDataCache on every call; INSTANCE is
 * the shared instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ModifierDataCacheFactory(i: Int) : Lambda<Any>(i), Function0<Any> {

    public override operator fun invoke(): Any {
        return ModifierDataCache()
    }

    companion object {
        @JvmField
        val INSTANCE: ModifierDataCacheFactory = ModifierDataCacheFactory(0)
    }
}
