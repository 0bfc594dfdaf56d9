/*
 * View model for personal info that holds a private UI state holder and a one-shot event source.
 */
package unnamed

class PersonalInfoViewModel2(
	private val updatePersonalInfoUseCase: PersonalInfoUpdater,
	private val userUseCase: SessionHelper,
	private val dispatchers: DispatchersProvider,
	private val trackingUseCase: TrackingUseCase,
) : BaseViewModel() {
	private val uiState = DefaultHolder<Any?>()
	private val uiEvents = OneShotEventSource<Any?>()
}
