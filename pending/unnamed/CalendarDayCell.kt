/*
 * Draws one calendar day as a box showing its day-of-month number. backgroundHighlight picks the
 * background from the date, today and the selection, and reports a text color and decoration
 * through callbacks that write the local vars the Text reads. Clicks pass the day to onClick and
 * work only for dates in the month on or after today that are not disabled.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.velvizo.android.calendar.LocalDateSelection

import java.time.LocalDate

@Composable
fun CalendarDay(
    modifier: Modifier,
    day: CalendarDayData,
    today: LocalDate,
    selection: LocalDateSelection,
    isDisabled: Boolean,
    onClick: (CalendarDayData) -> Unit,
) {
    // Set by backgroundHighlight according to how the day is highlighted
    var textColor = Color.Unspecified
    var textDecoration: TextDecoration? = null
    // Width-to-height ratio for the cell: 1.5 on mobile makes it wider than tall, and 1 makes it
    // square.
    val day1 = if (isMobile()) 1.5f else 1f
    Box(modifier = modifier) {
        val interactionSource = remember { MutableInteractionSource() }
        // For example, yesterday, or a date with a position other than MonthDate, stays
        // unclickable even when isDisabled is false.
        val isEnabled = day.position == CalendarDayPosition.MonthDate && day.date >= today && !isDisabled
        Box(
            modifier = Modifier
                .aspectRatio(day1)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    onClick = { onClick(day) }
                )
                .backgroundHighlight(
                    day = day,
                    today = today,
                    selection = selection,
                    isDisabled = isDisabled,
                    selectionColor = LocalAppColors.current.highlight,
                    rangeColor = LocalAppColors.current.highlight.copy(alpha = 0.2f),
                    textColor = { textColor = it },
                    textDecoration = { textDecoration = it }
                ),
            contentAlignment = Alignment.Center
        ) {
            // textColor and textDecoration hold whatever the callbacks wrote while the modifier
            // chain above was built; otherwise they stay Unspecified and no decoration.
            Text(
                text = day.date.dayOfMonth.toString(),
                modifier = Modifier,
                color = textColor,
                textDecoration = textDecoration,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.calendarDay
            )
        }
    }
}
