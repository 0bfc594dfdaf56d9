/*
 * Draws an article as one horizontal card, with an optional square network image beside a column
 * holding an optional title and a secondary caption line. Colours, spacing, shapes and text styles
 * all come from VelvizoTheme and the shape objects. The caller's modifier is applied first, before
 * the full width, background and padding.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velvizo.mobile.android.R

/**
 * This value is used as both the width and the height of the image, so the image is square.
 * Nothing shown here sets the card's own height from it.
 */
val ArticleCardHeight = 60.dp

@Composable
fun ArticleCard(viewData: ArticleCardViewData, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(VelvizoTheme.colors.surface, ContainerShapes.card)
            .padding(VelvizoTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(VelvizoTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no image, nothing is drawn here and the text column starts right at the padded
        // edge.
        viewData.image?.let {
            NetworkImage(it, Modifier.clip(ImageShapes.rounded).size(ArticleCardHeight))
        }
        Column(verticalArrangement = Arrangement.spacedBy(VelvizoTheme.spacing.small)) {
            viewData.title?.let {
                Text(it, style = VelvizoTheme.typography.heading)
            }
            val readingTime = viewData.readingTimeMinutes?.let {
                stringResource(R.string.velvizo_articles_article_reading_time_v1, it)
            }
            // Reading time and subtitle on one line, skipping whichever is missing.
            Text(
                listOfNotNull(readingTime, viewData.subtitle.ifEmpty { null }).joinToString(" \u2022 "),
                color = VelvizoTheme.colors.textSecondary,
                style = VelvizoTheme.typography.caption,
            )
        }
    }
}
