package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup

// LandingViewModel2's companion upcomingBookingsFlow, moved out unchanged (as an extension on the companion):
// nothing calls it in this form (SyncSuspendLambda reads an upcomingBookingsFlow property), and it needs the
// merged lambdas ActionSuspendLambda5, BookingsRequestLambda, BookingRequest2 and FlagUpdateLambda and
// DispatchersProvider.common, which no file holds, so that the view model can enter the build without it.
// It stays pending until those names exist.
fun LandingViewModel2.Companion.upcomingBookingsFlow(viewModelScope: LandingViewModel2): FlowOperator2 {
    val useCase = viewModelScope.bookingsUseCase;
    val summaryRequest = BookingsSummaryRequest(BookingStatusGroup.UPCOMING, null);
    val fetchSummary = ActionSuspendLambda5(useCase, summaryRequest, null, 25);
    val bookingsFlow = FlowHelpers.scopedFlow(ConnectionFactory(fetchSummary), BookingsRequestLambda(useCase, null, 3));
    // Upcoming bookings are fetched on the common dispatcher. The inner wrapper handles
    // errors first, and the outer one then updates flags.
    return FlowOperator2(
        FlowOperator2(
            SuspendWrapper(
                FlowOps.flowOn(BookingRequest2(bookingsFlow, 25), viewModelScope.dispatchersProvider.common),
                3
            ),
            ErrorHandlingLambda4(viewModelScope, null, 17)
        ),
        FlagUpdateLambda(viewModelScope, null, 0)
    )
}
