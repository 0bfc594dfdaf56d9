package unnamed

import android.content.res.Resources

import com.velvizo.android.common.Duration
import com.velvizo.android.common.formatDuration
import com.velvizo.android.common.isQuantifiable
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

import java.util.concurrent.TimeUnit

object ItineraryDurationFormatter {

    fun formatFixedDuration(fixedDuration: ItineraryDuration.Fixed, resources: Resources): String {
        return when (val fixedDurationValue = fixedDuration.duration) {
            is com.velvizo.android.common.Duration.Minutes -> {
                // For 135 minutes: 2 hours and 15 minutes; the hours go through the Hours branch,
                // which may split off days.
                val hours = fixedDurationValue.value / TimeUnit.HOURS.toMinutes(1).toInt()
                val minutes = fixedDurationValue.value % TimeUnit.HOURS.toMinutes(1).toInt()

                formatFixedDuration(ItineraryDuration.Fixed(duration = com.velvizo.android.common.Duration.Hours(hours)), resources)
                    .plus(" ${Duration.Minutes(minutes).formatDuration(resources)}")
                    .trim()
            }
            is com.velvizo.android.common.Duration.Hours -> {
                // For 26 hours: 1 day and 2 hours. trim drops the joining space if either part
                // formats as empty.
                val days = fixedDurationValue.value / TimeUnit.DAYS.toHours(1).toInt()
                val hours = fixedDurationValue.value % TimeUnit.DAYS.toHours(1).toInt()

                Duration.Days(days).formatDuration(resources)
                    .plus(" ${Duration.Hours(hours).formatDuration(resources)}")
                    .trim()
            }
            else -> fixedDurationValue.formatDuration(resources)
        }
    }

    fun formatDuration(
        velvizoQlDuration: ItineraryDuration,
        resources: Resources,
        formatResId: Int
    ): String? {
        return when (velvizoQlDuration) {
            is ItineraryDuration.Fixed -> formatFixedDuration(velvizoQlDuration, resources)
            is ItineraryDuration.Flexible -> {
                // The lower bound is passed as its raw number; only the upper bound is formatted
                // with its unit.
                val min = velvizoQlDuration.from
                val max = velvizoQlDuration.to.formatDuration(resources)
                    .takeIf { it.isNotEmpty() }
                // An empty upper bound makes the whole result null.
                if (max != null) resources.getString(formatResId, min.value, max) else null
            }
        }
    }

    fun isWholeUnits(velvizoQl: ItineraryDuration): Boolean =
        when (velvizoQl) {
            is ItineraryDuration.Fixed -> velvizoQl.duration.isQuantifiable
            is ItineraryDuration.Flexible ->
                velvizoQl.from.isQuantifiable &&
                    velvizoQl.to.isQuantifiable
        }
}
