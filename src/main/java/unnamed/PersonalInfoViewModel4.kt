/*
 * Keeps its four dependencies as public vals and creates a new event emitter and state holder for
 * each instance; pendingValue starts null until it is assigned.
 */
package unnamed

class PersonalInfoViewModel4(
    val updatePersonalInfoUseCase: PersonalInfoUpdater,
    val userUseCase: SessionHelper,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase,
) : BaseViewModel() {
    val eventBus = EventEmitter()
    val stateFlow = DefaultHolder<Any?>()
    var pendingValue: String? = null
}
