package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

// ServiceHolder's features provider role (kind 10), moved out of the class as a factory function with the same call
// form (DependencyProvider2's ServiceHolder(networkStatusMonitor, appBuildInfo)), so that ServiceHolder can enter the
// build before AppBuildInfo (Environment) and the remote config client factory (ThunkInvoker id 11) do: both wait on
// MultiRoleHolder. The body runs unchanged on a holder built by the all-null six-string constructor, as in
// ServiceHolderPending.kt.
  fun ServiceHolder(networkStateProvider: NetworkStatusMonitor2, environment: Environment): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 10
    Unity = networkStateProvider
    authLazy = environment
    authProvider = lazy(FeaturesClientFactory(this, 11))
    // The same default Json the repository's overrides decode with (chosen: not shown in the code).
    extra = lazy<Json> { Json }
    val fetched = MutableStateFlow(false)
    kroktikProvider = fetched
    payload = fetched.asStateFlow()
  }
