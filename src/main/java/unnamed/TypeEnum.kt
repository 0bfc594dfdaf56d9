package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's type enum of a product inclusion/exclusion detail (the entry and admission fees the
 * product page shows as extra fees). A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class TypeEnum(val rawValue: String) {
    ADMISSION_FEE("ADMISSION_FEE"),
    ENTRANCE_FEE("ENTRANCE_FEE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("InclusionExclusionType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
