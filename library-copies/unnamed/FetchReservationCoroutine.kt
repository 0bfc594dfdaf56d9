// Library copy of the Salesforce in-app messaging SDK's AutoCreateConversationInterceptor runBlocking block (creates or fetches the user's conversation by uuid on the REST service's dispatcher; the interceptor's pending copy now calls fetchReservation itself); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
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
