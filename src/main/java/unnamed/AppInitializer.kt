/*
 * Starts app-start work for tracking, push registration, storage, visitor, currency, locale and
 * login at the same time on its own IO-backed coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public class AppInitializer(
    val visitorUseCase: TaggedHolder6,
    val currencyUseCase: DelegatingHelper,
    val localeRepository: LocaleHolder,
    val internalTrackingUseCase: TrackingEventMapper,
    val pushNotificationsRegistryUseCase: TrackingInitializer,
    val loginUseCase: LoginUseCase,
    val storageFacade: StorageFacade,
    dispatchersProvider: DispatchersProvider,
) : Startable {

    /**
     * SupervisorJob keeps a failed top-level launch from cancelling the scope. The seven inner
     * launches share one parent coroutine, so a failure in one of them cancels its siblings.
     */
    val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * init returns right away. The seven calls run concurrently, with no order among them.
     */
    override fun init() {
        coroutineScope.launch {
            launch {
                internalTrackingUseCase.beginSessionTracking()
            }
            launch { pushNotificationsRegistryUseCase.initialize() }
            launch { storageFacade.register() }
            launch { visitorUseCase.onAppStart() }
            launch { currencyUseCase.onAppStart() }
            launch { localeRepository.onAppStart() }
            launch { loginUseCase.onAppStart() }
        }
    }
}
