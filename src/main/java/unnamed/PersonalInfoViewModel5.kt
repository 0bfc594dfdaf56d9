/*
 * Declares a personal-info view model with a state holder for PersonalInfoState and a one-shot
 * source for PersonalInfoEvent; its constructor dependencies are only stored.
 */
package unnamed

public class PersonalInfoViewModel5(
  private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
  private val userUseCase: SessionHelper,
  private val dispatchers: DispatchersProvider,
  private val trackingUseCase: TrackingUseCase,
) : BaseViewModel() {

    private val stateHolder = DefaultHolder<PersonalInfoState>()

    private val eventChannel = OneShotEventSource<PersonalInfoEvent>()
}
