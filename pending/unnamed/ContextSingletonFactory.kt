package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextSingletonFactory(val kind: Int, val context: Context) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Kind 0 yields a ContextHolder; any other value builds NetworkStatusMonitor.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    0 -> ContextHolder(context)
    else -> NetworkStatusMonitor(context, scope.get(DispatcherProvider::class, null, null))
  }
}
