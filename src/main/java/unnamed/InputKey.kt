package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The server's input-key enum as its adapters read it: a raw string per constant, with UNKNOWN__
 * for any value this client does not list. Only UNKNOWN__ is named by the code, so every server
 * value reads as UNKNOWN__ until its constant is added here.
 */
enum class InputKey(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): InputKey = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /** The schema's InputKey enum, as the filter selections (ResponseFieldSets) name it. */
        val inputKey: EnumType = EnumType("InputKey", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
