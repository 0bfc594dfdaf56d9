/*
 * Wraps an Android Context to open a calendar insert screen for an event and to compose wishlist
 * share text from product cards. The intent factory is static, so it works without an instance;
 * addToCalendar adds a new-task flag and starts the intent. The share text reads string and plural
 * resources from the held context, so the constructor's choice of context decides both.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.velvizo.android.share.ShareData
import com.velvizo.mobile.android.R
import kotlin.math.roundToInt

/**
 * Utility class which implements services for [Context].
 */
class ContextHelper {
    private val context: Context

    /**
     * Keeps the given context as is; flag and marker are not read.
     */
    constructor(context: Context, flag: Boolean, marker: Byte) {
        this.context = context
    }

    /**
     * Kind 2 and any kind not listed store the application context; kinds 1, 3, 7 and 8 store the
     * context passed in.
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
            // The events content URI plus the insert action let any installed calendar app that
            // handles inserts take the intent.
            intent.data = CalendarContract.Events.CONTENT_URI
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

    /**
     * Adds the event to Google calendar.
     */
    fun addToCalendar(event: CalendarEvent) {
        try {
            val intent = createCalendarIntent(event)
            // Needed when the held context is not an activity, such as the application context,
            // since starting an activity from it fails without this flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logThrowableError(
                "GoogleCalendarUi",
                e
            )
        }
    }

    /**
     * Builds one block for each of at most the first 10 items and joins the blocks with a dashed
     * line, between a header and a download footer.
     */
    fun buildShareData(wishlistName: String, items: List<ProductGridCardData>): ShareData {
        val shareText = items.take(10).map {
            buildString {
                append("\n\n")
                append(it.title).append('\n')
                val rating = it.reviewRating
                val reviewCount = it.reviewCount
                // Example: rating 4.456 gives 4 stars and, after rounding to hundredths at the
                // format step, 4.46; a rating under 0.5 gives zero stars and an empty rating line.
                val starCount = rating.roundToInt()
                // Stars, rounded rating and review count; empty when the rating rounds to zero
                val ratingText = if (starCount > 0) {
                    buildString {
                        repeat(starCount) { append("\u2b50") }
                        append("\u00a0")
                        append(RatingFormatter.decimalFormat.format((rating * 100.0f).roundToInt() / 100.0f))
                        append("/5\u00a0(")
                        // The review count both picks the plural form and fills in the number.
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
            shareSubject = context.getString(R.string.velvizo_wishlists_share_header, wishlistName),
            shareMessage = shareText,
            shareTitle = context.getString(R.string.velvizo_wishlists_share_title, wishlistName),
        )
    }
}
