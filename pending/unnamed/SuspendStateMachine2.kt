/*
 * Runs one booking-details action of the owning view model, chosen by the id fixed at
 * construction. Some ids send a single UI event. Others observe the booking, or a related
 * repository flow, on the io dispatcher. Each such flow reports completion through AnalyticsStep
 * with its own index and is collected into a specific collector. Any id with no branch sends
 * ShowGenericError. Because the id never changes, each instance performs the same action every
 * time it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

// Each id runs one of the booking details actions launched by the view model.
class SuspendStateMachine2(
    val owner: BookingDetailsViewModel,
    val `$id`: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * invoke suspends for as long as the chosen action runs; branches that collect a flow stay
     * suspended until that flow ends or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner
        when (`$id`) {
            // Forwards every event from the event source to BookingDetailsCollector in mode 1, so
            // it lasts as long as events() keeps emitting.
            0 -> vm.eventSource
                .events()
                .collect(BookingDetailsCollector(vm, 1))

            1 -> vm.uiEvents.send(OpenMmbHub(vm.bookingId))

            2 -> {
                val repository = vm.bookingRepository
                val booking = repository.observeBooking(vm.bookingId)
                // flowOn moves the upstream repository work to the io dispatcher, while collection
                // stays in the caller's context. AnalyticsStep index 0 tags this branch's
                // completion.
                BookingMappedFlow(booking, repository, 4)
                    .flowOn(vm.dispatchers.io)
                    .onCompletion(AnalyticsStep(vm, null, 0))
                    .collect(BookingUpdateCollector(vm))
            }

            3 -> vm.uiEvents.send(ShowContactOptions)

            4 -> {
                val t = vm.urlProvider.url()
                vm.uiEvents.send(OpenUrl(t, true, null))
            }

            5 -> {
                val repository = vm.bookingRepository
                val bookingId = vm.bookingId
                val booking = repository.observeBooking(bookingId)
                BookingRequestFlow(booking, repository, bookingId, 2)
                    .flowOn(vm.dispatchers.io)
                    .onCompletion(AnalyticsStep(vm, null, 1))
                    .collect(CancellationRequestCollector(vm))
            }

            6 -> vm.uiEvents.send(OpenBookingPage(vm.bookingId))

            7 -> {
                val bookingId = vm.bookingId
                // When NativeConversation is enabled, the conversation screen opens directly;
                // otherwise the conversation flow is loaded and collected instead.
                if (isFeatureEnabled(FeatureFlag.NativeConversation, vm.featureFlags)) {
                    vm.uiEvents.send(OpenConversation(bookingId))
                } else {
                    vm.bookingRepository
                        .conversationFlow(bookingId)
                        .flowOn(vm.dispatchers.io)
                        .onCompletion(AnalyticsStep(vm, null, 2))
                        .collect(ConversationCollector(vm))
                }
            }

            8 -> vm.uiEvents.send(ShowHelpOptions())

            9 -> {
                val repository = vm.bookingRepository
                val booking = repository.observeBooking(vm.bookingId)
                // Same shape as id 2, but it passes argument 3, uses AnalyticsStep index 3 and
                // collects into HelpRequestCollector.
                BookingMappedFlow(booking, repository, 3)
                    .flowOn(vm.dispatchers.io)
                    .onCompletion(AnalyticsStep(vm, null, 3))
                    .collect(HelpRequestCollector(vm))
            }

            10 -> vm.reservationSharingRepository
                .getTravelCompanionInvitationUrl(vm.bookingId)
                .flowOn(vm.dispatchers.io)
                .onCompletion(AnalyticsStep(vm, null, 4))
                .collect(BookingDetailsCollector(vm, 3))

            11 -> vm.uiEvents.send(ShowError)

            12 -> {
                val repository = vm.bookingRepository
                val booking = repository.observeBooking(vm.bookingId)
                BookingMappedFlow(booking, repository, 4)
                    .flowOn(vm.dispatchers.io)
                    .onCompletion(AnalyticsStep(vm, null, 5))
                    .collect(EligibilityCollector(vm))
            }

            13 -> vm.uiEvents.send(OpenCancellation(vm.bookingId))

            else -> vm.uiEvents.send(ShowGenericError)
        }
    }
}
