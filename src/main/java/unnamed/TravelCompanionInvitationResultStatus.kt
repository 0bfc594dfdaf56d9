package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's result status of a travel companion invitation (travelCompanionInvitation's status,
 * which MappingCollector maps to InvitationStatus). A raw value the app doesn't know reads as
 * UNKNOWN__.
 */
enum class TravelCompanionInvitationResultStatus(val rawValue: String) {
    ALREADY_ACCEPTED("ALREADY_ACCEPTED"),
    INVALID_INVITATION("INVALID_INVITATION"),
    OWNED_BY_USER("OWNED_BY_USER"),
    SUCCESS("SUCCESS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TravelCompanionInvitationResultStatus", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): TravelCompanionInvitationResultStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** The invitation's adapter and data (StatusResultAdapter, TravelCompanionInvitation) and MappingCollector name it these ways. */
typealias Status2 = TravelCompanionInvitationResultStatus
typealias InvitationStatusDto = TravelCompanionInvitationResultStatus
