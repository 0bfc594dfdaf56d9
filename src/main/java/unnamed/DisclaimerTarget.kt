package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's disclaimer target enum: which disclaimer a disclaimer shelf opens. Its values are
 * the app's disclaimer targets (common.config.DisclaimerTarget); a value this build does not know
 * reads as UNKNOWN__.
 */
enum class DisclaimerTarget(val rawValue: String) {
    REVIEW("REVIEW"),
    SIGNUP("SIGNUP"),
    SORT_RANKING("SORT_RANKING"),
    // ResponseMapper4 mode 5 maps the schema's UNKNOWN apart from the generated UNKNOWN__.
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    /** The app's disclaimer target of the same name; UNKNOWN for one it does not have. */
    fun toDisclaimerTarget(): com.velvizo.android.common.config.DisclaimerTarget =
        com.velvizo.android.common.config.DisclaimerTarget.entries.firstOrNull { it.name == rawValue }
            ?: com.velvizo.android.common.config.DisclaimerTarget.UNKNOWN

    companion object {
        val type: EnumType = EnumType("DisclaimerTarget", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): DisclaimerTarget = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
