/*
 * Navigation event with an optional date range and the screen that raised it.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange

data class OpenDates(
    val dateRange: LocalDateRange?,
    val callingScreen: AnalyticsScreenType
) : NavigationEvent()
