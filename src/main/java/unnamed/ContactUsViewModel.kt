package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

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

    /**
     * The options load once: the two contacts (the tour operator for pick-up and activity questions, Velvizo
     * support for booking management and payment), the support numbers, whether the device can call, and
     * whether the support chat (Salesforce) is on for bookings. A failed load is logged and the screen stays on
     * its first state.
     */
    init {
        viewModelScope.launch {
            contactCsUseCase.observe()
                .flowOn(dispatchersProvider.io)
                .catch { logThrowableError("ContactCsOptionsViewModel", it) }
                .collect { response ->
                    _viewState.value = ContactCsSuccess(
                        ContactCsViewData(
                            options = listOf(
                                ContactCsData(ContactCsType.TOUR_OPERATOR, listOf(ContactCsTopic.PICK_UP_DETAILS, ContactCsTopic.ACTIVITY_DETAILS)),
                                ContactCsData(ContactCsType.VELVIZO_SUPPORT, listOf(ContactCsTopic.BOOKING_MANAGEMENT, ContactCsTopic.PAYMENT_DETAILS)),
                            ),
                            customerSupportNumbers = response.customerSupportNumbers,
                            isTelephonyAvailable = contactCsUseCase.isPhoneSupportAvailable(),
                            isSalesforceEnabled = assignmentsUseCase.isEnabled(FeatureFlag.SalesforceIntegrationBookings.key),
                        )
                    )
                }
        }
    }

    /** A link of the screen: opened in the browser (OpenBrowserAction, ActionIconResolver). */
    fun onLinkClicked(url: String) {
        viewModelScope.launch { _eventFlow.emit(OpenBrowserAction(url)) }
    }

    /**
     * A contact option chosen: tracked as a tap on that contact (chosen: not shown in the code; the tour operator's
     * and Velvizo support's CTAs).
     */
    fun trackRadioButton(type: ContactCsType) {
        trackingUseCase.trackEvent(
            AnalyticsCtaTapEvent(
                when (type) {
                    ContactCsType.TOUR_OPERATOR -> AnalyticsCta.CONTACT_TOUR_OPERATOR
                    ContactCsType.VELVIZO_SUPPORT -> AnalyticsCta.MESSAGE_SUPPORT
                }
            )
        )
    }

    /** The top bar's back: the screen closes (ContactCsDismissed, ActionIconResolver). */
    fun onBackPressed() {
        viewModelScope.launch { _eventFlow.emit(ContactCsDismissed) }
    }
}

/** The contact options screen's back: it closes. */
object ContactCsDismissed : ContactCsEvent()
