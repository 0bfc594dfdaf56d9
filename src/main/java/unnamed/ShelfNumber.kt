/*
 * Draws a shelf card's rank as text on a rounded badge in the surface colour. Any Int is shown as
 * it is, zero and negatives included.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A shelf card's rank (1 for the first card), on a badge at the card's top. */
@Composable
fun ShelfNumber(number: Int, modifier: Modifier = Modifier) {
    // The first padding lies outside the background, so it pushes the badge down from the card's
    // top. The second lies inside it and gives the number room within the badge. Swapping their
    // order changes which area gets painted.
    Text(
        number.toString(),
        modifier
            .padding(top = AppTheme.spacing.medium)
            .background(AppTheme.colors.surface, RoundedCornerShape(AppTheme.spacing.xs))
            .padding(horizontal = AppTheme.spacing.small, vertical = AppTheme.spacing.xs),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.titleMedium,
    )
}
