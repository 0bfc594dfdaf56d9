/*
 * Renders one cart item card and a small icon-plus-caption row. CartItem stacks a tracked,
 * test-tagged column over an optional delete button inside a Box. The column holds a full-width
 * ConstraintLayout, and CartItemContent there gets a swipe-to-delete limit that depends on whether
 * the button is shown. The button is pinned to the top-end corner. IconLabel lays out an icon and
 * up to two lines of text, and the text is clickable only when an action is given.
 */
@file:JvmName("CartItemKt")
package unnamed

import com.velvizo.android.icons.Icon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.material3.Text

@Composable
fun CartItem(
    data: CartItemCardData,
    modifier: Modifier,
    showDeleteButton: Boolean = false,
) {
    // With the button shown, the limit is twice the large external size minus the inner size. For
    // example, an external size of 40 and an inner size of 24 give 40 - 24 + 40 = 56.
    val endOffset =
        if (showDeleteButton) {
            val startOffset = ActionIconSize.LARGE.externalSize()
            ActionIconSize.LARGE.externalSize() - ActionIconSize.LARGE.innerSize() + startOffset
        } else {
            // Without a delete button the swipe limit falls back to the theme's extra-large
            // spacing.
            LocalTheme.current.spacing.extraLarge
        }

    // The Box lets the delete button be drawn over the card and aligned to its TopEnd corner
    // independently of the column's layout.
    Box {
        // The test tag is built from data.id, so each item in a list gets a distinct tag such as
        // "cart_item_" followed by the id.
        Column(
            modifier = modifier
                .withTracking(data.tracking, null)
                .testTag("cart_item_" + data.id)
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                CartItemContent(
                    data = data,
                    maxSwipeToDelete = endOffset,
                )
            }
        }

        // The delete callback is remembered per data, so DeleteButton keeps the same lambda across
        // recompositions until the item data changes.
        if (showDeleteButton) {
            // Shift the button so that only its inner icon stays inside the card corner
            DeleteButton(
                icon = ButtonIcon.DELETE,
                modifier = Modifier
                    .testTag("cart_item_btn_delete")
                    .align(Alignment.TopEnd)
                    .offset(
                        -(ActionIconSize.LARGE.externalSize() - ActionIconSize.LARGE.innerSize()),
                        -(ActionIconSize.LARGE.externalSize() - ActionIconSize.LARGE.innerSize()),
                    ),
                backgroundColor = UiColors.current.negative,
                iconColor = j74.g,
                onDeleteClick = remember(data) { { data.onDeleteClick() } },
            )
        }
    }
}

/**
 * Shows a small tinted icon beside caption text that is cut with an ellipsis after two lines. The
 * text becomes clickable only when action is non-null.
 */
@Composable
fun IconLabel(
    text: String,
    action: IconLabelAction?,
    icon: Icon?,
    color: Color,
    textColor: Color = UiColors.current.textSecondary,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalTheme.current.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Aligning the icon to Top overrides the row's center alignment, so with two lines of text
        // the icon stays level with the first line.
        AppIcon(
            icon,
            Modifier
                .size(LocalTheme.current.iconSizes.small)
                .align(Alignment.Top)
                .paddingOrZero(vertical = LocalTheme.current.spacing.extraSmall),
            tint = color,
        )

        // The clickable modifier is remembered per action and applied through conditional only
        // when action exists, so a null action leaves the text non-interactive.
        Text(
            text,
            Modifier
                .fillMaxWidth()
                .conditional(
                    action != null,
                    remember<Modifier.() -> Modifier>(action) { { clickable { action?.onClick() } } },
                    null,
                ),
            textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = UiTypography.current.captionRegular,
        )
    }
}
