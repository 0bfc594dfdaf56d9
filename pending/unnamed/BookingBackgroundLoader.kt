/*
 * Chooses a photo URL from the takeover's booking, or falls back to a tablet or phone asset when
 * there is none. It then starts an image load into a target built around this producer scope. The
 * load is tagged with "blur-" plus the URL, and the function suspends until the channel closes.
 */
package unnamed

import com.velvizo.android.booking.domain.models.BookingTakeover
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BookingBackgroundLoader(
    private val takeover: BookingTakeover?,
    private val holder: BookingsLifecycleObserver,
) {

    suspend fun ProducerScope<Any?>.loadBackground() {
        val context = holder.context
        val url = takeover?.booking?.destinationPhotoSize?.url
            ?: if (context.resources.isTablet) {
                "https://static.images.example/img2/app_assets/destinations/v2/fallback.png"
            } else {
                "https://static.images.example/img2/app_assets/destinations/v2/fallback_modal.png"
            }

        // Both the load and the close action use this tag, so the two must match.
        val blurredUrl = "blur-$url"
        val target = BookingTravellersUseCase(this, takeover, holder)

        ImageDispatcher.get()
            .load(url)
            .tag(blurredUrl)
            .into(target)

        // Suspends until the producer closes, then runs the action built from the same tag and 0.
        awaitClose(CancelTagAction(blurredUrl, 0))
    }
}
