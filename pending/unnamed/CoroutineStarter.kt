/*
 * Offers a static launch that builds a PendingLaunch with default start and returns whatever
 * LaunchHooks.wrap makes of it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart

object CoroutineStarter {
    @JvmStatic
    fun launch(
        context: CoroutineContext,
        function: Function2<Any?, Any?, Any?>,
    ): LaunchedTask = LaunchHooks.wrap(PendingLaunch(context, CoroutineStart.DEFAULT, function))
}
