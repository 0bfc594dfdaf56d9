/*
 * Builds the Compose modifier for one calendar day cell from where the day sits relative to a
 * start/end date selection, and reports the day's text color and blocked status through two
 * callbacks. invoke reads the selection's start and end on every run, then branches on whether the
 * cell is a day of the shown month or a leading or trailing day from a neighbouring month. Within
 * the month, the conditions are checked in order, so a day matching several of them takes the
 * first. onColorChanged is called exactly once per invocation, and onBlocked only for blocked
 * days.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.velvizo.android.calendar.LocalDateSelection
import java.time.LocalDate
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape

/**
 * date acts as the earliest selectable day: earlier days are blocked and a day equal to it gets an
 * outline. selectedColor fills the circle on start and end days, and rangeColor fills the band
 * between them.
 */
class CalendarDayModifier(
    val selection: LocalDateSelection,
    val dayInfo: CalendarDay,
    val date: LocalDate,
    val isDisabled: Boolean,
    val onBlocked: ElementCapture,
    val onColorChanged: LongRefUpdater,
    val selectedColor: Long,
    val rangeColor: Long
) {
    @Composable
    operator fun invoke(mod: Modifier): Modifier {
        val startDate = selection.startDate
        val endDate = selection.endDate
        // One inset is used for every padding below, so the backgrounds drawn after it are shrunk
        // by the same amount.
        val thickness = ThemeProvider.spacing.small

        val currentDate = dayInfo.date
        var updatedMod = mod
        when (dayInfo.position) {
            DayPosition.MonthDate -> {
                // isBefore is strict, so date itself stays selectable. Blocked days get no
                // background and the modifier comes back unchanged.
                if (currentDate.isBefore(date) || isDisabled) {
                    onBlocked(DayStatus.Blocked)
                    val disabledColor = ThemeProvider.colors.secondary
                    onColorChanged(ColorValue(disabledColor))
                } else {
                    when {
                        // A single-day selection, for example start = end = 5, pads both axes and
                        // draws only a circle with no range band.
                        startDate != null && startDate == currentDate && endDate == currentDate -> {
                            // For selected same start and end date
                            val primaryColor = ThemeProvider.colors.primary
                            onColorChanged(ColorValue(primaryColor))

                            updatedMod = updatedMod.padding(vertical = thickness)
                                .padding(horizontal = thickness)
                                .background(
                                    color = ColorValue(selectedColor),
                                    shape = CircleShape
                                )
                        }

                        // Start picked but no end yet: only a circle is drawn. currentDate is
                        // never null, so this equality also implies a non-null start.
                        startDate == currentDate && endDate == null -> {
                            // For selected start date
                            val primaryColor = ThemeProvider.colors.primary
                            onColorChanged(ColorValue(primaryColor))

                            updatedMod = updatedMod.padding(thickness)
                                .background(
                                    color = ColorValue(selectedColor),
                                    shape = CircleShape
                                )
                        }

                        // Start of a range with a different end: the band from
                        // RangeEdgeShape(true) is drawn in the vertically padded area, then the
                        // horizontal inset puts the circle on top of that band.
                        startDate == currentDate -> {
                            // For selected start date
                            val primaryColor = ThemeProvider.colors.primary
                            onColorChanged(ColorValue(primaryColor))

                            updatedMod = updatedMod.padding(vertical = thickness)
                                .background(
                                    color = ColorValue(rangeColor),
                                    shape = RangeEdgeShape(true)
                                )
                                .padding(horizontal = thickness)
                                .background(
                                    color = ColorValue(selectedColor),
                                    shape = CircleShape
                                )
                        }

                        // Both bounds are excluded, and the start and end cells are handled by
                        // their own branches. With start 3 and end 7, days 4 to 6 get a full-width
                        // rectangle band.
                        startDate != null && endDate != null &&
                            currentDate > startDate && currentDate < endDate -> {
                            // For date in between start and end dates
                            val secondaryColor = ThemeProvider.colors.secondary
                            onColorChanged(ColorValue(secondaryColor))

                            updatedMod = updatedMod.padding(vertical = thickness)
                                .background(
                                    color = ColorValue(rangeColor),
                                    shape = RectangleShape
                                )
                        }

                        // Mirrors the start branch, using RangeEdgeShape(false) for the band.
                        currentDate == endDate -> {
                            // For selected end date
                            val primaryColor = ThemeProvider.colors.primary
                            onColorChanged(ColorValue(primaryColor))

                            updatedMod = updatedMod.padding(vertical = thickness)
                                .background(
                                    color = ColorValue(rangeColor),
                                    shape = RangeEdgeShape(false)
                                )
                                .padding(horizontal = thickness)
                                .background(
                                    color = ColorValue(selectedColor),
                                    shape = CircleShape
                                )
                        }

                        // Reached only when date is not part of the selection, because the
                        // selection branches come first. The day gets a 1.dp secondary-colored
                        // outline.
                        currentDate == date -> {
                            // For the earliest selectable date
                            val backgroundColor = ThemeProvider.colors.background
                            onColorChanged(ColorValue(backgroundColor))

                            updatedMod = updatedMod.padding(thickness)
                                .withBackground(
                                    width = 1.dp,
                                    color = ThemeProvider.colors.secondary,
                                    shape = CircleShape
                                )
                        }

                        else -> {
                            // For all other dates
                            val backgroundColor = ThemeProvider.colors.background
                            // The modifier is left unchanged and only the color is reported.
                            onColorChanged(ColorValue(backgroundColor))
                        }
                    }
                }
            }

            // The text is made transparent. Only vertical padding is added, when
            // ExploreUtils.isDateInRange reports the day inside the selection, and no background
            // is drawn.
            DayPosition.InDate -> {
                val transparentColor = ColorValue.Transparent
                onColorChanged(ColorValue(transparentColor))

                if (startDate != null && endDate != null) {
                    val isInRangeDate = ExploreUtils.isDateInRange(
                        currentDate,
                        startDate,
                        endDate
                    )
                    if (isInRangeDate) {
                        val paddingMod = updatedMod.padding(vertical = thickness)
                        updatedMod = paddingMod
                    }
                }
            }

            DayPosition.OutDate -> {
                val transparentColor = ColorValue.Transparent
                onColorChanged(ColorValue(transparentColor))
                // Padding is considered only when the selection spans two different year-months.
                if (startDate != null && endDate != null) {
                    val hasEndOfLastMonth =
                        (startDate.toYearMonth() != endDate.toYearMonth())
                    if (hasEndOfLastMonth) {
                        // A trailing day in the end date's month gets vertical padding.
                        if (currentDate.toYearMonth() == endDate.toYearMonth()) {
                            val paddingMod = updatedMod.padding(vertical = thickness)
                            updatedMod = paddingMod
                        } else {
                            // Otherwise the last day of the month before this day's month is
                            // checked against the selection, with the end excluded. For a
                            // selection from 20 Feb to 5 Apr, a trailing 2 March gives 28 Feb (in
                            // a non-leap year), which lies inside, so the day is padded.
                            val endOfLastMonth =
                                currentDate.toYearMonth().minusMonths(1).atEndOfMonth()
                            if (endOfLastMonth >= startDate && endOfLastMonth <= endDate && endOfLastMonth != endDate) {
                                val paddingMod =
                                    updatedMod.padding(vertical = thickness)
                                updatedMod = paddingMod
                            }
                        }
                    }
                }
            }
        }

        // This returns mod untouched for blocked days, for unselected in-month days, and for
        // neighbouring days outside the range.
        return updatedMod
    }
}
