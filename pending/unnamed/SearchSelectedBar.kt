/*
 * Shows the current search selection as a full-width clickable row. The row holds the title and
 * optional subtitle in a ProductShelfItem and ends with a small close button.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * A null subtitle passes no subtitle text on. onClick fires from both the row and the inner item.
 * onClose fires only from the close button.
 */
@Composable
internal fun SearchSelectedBar(
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so it wraps the tag and the click area. Start padding is
    // xl while the other sides are m, which gives the leading edge more room.
    Row(
        modifier =
            modifier
                .testTag("search_selected")
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(
                    start = LocalTheme.current.spacing.xl,
                    top = LocalTheme.current.spacing.m,
                    end = LocalTheme.current.spacing.m,
                    bottom = LocalTheme.current.spacing.m
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the item all the width the close button leaves free, since the button
        // keeps its own size.
        ProductShelfItem(
            modifier = Modifier.weight(1f),
            item =
                SearchResultItem(
                    title = title,
                    subtitle = subtitle?.let { UiText.DynamicString(it) },
                    icon = Icon.SEARCH_FILLED,
                    onClick = onClick
                )
        )
        ActionIconButton(
            modifier = Modifier.testTag("search_clear_selected"),
            iconType = NavIconType.CLOSE,
            onClick = onClose,
            size = IconButtonSize.SMALL
        )
    }
}
