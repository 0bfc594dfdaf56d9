/*
 * Date filter state: an optional range plus today and tomorrow flags, all empty by default.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange

data class DateStoreModel(
    val dates: LocalDateRange? = null,
    val todaySelected: Boolean = false,
    val tomorrowSelected: Boolean = false,
)
