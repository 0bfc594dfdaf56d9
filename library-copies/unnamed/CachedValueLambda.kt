// Library copy of the InMobile device-security SDK's cached message-proxy coroutine (creates and caches the MessageProxy once through the SDK's keyed accessors), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.coroutines.CoroutineScope

class CachedValueLambda(
    private val cache: ServiceO
) {
    suspend operator fun invoke(scope: CoroutineScope): MessageProxy? {
        // Creates the cached value on first use and passes it the stored number.
        if (ServiceO.accessListener(112704, cache) as MessageProxy? == null) {
            // The new value is stored first and read back before dispatch, so dispatch acts on the
            // stored instance.
            ServiceO.accessListener(87405, cache, MessageProxy())

            val cachedValue: MessageProxy? = ServiceO.accessListener(112704, cache) as MessageProxy?
            cachedValue?.let { notifyResume ->
                notifyResume.dispatch(28754, arrayOf<Any?>(ServiceO.accessListener(82803, cache) as Int))
            }
        }
        // Reading from the cache again returns the same stored instance on every later call.
        return ServiceO.accessListener(112704, cache) as MessageProxy?
    }
}
