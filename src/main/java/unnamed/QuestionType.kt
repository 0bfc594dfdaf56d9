package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's booking question type: what a traveller question asks. A raw value the app
 * doesn't know reads as UNKNOWN__.
 */
enum class QuestionType(val rawValue: String) {
    DATE_OF_BIRTH("DATE_OF_BIRTH"),
    HEIGHT("HEIGHT"),
    WEIGHT("WEIGHT"),
    PASSPORT_EXPIRY("PASSPORT_EXPIRY"),
    PASSPORT_NATIONALITY("PASSPORT_NATIONALITY"),
    PASSPORT_NUMBER("PASSPORT_NUMBER"),
    FULL_NAME("FULL_NAME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("QuestionType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): QuestionType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
