/*
 * Keeps the process-wide state of the SDK's dependency container and routes its operations through
 * two id-keyed dispatchers. One setup branch takes a Context, runs two further operations, and
 * only then marks the SDK initialized. Another branch builds a KoinHolder and initializes its
 * container. A third loads the app inventory and copies registry listeners into pendingListeners.
 * Container lookups fail with InMobileFailedException until a holder is stored. lazyInject wraps
 * resolution in a Lazy whose mode defaults to SYNCHRONIZED.
 */
package unnamed

import android.content.Context
import com.inmobile.InMobileException
import com.inmobile.InMobileFailedException
import obfuscation.DispatchSeed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

object InMobileInitializer {
    /**
     * Set only after both setup steps return without throwing, so a failed setup runs again on the
     * next call.
     */
    @JvmField
    var initialized = false

    /**
     * Stays null until a holder whose container has already been initialized is stored here; the
     * container lookup throws while it is null.
     */
    @JvmField
    var sdk: KoinHolder? = null

    /**
     * Shared coroutine scope on the SDK background dispatcher with an exception handler installed;
     * one dispatch branch hands it out.
     */
    @JvmField
    val scope = CoroutineScope(
        SdkDispatchers.background.plus(ByteCodec.createDefault()).plus(ScopeExceptionHandler(ExceptionHandlerKey.KEY))
    )

    /**
     * Insertion-ordered and free of duplicates; the inventory-loading branch fills it from the
     * module registry.
     */
    @JvmField
    val pendingListeners = LinkedHashSet<Any?>()

    @JvmStatic
    fun lazyInject(kc: KClass<*>): Lazy<*> =
        dispatchStatic(69010, this, kc, null, null, null, 14, null) as Lazy<*>

    // Call ids are reduced modulo a key obtained at runtime to pick the operation.
    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        val branch = id % (DispatchSeed.seed() xor 0x8ee9e2a7.toInt())
        if (branch != 8) {
            if (branch != 10) {
                // An id whose remainder matches neither branch yields null rather than an error.
                return null
            }
            val initializer = args[0] as InMobileInitializer
            val kc = args[1] as KClass<*>
            val qualifier = args[2] as RootMarker?
            val mode = args[3] as LazyThreadSafetyMode?
            val parameters = args[4] as Function0<*>?
            // Bit mask of the arguments that fall back to their defaults.
            val defaults = args[5] as Int
            // Bit 2 drops the qualifier, bit 4 replaces the mode with SYNCHRONIZED, and bit 8
            // drops the parameters. For example, defaults 14 (2+4+8), as lazyInject passes,
            // resolves with no qualifier, SYNCHRONIZED and no parameters.
            return initializer.dispatch(
                82804,
                kc,
                if ((defaults and 2) != 0) null else qualifier,
                if ((defaults and 4) != 0) LazyThreadSafetyMode.SYNCHRONIZED else mode,
                if ((defaults and 8) == 0) parameters else null,
            ) as Lazy<*>
        }
        return (args[0] as InMobileInitializer).dispatch(54059) as KoinContainer
    }

    fun resolve(kc: KClass<*>): Any? = dispatch(40255, kc)

    // Call ids are reduced modulo a key obtained at runtime to pick the operation.
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (DispatchSeed.seed() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                val context = args[0] as Context
                try {
                    // Once initialized, later calls with a Context skip setup and just return the
                    // initializer.
                    if (!initialized) {
                        dispatch(87411, context)
                        dispatch(43712)
                        initialized = true
                    }
                    this
                } catch (e: Exception) {
                    // Any setup failure is rethrown as an InMobileException built by ErrorFactory,
                    // and initialized stays false.
                    throw ErrorFactory.dispatch(3458, e, null, 1, null) as InMobileException
                }
            }

            2 -> {
                args[0] as ListenerProvider
                val listeners = ArrayList<Any?>()
                val iterator = pendingListeners.iterator()
                // A pending entry cannot be mapped and fails.
                if (iterator.hasNext()) {
                    throw ElementErrors.unexpected(iterator)
                }
                val result = ArrayList<Any?>(listeners.size)
                for (listener in listeners) {
                    if (listener != null) {
                        throw ClassCastException()
                    }
                    result.add(null)
                }
                result
            }

            3 -> scope

            // The returned Lazy resolves the class through LazyResolver on first access, with the
            // given thread-safety mode.
            4 -> {
                val kc = args[0] as KClass<*>
                val qualifier = args[1] as RootMarker?
                val mode = args[2] as LazyThreadSafetyMode
                val parameters = args[3] as Function0<*>?
                lazy(mode, LazyResolver(kc, qualifier, parameters))
            }

            5 -> {
                val kc = args[0] as KClass<*>
                (dispatch(54059) as KoinContainer).scopes.root.get(kc, null, null)
            }

            // Also throws when a holder exists but its container is null.
            9 -> sdk?.koin ?: throw InMobileFailedException(
                "The InMobile SDK has not been initialized. An Android Context must be provided to an InMobile entrypoint (MME, MMEController, etc) before attempting this operation."
            )

            11 -> {
                val context = args[0] as Context
                if (sdk == null) {
                    val setup = ContextSetup(2, context)
                    val koinHolder = KoinHolder()
                    setup.invoke(koinHolder)
                    // The setup invocation must have set the holder's container, or this non-null
                    // assertion throws.
                    koinHolder.koin!!.initialize()
                    // Stored only after initialize returns, so a failure leaves sdk null and the
                    // next call builds again.
                    sdk = koinHolder
                }
                null
            }

            12 -> {
                val koin = dispatch(54059) as KoinContainer
                val inventory = koin.scopes.root.get(AppInventory::class, null, null) as AppInventory
                // The registry's module list goes to the app inventory before the registry
                // listeners are added to pendingListeners.
                inventory.dispatch(47153, ModuleRegistry.dispatch(42551, koin) as List<*>)
                (ModuleRegistry.dispatch(3, koin) as List<*>).toCollection(pendingListeners)
                null
            }

            else -> null
        }
}
