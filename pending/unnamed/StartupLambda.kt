/*
 * Running it passes the stored context to the service's dispatch under the code 106998.
 */
package unnamed

import android.content.Context

class StartupLambda(
  private val service: ServiceLocator2,
  private val context: Context
) {

  suspend fun run(): Any? = service.dispatch(106998, context)
}
