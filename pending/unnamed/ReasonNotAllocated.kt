package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's reason an experiment assignment was not allocated (Assignment's reasonNotAllocated,
 * read and written by raw value in ScalarAdapter kind 5). No file names one of its values, so none
 * is listed: every raw value reads as UNKNOWN__.
 */
enum class ReasonNotAllocated(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ReasonNotAllocated", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
