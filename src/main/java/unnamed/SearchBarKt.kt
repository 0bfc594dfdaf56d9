/*
 * Composable that stacks, centered in a full-width column, a search icon inside a circular border,
 * then a centered title, then an optional secondary price line. Sizes, colors and text styles all
 * come from AppTheme. Both texts are resolved from UiText during composition.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Outer size of the icon. The border is drawn at this size, and the padding applied after it
 * shrinks the icon inside the circle.
 */
val SEARCH_ICON_SIZE = 66.dp

@Composable
fun SearchBar(
    title: UiText.StringResource,
    modifier: Modifier,
    price: UiText? = null,
) {
    // fillMaxWidth is added after the caller's modifier, so horizontal centering spans the full
    // available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same iconColor is used for both the border and the tint, so they always match.
        IconImage(
            icon = Icon.SEARCH_FILLED,
            modifier = Modifier
                .size(SEARCH_ICON_SIZE)
                .border(AppTheme.dimensions.borderWidth, AppTheme.colors.iconColor, CircleShape)
                .padding(AppTheme.dimensions.spacingSmall),
            tint = AppTheme.colors.iconColor,
        )
        Spacer(Modifier.height(AppTheme.dimensions.spacingLarge))
        Text(
            text = title.resolveComposable(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        // When price is null, both the small spacer and the price text are skipped, so the column
        // ends at the title.
        if (price != null) {
            Spacer(Modifier.height(AppTheme.dimensions.spacingSmall))
            Text(
                text = price.resolveComposable(),
                color = AppTheme.colors.secondaryTextColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
        }
    }
}
