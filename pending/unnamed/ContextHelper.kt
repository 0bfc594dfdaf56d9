package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.provider.CalendarContract
import com.velvizo.android.share.ShareData
import com.velvizo.mobile.android.R
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Utility class which implements services for [Context].
 */
class ContextHelper : Services, LoaderDelegateFactory {
    private val context: Context

    /**
     * Stores the context as passed, not its application context.
     */
    constructor(context: Context, flag: Boolean, marker: Byte) {
        this.context = context
    }

    /**
     * Kinds 1, 3, 7 and 8 keep the given context; 2 and any other kind keep the application
     * context.
     */
    constructor(kind: Int, context: Context) {
        when (kind) {
            1 -> {
                val appHelper = AppHelper(19)
                val certificateHelper = CertificateHelper(22)
                val signatureVerifier = SignatureVerifier()
                this.context = context
            }
            2 -> this.context = context.applicationContext
            3 -> this.context = context
            7 -> this.context = context
            8 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    companion object {
        /**
         * Creates intent which can add event to Google Calendar.
         */
        @JvmStatic
        fun createCalendarIntent(event: CalendarEvent): Intent {
            val intent = Intent("android.intent.action.INSERT")
            intent.data = CalendarContract.Events.CONTENT_URI
            // Extra keys match the CalendarContract names that calendar apps read for a prefilled
            // new event.
            intent.putExtra("title", event.title)
            intent.putExtra("description", event.description)
            intent.putExtra("eventLocation", event.location)
            intent.putExtra("eventTimezone", event.timeZone)
            intent.putExtra("beginTime", event.beginTime)
            intent.putExtra("endTime", event.endTime)
            intent.putExtra("allDay", event.allDay)
            return intent
        }
    }

    override fun initialize(utausDestination: LoaderCallback) {
        val x = "EmojiCompatInitializer"
        val seconds = TimeUnit.SECONDS
        // No core threads and at most one worker, so queued tasks run one at a time on the
        // unbounded deque.
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            seconds,
            LinkedBlockingDeque(),
            NamedThreadFactory(x)
        )
        // Lets the single idle thread exit after 15 seconds instead of staying alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(
            LayoutTask(this, utausDestination, threadPoolExecutor, 11)
        )
    }

    /**
     * Adds the event to Google calendar.
     */
    fun addToCalendar(event: CalendarEvent) {
        try {
            val intent = createCalendarIntent(event)
            // Required because the stored context may not be an Activity; starting an activity
            // from such a context without a new task fails.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no calendar app able to handle the intent, the error is logged and nothing is
            // shown.
            logThrowableError(
                "GoogleCalendarUi",
                e
            )
        }
    }

    fun buildShareData(wishlistName: String, items: List<ProductGridCardData>): ShareData {
        // Only the first 10 items are shared. For example, rating 4.456 gives 4 stars and 4.46
        // passed to the formatter.
        val shareText = items.take(10).map {
            buildString {
                append("\n\n")
                append(it.title).append('\n')
                val rating = it.rating
                val reviewCount = it.reviewCount
                val starCount = rating.roundToInt()
                // Stars, rounded rating and review count; empty when the rating rounds to zero
                val ratingText = if (starCount > 0) {
                    buildString {
                        repeat(starCount) { append("\u2b50") }
                        // No-break spaces keep stars, score and review count from wrapping apart.
                        append("\u00a0")
                        append(RatingFormatter.decimalFormat.format((rating * 100.0f).roundToInt() / 100.0f))
                        append("/5\u00a0(")
                        append(
                            context.resources.getQuantityString(
                                R.plurals.mobile_reviews_plural_uppercase_2,
                                reviewCount,
                                reviewCount
                            )
                        )
                        append(")")
                    }
                } else {
                    ""
                }
                append(ratingText).append('\n')
                append(context.getString(R.string.velvizo_wishlists_share_from, it.minPrice)).append('\n')
                append(context.getString(R.string.product_share_url, it.productCode)).append("\n\n")
            }
        }.joinToString(
            separator = "-----------------------------------------------",
            prefix = context.getString(
                R.string.velvizo_wishlists_share_header,
                wishlistName
            ),
            postfix = "\n${context.getString(R.string.velvizo_wishlists_share_download_app)}\n${context.getString(
                R.string.download_app_url
            )}"
        )

        return ShareData(
            headerText = context.getString(R.string.velvizo_wishlists_share_header, wishlistName),
            shareText = shareText,
            shareTitle = context.getString(R.string.velvizo_wishlists_share_title, wishlistName),
        )
    }

    override fun createDelegate(gjh: BookingUrlsUseCase): LoaderDelegate =
        UriModelLoader(1, context)

    /**
     * Loads the font's typeface and applies its variation settings, if it has any.
     *
     * @param font A font.
     * @return The [Typeface], or `null` if it could not be loaded.
     */
    fun createTypeface(font: Font2?): Typeface? {
        // Stays null when font is null or its resource cannot be loaded.
        var typeface: Typeface? = null
        if (font is Font2) {
            val loaded = ResourceFontLoader.loadTypeface(font.resId, context)
            val variationSettings = font.variationSettings
            if (loaded != null) {
                if (variationSettings.settings.isEmpty()) {
                    typeface = loaded
                } else {
                    // One Paint per thread is reused rather than allocated on every call.
                    val paintHolder = TypefaceVariations.threadLocalPaint
                    var paint = paintHolder.get()
                    if (paint == null) {
                        paint = Paint()
                        paintHolder.set(paint)
                    }
                    // Cleared first because Paint skips settings equal to its current ones, which
                    // would leave the new typeface without variations.
                    paint.fontVariationSettings = null
                    paint.typeface = loaded
                    paint.fontVariationSettings =
                        FontVariationFormatter.toFontVariationSettings(variationSettings, context)
                    // The Paint now holds a typeface derived from the loaded one with the
                    // variations applied.
                    typeface = paint.typeface
                }
            }
        }
        return typeface
    }
}
