// Library copy of Koin's org.koin.core.registry.ScopeRegistry (the root scope registered under the root qualifier and "_root_"); nothing in the app names it (DispatchLambda13's Koin module case registers through the library's Module.single), out of the build: the build uses the library itself.
package unnamed

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(koin: KoinApplication) {
  val registeredQualifiers = Collections.newSetFromMap(ConcurrentHashMap<RootMarker, Boolean>())

  private val scopes = ConcurrentHashMap<String, KoinScope>()

  companion object {
    val ROOT_QUALIFIER = RootMarker()
  }

  /**
   * The root scope is registered under ROOT_QUALIFIER and the key _root_ at construction.
   */
  val rootScope = KoinScope(ROOT_QUALIFIER, koin).also {
    registeredQualifiers += ROOT_QUALIFIER
    scopes["_root_"] = it
  }
}
