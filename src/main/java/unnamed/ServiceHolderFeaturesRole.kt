package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

// ServiceHolder's features provider role (kind 10), as a factory function with the same call
// form (DependencyProvider2's ServiceHolder(networkStatusMonitor, appBuildInfo)). The body runs on a holder built by
// the all-null six-string constructor.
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
