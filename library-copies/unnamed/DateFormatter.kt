// Library copy of Compose Material 3 DatePickerFormatterImpl (yMMMM / yMMMd / yMMMMEEEEd skeletons); the date picker callers use Material 3's DatePickerFormatter, out of the build: the build uses the library itself.
package unnamed

import java.util.Locale

public class DateFormatter {
    public fun formatDate(
        timeMillis: Long?,
        locale: Locale,
        includeDayOfWeek: Boolean,
    ): String? {
        // A null time gives null rather than a formatted string.
        return if (timeMillis != null) {
            CoroutineLauncher.format(
                timeMillis = timeMillis,
                format = if (includeDayOfWeek) "yMMMMEEEEd" else "yMMMd",
                locale = locale,
                cache = cache,
            )
        } else {
            null
        }
    }

    /**
     * Kept per instance and shared across calls; it plays no part in equals or hashCode.
     */
    private val cache = mutableMapOf<CacheableState, String>()

    /**
     * Only constants are compared, so any two DateFormatter instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DateFormatter &&
            MONTH_DAY_YEAR_FORMAT == MONTH_DAY_YEAR_FORMAT && MONTH_DAY_FORMAT == MONTH_DAY_FORMAT &&
            LONG_MONTH_DAY_DAY_OF_WEEK_FORMAT == LONG_MONTH_DAY_DAY_OF_WEEK_FORMAT
    }

    override fun hashCode(): Int {
        return ("yMMMM".hashCode() * 31 + "yMMMd".hashCode()) * 31 + "yMMMMEEEEd".hashCode()
    }

    private companion object {
        const val MONTH_DAY_YEAR_FORMAT = "yMMMM"
        const val MONTH_DAY_FORMAT = "yMMMd"
        const val LONG_MONTH_DAY_DAY_OF_WEEK_FORMAT = "yMMMMEEEEd"
    }
}
