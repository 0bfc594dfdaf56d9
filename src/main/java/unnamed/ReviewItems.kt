/*
 * Maps a domain Review onto the ReviewCardData that a review card shows. It copies the review's
 * id, rating, title, text and author and formats its date. It also flags machine translation, and
 * separately whether Google is the provider. The optional report and open callbacks are wrapped so
 * that each one is bound to this review.
 */
package unnamed

import com.velvizo.android.reviews.domain.data.Review
import java.time.OffsetDateTime
import java.time.ZoneId

/** The review lists (ScreenHelpers.toReviewsUiState) and the product page (buildSections) name ScreenHelpers' companion so. */
typealias ReviewItems = ScreenHelpers.Companion

fun ScreenHelpers.Companion.toReviewItem(
  review: Review,
  index: Int,
  onGoogleTranslatedTooltipClick: () -> Unit,
  onReviewImageClick: (Any?) -> Unit,
  onReportReviewClick: ((Review) -> Unit)?,
  onReviewClick: ((Review) -> Unit)?,
  isFeatured: Boolean,
): ReviewCardData {
  val id: String = review.id
  val rating: Int = review.rating
  val title: String = review.title
  val text: String = review.text
  val traveler: String = review.username
  val publishedDate: OffsetDateTime? = review.date
  // The date is formatted as abbreviated month and year in the device's time zone. A review
  // without a date gets an empty string rather than null.
  val formattedDate: String = publishedDate?.let { date ->
    DateFormatter.format(date, "MMM yyyy", ZoneId.systemDefault())
  } ?: ""
  val machineTranslated: Boolean = review.machineTranslated
  val isGoogleTranslated: Boolean = review.machineTranslationProvider == MachineTranslationProvider.GOOGLE
  val originalLocale: String? = review.originalLocale
  // A null callback stays null, so the card can leave out that action. Otherwise the lambda
  // captures this review, so the card calls it with no argument.
  val reportAction: (() -> Unit)? = if (onReportReviewClick != null) { { onReportReviewClick(review) } } else null
  val reviewAction: (() -> Unit)? = if (onReviewClick != null) { { onReviewClick(review) } } else null

  return ReviewCardData(
    id,
    index,
    rating,
    title,
    text,
    traveler,
    formattedDate,
    machineTranslated,
    isGoogleTranslated,
    originalLocale,
    emptyList<String>(),
    onGoogleTranslatedTooltipClick,
    // The click hands on the card's images (the list above, empty here).
    { onReviewImageClick(emptyList<String>()) },
    reportAction,
    reviewAction,
    isFeatured,
  )
}
