// Library copy of Firebase Sessions (com.google.firebase.sessions) SessionData, out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.Serializable

/**
 * Only sessionDetails is required; the other two decode as null when absent.
 */
@Serializable
data class SessionData(
    val sessionDetails: SessionDetails2,
    val backgroundTime: Timestamp? = null,
    val processDataMap: Map<String, ProcessData>? = null
)
