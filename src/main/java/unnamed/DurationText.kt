/*
 * Turns itinerary durations into UiText. itineraryDurationText picks either the fixed form or the
 * range form. fixedDurationText splits minutes into hours and minutes, and hours into days and
 * hours. pluralDurationText turns each part into a plural string resource, or into null when the
 * part is below one, and listOfNotNull then drops that part from the joined text. hasExactDuration
 * reports whether every duration involved is quantifiable.
 */
package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.common.Duration.Days
import com.velvizo.android.common.Duration.Hours
import com.velvizo.android.common.Duration.Minutes
import com.velvizo.android.common.isQuantifiable
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.uicomponentscompose.util.UiText.JoinStrings
import com.velvizo.android.uicomponentscompose.util.UiText.PluralStringResource
import com.velvizo.android.uicomponentscompose.util.UiText.StringResource
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.mobile.android.R
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS

object DurationText {

    /**
     * Minute and hour inputs always yield a JoinStrings, even when every part is dropped. For
     * example, 0 minutes gives an empty join, not null. Other units go straight to
     * pluralDurationText.
     */
    fun fixedDurationText(duration: ItineraryDuration.Fixed): UiText? = when (val duration = duration.duration) {
        is Duration.Minutes -> {
            // Example: 135 minutes gives 2 hours and 15 minutes. 120 minutes gives 2 and 0, and
            // the zero minute part is dropped.
            val hours = duration.value / HOURS.toMinutes(1).toInt()
            val minutes = duration.value % HOURS.toMinutes(1).toInt()
            if (hours < 1) {
                // Under an hour there is no hour part, so only the minutes are joined.
                JoinStrings(listOfNotNull(pluralDurationText(Minutes(minutes))), separator = " ")
            } else
                JoinStrings(
                    listOfNotNull(
                        fixedDurationText(ItineraryDuration.Fixed(Hours(hours))),
                        pluralDurationText(Minutes(minutes))
                    ),
                    separator = " "
                )
        }

        is Duration.Hours -> {
            // Example: 26 hours gives 1 day and 2 hours, while 24 hours drops the zero hour part.
            // Hours coming from the minutes branch pass through here, so 1500 minutes becomes 1
            // day and 1 hour.
            val days = duration.value / DAYS.toHours(1).toInt()
            val hours = duration.value % DAYS.toHours(1).toInt()
            JoinStrings(
                listOfNotNull(pluralDurationText(Days(days)), pluralDurationText(Hours(hours))),
                separator = " "
            )
        }

        else -> {
            pluralDurationText(duration)
        }
    }

    /**
     * Returns null for values below one and for any Duration other than days, hours or minutes.
     * The value serves as both the format argument and the plural quantity.
     */
    fun pluralDurationText(duration: Duration): PluralStringResource? {
        return when (duration) {
            is Duration.Days ->
                if (duration.value >= 1) PluralStringResource(
                    arrayOf<Any>(duration.value), R.plurals.orion_pdp_days_mobile, duration.value
                ) else null
            is Duration.Hours ->
                if (duration.value >= 1) PluralStringResource(
                    arrayOf<Any>(duration.value), R.plurals.orion_pdp_hours_mobile, duration.value
                ) else null
            is Duration.Minutes ->
                if (duration.value >= 1) PluralStringResource(
                    arrayOf<Any>(duration.value), R.plurals.orion_pdp_minutes_mobile, duration.value
                ) else null
            else -> null
        }
    }

    fun itineraryDurationText(duration: ItineraryDuration) = when (duration) {
        is ItineraryDuration.Fixed -> fixedDurationText(duration)
        is ItineraryDuration.Flexible -> {
            // The lower bound goes in as a bare number with no unit text. Only the upper bound
            // gets a plural text with its unit.
            val from = duration.from.value
            val to = pluralDurationText(duration.to)
            // When the upper bound is below one or of another unit, the whole range text is null.
            to?.let { StringResource(R.string.orion_product_durationInfo_description_range, from, to) }
        }
    }

    /**
     * A flexible duration counts as exact only when both of its bounds are quantifiable.
     */
    fun hasExactDuration(duration: ItineraryDuration): Boolean = when (duration) {
        is ItineraryDuration.Fixed -> duration.duration.isQuantifiable
        is ItineraryDuration.Flexible -> duration.from.isQuantifiable && duration.to.isQuantifiable
    }

}
