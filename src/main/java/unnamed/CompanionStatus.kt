package unnamed

import kotlinx.serialization.Serializable

/** The outcome of looking up a travel companion invitation (TravelCompanionSummaryResponse.status). */
@Serializable
enum class CompanionStatus {
    SUCCESS,
    ALREADY_ACCEPTED,
    INVALID_INVITATION,
    OWNED_BY_USER,
    UNKNOWN,
}
