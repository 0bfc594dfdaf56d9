package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** The contact-support options screen's name for the view model of id 130. */
typealias ContactCsOptionsViewModel = ContactCsOptionsViewModel2

/**
 * The contact-support options screen's view model (FeatureViewModelProvider id 130): the screen's
 * contact taps are tracked through [analyticsTracker]; the booking URLs give the pages it opens.
 */
class ContactCsOptionsViewModel2(
    val analyticsTracker: TrackingUseCase,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val cookieJar: DelegatingHelper,
    val dispatchers: DispatchersProvider,
) : BaseViewModel() {

    /** The contact-tour-operator page to open (OpenBrowserAction), shown by the screen's ActionIconResolver. */
    val events = MutableSharedFlow<ContactCsEvent>()

    /**
     * Contact the tour operator (ContactCsOptionsAction's tap, tracked there): the booking's contact-the-tour-operator
     * page, loaded off the main thread; a failed load is logged and opens nothing.
     */
    fun openContactTourOperator(data: ContactCsOptionsData) {
        viewModelScope.launch {
            bookingUrlsUseCase.load(data.bookingId)
                .flowOn(dispatchers.io)
                .catch { logThrowableError("ContactCsOptionsViewModel", it) }
                .collect { events.emit(OpenBrowserAction(it)) }
        }
    }
}
