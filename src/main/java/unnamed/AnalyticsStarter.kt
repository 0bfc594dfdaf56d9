/*
 * Starts the Braze and features use cases in the background, but only when consentUseCase reports
 * that privacy options are required. Both start calls run concurrently, and awaitAll waits for
 * both; init itself returns at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

internal class AnalyticsStarter(
    private val brazeUseCase: BrazeUseCase,
    private val featuresUseCase: FeaturesUseCase,
    private val consentUseCase: ConsentUseCase,
    dispatchersProvider: DispatchersProvider,
) : LoginEventHandler {

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the scope for later
     * init calls.
     */
    private val scope = CoroutineScope(
        context = SupervisorJob() + Dispatchers.IO,
    )

    override fun init() {
        scope.launch {
            if (consentUseCase.isPrivacyOptionsRequired()) {
                listOf(
                    async { brazeUseCase.start() },
                    async { featuresUseCase.start() },
                ).awaitAll()
            }
        }
    }
}
