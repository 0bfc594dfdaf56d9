// Library copy of AndroidX Activity ActivityResultRegistry.CallbackAndContract; only the ActivityResultLifecycleObserver copy names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Both types are star-projected, so nothing here checks that contract and callback agree.
 */
class ContractCallbackHolder(val contract: lb<*, *>, val callback: jb<*>)
