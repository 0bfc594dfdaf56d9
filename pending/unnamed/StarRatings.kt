/*
 * Builds rating labels that end in an inline star icon. ratingText writes the rating, a space and
 * an inline-content marker, and starIconContent supplies the icon entry under the same id.
 */
package unnamed

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString

object StarRatings {
    val starIconContent: Map<String, InlineIconContent> = mapOf(
        "starIconId" to InlineIconContent(
            IconPlaceholder(
                AppUtilsKt3.packInt(16),
                AppUtilsKt3.packInt(16),
                7
            ),
            StarRatingSingletons.starIcon
        )
    )

    fun ratingText(rating: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(rating)
        builder.append(" ")
        // The id must match the starIconContent key so that a text composable given that map can
        // place the icon here.
        builder.appendInlineContent("starIconId", "\uFFFD")
        return builder.toAnnotatedString()
    }
}
