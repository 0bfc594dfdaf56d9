package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ContactUsViewModel(
    private val trackingUseCase: TrackingUseCase,
    private val webUrlProvider: TrackingUseCase,
    val dispatchersProvider: DispatchersProvider,
    val contactCsUseCase: ContactCsUseCase,
    private val assignmentsUseCase: RequestAssignmentsUseCase,
) : BaseViewModel() {

    /**
     * Starts at SupportOption; only this class can change it, and callers get a read-only view.
     */
    private val _viewState = MutableStateFlow<ContactUsViewState>(SupportOption)

    val viewState = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<ContactUsEvent>()

    val eventsFlow: SharedFlow<ContactUsEvent> = _eventFlow

}
