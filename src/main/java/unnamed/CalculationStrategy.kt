package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's calculation strategy of a product's extra charge: a fixed fee or one per person. A
 * raw value the app doesn't know reads as UNKNOWN__.
 */
enum class CalculationStrategy(val rawValue: String) {
    FIXED("FIXED"),
    PER_PERSON("PER_PERSON"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CalculationStrategy", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
