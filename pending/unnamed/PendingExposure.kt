package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = PendingExposureSerializer::class)
public data class PendingExposure(
    val assignmentsRequest: AssignmentsRequestDto,
    val subjectId: String,
    val keys: List<String>,
    val exposedAt: String,
    val skipLogging: Boolean,
) {
    /**
     * Four-argument form sets skipLogging to false, so callers that omit it still log the
     * exposure.
     */
    public constructor(
        assignmentsRequest: AssignmentsRequestDto,
        subjectId: String,
        keys: List<String>,
        exposedAt: String,
    ) : this(assignmentsRequest, subjectId, keys, exposedAt, false)
}
