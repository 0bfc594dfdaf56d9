package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The error a visitor profile update answers with (the updateVisitorProfile mutation's `error`
 * field). A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class ErrorTypeCompanion(val rawValue: String) {
    FAILED("FAILED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ErrorType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
