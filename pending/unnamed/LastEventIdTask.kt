package unnamed

import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level

class LastEventIdTask(
    private val owner: ViewModelHolder2
) {
    /**
     * Reads the last event id from the stored auth data. If there is none, defaults to "0".
     */
    suspend fun readLastEventId(): String {
        val auth: Auth? = owner.authRepository.fetchAuth(false).data
        // A missing auth record and a missing lastEventId both fall back to "0".
        val lastEventId = auth?.lastEventId ?: "0"
        owner.logger.log(Level.INFO, "Stored lastEventId: $lastEventId")
        return lastEventId
    }

    /**
     * Collects the last event ids emitted by the SSE service and hands each one to the owner.
     */
    suspend fun observeLastEventIds() {
        // Passes the reader itself, not its result. Collecting suspends until the flow completes.
        owner.sseService
            .lastEventsFlow(::readLastEventId)
            .collect { owner.writeLastEventId(it) }
    }
}
