package unnamed

import java.util.UUID
import kotlinx.coroutines.withContext

class FetchReservationCoroutine(val service: AutoCreateConversationInterceptor, val uuid: UUID) {

    suspend operator fun invoke(): Reservation? {
        val restService = service.restService
        // Switches to the rest service's dispatcher for the call, then resumes in the caller's
        // context.
        return withContext(restService.dispatcher) {
            restService.getReservationByUuid(uuid)
        }
    }
}
