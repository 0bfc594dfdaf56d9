/*
 * Composes a sheet with a close button as its top bar and a scrolling list of three items: a
 * thumbs-up row for each fixed interest tag, the first product option's description passed as HTML
 * to WysiwygHtmlText, and an underlined read-more link. It keeps no state of its own; it reads
 * everything from viewState and hands closing and the read-more click to the caller through
 * onClose and onReadMoreClick.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

/**
 * Shown in this order in the first list item; unlike the read-more label, these are literal
 * strings rather than string resources.
 */
val interestTags = listOf(
    "Historical moments",
    "Sights to see",
    "Heritage history",
)

@Composable
fun showReadMoreSheet(
    viewState: ItineraryState,
    onReadMoreClick: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    SheetContent(
        modifier = modifier,
        topBar = {
            SheetCloseButton(onClick = onClose)
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.xxtnano)
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.xtnano),
                content = {
                    item {
                        // All tags sit inside one lazy item, so they are laid out as a single
                        // block rather than as separate lazy entries.
                        interestTags.forEach { tag ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AppThemeIcon(imageVector = AppIcons.Thumbsup)
                                AppText(
                                    modifier = Modifier.padding(start = AppTheme.spacing.xxquark),
                                    text = tag,
                                    style = AppTheme.typography.body1,
                                    color = AppTheme.colors.generic.text.secondary,
                                )
                            }
                        }
                    }

                    item {
                        // Only the first product option is read, so productOptionsData must hold
                        // at least one entry; a null description becomes an empty string.
                        WysiwygHtmlText(
                            html = viewState.data.productOptionsData[0].description ?: "",
                            textStyle = AppTheme.typography.body1,
                        )
                    }

                    item {
                        // The click hands the same first-option description (empty when null) to
                        // onReadMoreClick, so the caller gets the raw HTML shown above.
                        AppText(
                            modifier = Modifier.padding(bottom = AppTheme.spacing.xxtnano, end = AppTheme.spacing.nano),
                            text = stringResource(R.string.product_description_read_more),
                            textDecoration = TextDecoration.Underline,
                            style = AppTheme.typography.body1,
                            color = AppTheme.colors.generic.text.accent,
                            clickHandler = { onReadMoreClick(viewState.data.productOptionsData[0].description ?: "") }
                        )
                    }
                }
            )
        }
    )
}
