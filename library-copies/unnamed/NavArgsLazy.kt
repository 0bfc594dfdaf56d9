// Library copy of AndroidX Navigation's NavArgsLazy (navArgs(): reads the args class's fromBundle reflectively, cached per class); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

/** An instance of [Lazy] to retrieve the [NavArgs] from a [Bundle] through the args class's `fromBundle` method. */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: Producer
) : Lazy<Args> {
    /**
     * Stays null until value is first read and is never cleared, so the bundle is read at most
     * once per instance.
     */
    private var cachedArgs: Args? = null

    override val value: Args
        get() {
            var args = cachedArgs
            if (args == null) {
                val bundle = argumentProducer.invoke() as Bundle
                // The reflective lookup of the static fromBundle is shared per args class through
                // the registry cache.
                val method: Method = NavArgsRegistry.methodCache[navArgsClass] ?: navArgsClass.java
                    .getMethod(
                        "fromBundle",
                        *NavArgsRegistry.bundleParameterTypes
                    )
                    .also {
                        NavArgsRegistry.methodCache[navArgsClass] = it
                    }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, bundle) as Args
                cachedArgs = args
            }
            return args
        }

    override fun isInitialized(): Boolean = cachedArgs != null
}
