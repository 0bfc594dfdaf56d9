/*
 * Draws a snackbar with Jetpack Compose from a SnackbarData value. SnackbarContent chooses the
 * surface colour and shadow from the data's subtype and makes the surface clickable only when
 * onClick is set. It then renders either SnackbarDividers, a placeholder of three grey lines, for
 * the Loading subtype, or SnackbarBody's icon, title, description and action button for every
 * other subtype. Both inner layouts use the same row padding and item gap.
 */
@file:JvmName("SnackbarUi")
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/** Height of each placeholder line shown while loading. */
val MinHeight = 11.dp

@Composable
fun SnackbarBody(
    data: SnackbarData,
) {
    // The medium spacing separates the optional icon from the text column; spacedBy adds no gap
    // when the icon is absent.
    val viewItemGap = AppTheme.spacing.m

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.m,
                vertical = AppTheme.spacing.s
            ),
        horizontalArrangement = Arrangement.spacedBy(
            viewItemGap,
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon
        val dataIcon = data.icon
        if (dataIcon != null) {
            // An explicit iconColor takes precedence; otherwise the tint follows the subtype, and
            // any subtype not listed here, such as Generic, falls back to the error icon colour.
            IconImage(
                icon = dataIcon,
                modifier = Modifier
                    .size(AppTheme.sizes.iconSmall)
                    .aspectRatio(ImageRatio.ONE_BY_ONE.widthByHeightRatio),
                tint = data.iconColor ?: when (data) {
                    is SnackbarData.Error -> LocalAppColors.current.iconError
                    is SnackbarData.Success -> LocalAppColors.current.iconSuccess
                    is SnackbarData.Warning -> LocalAppColors.current.iconWarning
                    is SnackbarData.Info -> LocalAppColors.current.iconInfo
                    else -> LocalAppColors.current.iconError
                }
            )
        }
        // Title, description and action button
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // An empty title emits no Text at all, so it takes no height in the column.
            if (data.title.isNotEmpty()) {
                Text(
                    text = data.title,
                    modifier = Modifier
                        .testTag(data.titleAutomationId)
                        .semantics { testTagsAsResourceId = true },
                    style = AppTheme.typography.bodyBold,
                )
            }
            // The extra-small gap is added only between a non-empty title and a non-empty
            // description; for example, a title "Saved" with a null or empty description gets no
            // spacer.
            if (data.title.isNotEmpty() && !data.description.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(AppTheme.spacing.xs))
            }
            // The description is drawn whenever it is non-null, even when it is empty, whereas the
            // title is skipped when empty.
            data.description?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .testTag(data.descriptionAutomationId)
                        .semantics { testTagsAsResourceId = true },
                    style = AppTheme.typography.body,
                )
            }
            // Action button
            data.ctaText?.let { ctaText ->
                ActionButton(
                    onClick = { data.onCtaClick?.invoke() },
                    text = ctaText,
                    modifier = Modifier.testTag(data.ctaResourceId),
                    size = ButtonSize.SMALL,
                    loading = false,
                )
            }
        }
    }
}

/**
 * Loading placeholder laid out like SnackbarBody's row: an iconMedium-sized box in the icon slot,
 * then a column of rounded placeholder lines.
 */
@Composable
fun SnackbarDividers() {
    val viewItemGap = AppTheme.spacing.m

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.m,
                vertical = AppTheme.spacing.s
            ),
        horizontalArrangement = Arrangement.spacedBy(
            viewItemGap,
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlaceholderBox(
            Modifier.size(AppTheme.sizes.iconMedium),
            false,
            0.dp,
            Color.Transparent,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Widths of 0.5, 1.0 and 0.3 of the column give a medium, a full and a short line,
            // each MinHeight tall and 6.dp apart.
            PlaceholderLine(
                widthFraction = 0.5f,
                height = MinHeight,
                cornerRadius = AppTheme.spacing.xl,
                inset = AppTheme.spacing.xxs,
            )
            PlaceholderLine(
                widthFraction = 1.0f,
                height = MinHeight,
                cornerRadius = AppTheme.spacing.xl,
                inset = AppTheme.spacing.xxs,
            )
            PlaceholderLine(
                widthFraction = 0.3f,
                height = MinHeight,
                cornerRadius = AppTheme.spacing.xl,
                inset = AppTheme.spacing.xxs,
            )
        }
    }
}

/**
 * Entry point for one snackbar; the caller's modifier is always extended to full width before the
 * surface is drawn.
 */
@Composable
fun SnackbarContent(
    data: SnackbarData,
    modifier: Modifier = Modifier,
) {
    // The colour comes from a when over six subtypes with no else branch, so a new SnackbarData
    // subtype will not compile here until it is handled; only Generic gets shadow elevation, and
    // every other subtype stays flat at 0.dp.
    Surface(
        modifier = if (data.onClick != null) {
            modifier
                .fillMaxWidth()
                .clickable {
                    data.onClick?.invoke()
                }
        } else {
            modifier.fillMaxWidth()
        },
        shape = RoundedCornerShape(SnackbarDimens.CornerRadius),
        color = when (data) {
            is SnackbarData.Error -> LocalAppColors.current.backgroundError
            is SnackbarData.Success -> LocalAppColors.current.backgroundSuccess
            is SnackbarData.Warning -> LocalAppColors.current.backgroundWarning
            is SnackbarData.Generic -> LocalAppColors.current.backgroundGeneric
            is SnackbarData.Loading -> LocalAppColors.current.backgroundLoading
            is SnackbarData.Info -> LocalAppColors.current.backgroundInfo
        },
        shadowElevation = if (data is SnackbarData.Generic) SnackbarDimens.Elevation else 0.dp,
    ) {
        if (data is SnackbarData.Loading) {
            SnackbarDividers()
        } else {
            SnackbarBody(data)
        }
    }
}
