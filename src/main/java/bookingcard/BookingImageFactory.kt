package bookingcard

import android.content.res.Resources
import bookinglist.BookingListLoaded

/** The image sizes a booking card is drawn in. */
enum class ImageSize { THUMBNAIL }

/** What a booking card shows: its product, its date, and what a tap does. */
data class BookingImage(
    val title: String,
    val subtitle: String,
    val size: ImageSize,
    val onClick: () -> Unit,
)

object BookingImageFactory {
    /** The card of [booking]: the product name, the travel date in its own zone, and a tap that hands on the booking's id. */
    fun create(booking: BookingListLoaded, resources: Resources, size: ImageSize, onBookingClicked: (String) -> Unit): BookingImage {
        val locale = resources.configuration.locales[0]
        val date = booking.travelDate.atZoneSameInstant(booking.zoneId)
            .format(java.time.format.DateTimeFormatter.ofPattern("EEE, MMM d, yyyy", locale))
        return BookingImage(booking.productName, date, size) { onBookingClicked(booking.id) }
    }
}
