package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The server's input-key enum as its adapters read it: a raw string per constant, with UNKNOWN__
 * for any value this client does not list: the time-of-day keys (timeOfDay values) and the special
 * filter keys (price.special and special values) that the backend sends.
 */
enum class InputKey(val rawValue: String) {
    // chosen: not shown in the code (the raw values the backend stand-in sends, stubs/backend Operations TIMES, SPECIALS)
    MORNING("MORNING"),
    AFTERNOON("AFTERNOON"),
    EVENING("EVENING"),
    FREE_CANCELLATION("FREE_CANCELLATION"),
    SPECIAL_OFFERS("SPECIAL_OFFERS"),
    LIKELY_TO_SELL_OUT("LIKELY_TO_SELL_OUT"),
    SKIP_THE_LINE("SKIP_THE_LINE"),
    PRIVATE_TOUR("PRIVATE_TOUR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): InputKey = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /** The schema's InputKey enum, as the filter selections (ResponseFieldSets) name it. */
        val inputKey: EnumType = EnumType("InputKey", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
