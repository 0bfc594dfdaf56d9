/*
 * Holds the state for a booking takeover screen and reacts to its call-to-action taps. The
 * BookingTakeover is read once from SavedStateHandle under the key "bookingTakeover" and is null
 * when absent. onCta first sends an analytics tap event for the eight CTA types it lists, then,
 * for every CTA, launches SuspendWorker on viewModelScope to do the work for that tap. events and
 * actions are the read-only views of _events and _actions.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.domain.models.BookingTakeover
import androidx.lifecycle.viewModelScope

class BookingTakeoverViewModel(
    val bookingsUseCase: ServiceHolder,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val assignmentsUseCase: DelegatingHelper,
    val trackingUseCase: MultiRoleHolder,
    val googleCalendarUi: ContextHelper,
    val calendarDescriptionMapper: BookingDetailsFormatter,
    val dispatchersProvider: DispatchersProvider,
    val openSalesforceConversationUseCase: suspend (android.content.Context) -> Unit,
    state: SavedStateHandle
) : BaseViewModel() {

    val bookingTakeover: BookingTakeover? = state.get<BookingTakeover>("bookingTakeover")

    val _events = MutableSharedFlow<Any?>()
    val events: SharedFlow<Any?> = _events

    val _actions = DefaultHolder<Any?>()
    val actions: DefaultHolder<Any?> = _actions

    fun onCta(
        cta: BookingCtaType,
        pathTypeCtaListIndex: Int,
        components: List<*>,
        productCode: String?,
        supplierCode: String?,
        bookingRef: String?,
        context: Context
    ) {
        // CTA types not listed here send no analytics event but still reach the launch below.
        when (cta) {
            BookingCtaType.GET_TICKETS,
            BookingCtaType.PICKUP_DEPARTURE,
            BookingCtaType.VIEW_BOOKING,
            BookingCtaType.ADD_TO_CALENDAR,
            BookingCtaType.CONTACT_SUPPORT,
            BookingCtaType.CONTACT_CS_VIA_PHONE,
            BookingCtaType.CONTACT_CS_VIA_SALESFORCE,
            BookingCtaType.CONTACT_TOUR_OPERATOR -> {
                val mapToTicketAction = mapToTicketAction(cta)
                val bookingAction = cta.toBookingAction()
                // supplierCode goes in the metadata, and bookingRef is sent below as the
                // transaction id.
                val ctaMetadata = BookingCtaEventDetails(supplierCode, null)
                // The tap is described by the mapped ticket action, the booking action as drawer
                // name, the list index as ctaIndex and productCode as itemId.
                val event = AnalyticsCtaTapEvent(
                    cta = mapToTicketAction,
                    ctaIndex = pathTypeCtaListIndex,
                    drawerName = bookingAction,
                    itemId = productCode,
                    transactionId = bookingRef,
                    details = ctaMetadata
                )
                this.trackingUseCase.trackEvent(event)
            }
            else -> {
            }
        }
        // Runs only after the tracking call; the worker gets the cta, this view model, components,
        // productCode and context.
        LaunchHelpers.launch(
            this.viewModelScope,
            null,
            null,
            SuspendWorker(cta, this, components, productCode, context, null, 2),
            3
        )
    }
}
