package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's type of an experiment assignment value (AssignmentValue2.valueType, read and written
 * by raw value in ValueTypeAdapter). No file names one of its values, so none is listed: every raw
 * value reads as UNKNOWN__ (as ReasonNotAllocated beside it).
 */
enum class ValueTypeEnum(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ValueTypeEnum", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
