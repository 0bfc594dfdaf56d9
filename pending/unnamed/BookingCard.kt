/*
 * Renders one upcoming booking as a rounded, elevated card that shrinks slightly on press and runs
 * the booking's click action; the corner radius, colours and elevation come from the app's theme
 * locals and card defaults.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

const val cardSpacing = 6f

@Composable
fun BookingCard(
    data: UpcomingBookingCardData,
    modifier: Modifier
) {
    // remember keyed on data keeps the same lambda across recompositions until data changes, so
    // scaleOnPress gets a stable callback.
    val onClick = remember(data) { { data.onCardClick() } }
    AppCard(
        modifier = modifier.scaleOnPress(onClick, null).withTestTag("bookings_booking_${data.index}"),
        shape = RoundedCornerShape(LocalAppShapes.current.cornerRadii.medium),
        elevation = BookingCardDefaults.elevation,
        border = BookingCardDefaults.border(),
        color = LocalAppColors.current.surface,
    ) {
        ClickableTextRow(data)
    }
}
