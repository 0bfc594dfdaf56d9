/*
 * Acts as a flow collector that, for kind 0, turns each contact-support response into a loaded
 * booking-departure state and emits it downstream. The untyped target, subject and extra are cast
 * inside emit to the downstream collector, the view model and the booking. A mismatch between
 * classId and those arguments therefore fails with a ClassCastException at the first emission, not
 * at construction.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Shared collector; classId selects which of the merged collector bodies runs.
class ReviewsCoroutineBlock(
    private val classId: Int,
    private val target: Any?,
    private val subject: Any?,
    private val extra: Any?,
    private val flag: Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                val collector = target as FlowCollector<Any?>
                val response = value as ContactCsResponse
                val viewModel = subject as BookingDepartureDetailsViewModel
                val booking = extra as DetailedBooking
                val salesforceEnabled = viewModel.assignmentsUseCase.isEnabled(FeatureFlag4.SalesforceIntegrationBookings.key)
                val contactAvailable = viewModel.contactCsUseCase.isAvailable()
                // The tour-operator permission, whether any support numbers exist, the feature
                // flag and contact availability together decide which call-to-action types are
                // offered.
                val ctaTypes = BookingCtaType.resolve(
                    booking.allowedActions.canContactTourOperator,
                    response.customerSupportNumbers.isNotEmpty(),
                    salesforceEnabled,
                    contactAvailable
                )
                val travelDetails = buildTravelDetails(booking.travelInfo, flag, ctaTypes)
                collector.emit(LoadedState24(booking, response, travelDetails))
            }
            // Kinds 1 (tickets), 2 (DispatcherHolder) and 3 (review list) stand unchanged in
            // ReviewsCoroutineBlockPending.kt (emitOtherKinds).
            else -> error("ReviewsCoroutineBlock kind $classId is in ReviewsCoroutineBlockPending.kt")
        }
    }
}
