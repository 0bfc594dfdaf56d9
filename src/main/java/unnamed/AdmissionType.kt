package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's admission enum for an itinerary stop. A raw value the app doesn't know reads as
 * UNKNOWN__.
 */
enum class AdmissionType(val rawValue: String) {
    INCLUDED("INCLUDED"),
    NOT_INCLUDED("NOT_INCLUDED"),
    FREE("FREE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AdmissionType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
