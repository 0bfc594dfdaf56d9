/*
 * Draws one review in Compose, top to bottom: a star rating, then title and body with marked spans
 * passed through buildFromMarkedRanges, then an optional translation note. After those come
 * optional photos and a footer with the reviewer name, the date and a report flag. Nearly every
 * element gets a test tag that ends in the review id, so UI tests can find each review's parts;
 * the body tag has no id. Click lambdas are remembered and keyed on data, so a new lambda is made
 * only when the data object changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.velvizo.android.icons.Icon

// Matches text wrapped between the U+0086 and U+0087 control characters.
val markerRegex = Regex("\u0086(.*?)\u0087")

/**
 * Reads only from data. The translation row, info icon, photos and report click each turn on or
 * off from fields of data.
 */
@Composable
fun ReviewItem(data: ReviewCardData, modifier: Modifier) {
    val uniqueId = data.id
    val isTranslatedByProvider = data.isTranslatedByProvider
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.medium)
            .testTag("reviews_item_${uniqueId}"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This tag ends in the rating value rather than the review id, so two reviews with equal
        // ratings get the same tag.
        StarRating(data.rating, Modifier.testTag("reviews_item_rating_${data.rating}"))
        Spacer(Modifier.height(AppTheme.spacing.medium))
        // markerRegex lazily matches the shortest text between the U+0086 and U+0087 characters,
        // so each marked span is found separately.
        Text(
            text = buildFromMarkedRanges(markerRegex, data.title),
            modifier = Modifier.testTag("reviews_item_lbl_title_$uniqueId"),
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.heading,
        )
        Spacer(Modifier.height(AppTheme.spacing.medium))
        Text(
            text = buildFromMarkedRanges(markerRegex, data.text),
            modifier = Modifier.testTag("reviews_item_lbl_body"),
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.body,
        )
        // translationNote can return null; the row is drawn only when it gives text and
        // showTranslation is also true.
        val noteText = translationNote(isTranslatedByProvider, data.translationLanguage)
        if (data.showTranslation && noteText != null) {
            Spacer(Modifier.height(AppTheme.spacing.small))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The prefix tells provider translations ("translated_by_") apart from the other
                // case ("translated_to_"), so tests can check which note is shown.
                val tagPrefix = if (isTranslatedByProvider) "reviews_item_lbl_translated_by_" else "reviews_item_lbl_translated_to_"
                Text(
                    text = noteText,
                    modifier = Modifier.testTag("$tagPrefix$uniqueId"),
                    color = AppTheme.colors.textSubdued,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption,
                )
                // Only provider-translated reviews get the tappable info icon; the other kind
                // shows the note text alone.
                if (isTranslatedByProvider) {
                    // Keyed on data, so recomposition with the same data keeps the same lambda
                    // instead of making a new one.
                    val onInfoClick = remember(data) { { data.onTranslationInfoClick() } }
                    IconLabel(
                        Icon.INFO,
                        Modifier
                            .testTag("reviews_item_translated_by_tooltip_$uniqueId")
                            .align(Alignment.CenterVertically)
                            .padding(AppTheme.spacing.xSmall)
                            .clickable(onClick = onInfoClick)
                            .size(AppTheme.iconSizes.small),
                        tint = AppTheme.colors.textSubdued,
                    )
                }
            }
        }
        // takeIf turns an empty photo list into null, so no photo block and no BoxWithConstraints
        // are composed when there are no photos.
        data.photos.takeIf { it.isNotEmpty() }?.let { photos ->
            BoxWithConstraints {
                ReviewImages(photos, data)
            }
        }
        Spacer(Modifier.height(AppTheme.spacing.medium))
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the name and date column take the width left over, which keeps the
            // flag icon at the row's end.
            Column(Modifier.weight(1f)) {
                Text(
                    text = data.userName,
                    modifier = Modifier.testTag("reviews_item_lbl_name_$uniqueId"),
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.label,
                )
                Spacer(Modifier.height(AppTheme.spacing.xSmall))
                Text(
                    text = data.publishedDate,
                    modifier = Modifier.testTag("reviews_item_lbl_date_$uniqueId"),
                    color = AppTheme.colors.textSubdued,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.captionSmall,
                )
            }
            // The flag icon is always drawn. Without a report callback its clickable is disabled
            // rather than the icon being hidden.
            val canReport = data.onReportClick != null
            // The callback is read again at click time, and the safe call makes a null one do
            // nothing.
            val onReport = remember(data) { { data.onReportClick?.invoke() } }
            IconLabel(
                Icon.FLAG,
                Modifier
                    .clip(CircleShape)
                    .clickable(enabled = canReport, onClick = { onReport() })
                    .minimumTouchTarget(AppTheme.iconSizes.medium)
                    .testTag("btn_report_review_${uniqueId}"),
                tint = AppTheme.colors.textSecondary,
            )
        }
    }
}
