/*
 * Flow catch handler that logs the throwable through owner.logError. Variant 4 adds a message with
 * the booking reference and the offline flag, and every other variant logs the error alone.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RequestErrorHandler(
    private val owner: BookingDetailsViewModel2,
    private val variant: Int
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        if (variant == 4) {
            // trimIndent drops the blank first and last lines and the shared indentation.
            // isConnectionOffline is the negation of networkStateUseCase.isEnabled().
            val message = StringBuilder("\n                        Issues encountered in request\n                        bookingId: ").append( owner.bookingReference ).append("\n                        isConnectionOffline: ").append(!owner.networkStateUseCase.isEnabled()).append("\n                        Reservation Sharing: Share invite from Booking Details failed\n                        ").toString().trimIndent()
            owner.logError(error, message)
        } else {
            owner.logError(error)
        }
    }
}
