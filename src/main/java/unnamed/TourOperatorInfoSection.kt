/*
 * Lays out the tour operator drawer as one column: each title/value pair is a tightly spaced
 * stack, followed by every disclaimer in secondary text colour. Typography and colours come from
 * composition locals through @Composable getters, so they can only be read during composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvizo.android.pdp.ui.data.PdpDrawerData

@Composable
fun renderTourOperatorInfo(
    data: PdpDrawerData.TourOperatorInfoDrawerData,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            LocalDimens.current.spacing.large,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item is destructured into title and value; title needs resolving while composing,
        // but value is passed on as it is.
        data.dataListItems.forEach { (title, value) ->
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    LocalDimens.current.spacing.small,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                StyledText(title.resolveComposable(), typographyUtils.titleMedium)
                StyledText(text = value, typographyUtils.captionSmall)
            }
        }

        // Disclaimers come after all the items and share the outer large spacing, so they are
        // spaced apart the same way the item groups are.
        data.dsaDisclaimers.forEach { disclaimer ->
            StyledText(
                text = disclaimer,
                typographyUtils.overlineSmall,
                colorsUtils.getTextSecondary(),
            )
        }
    }
}

// The app theme as this section reads it (LocalAppTypography, LocalAppColors).
private val typographyUtils: TypographyStyles
    @Composable get() = LocalAppTypography.current

private val colorsUtils: ThemeColors
    @Composable get() = LocalAppColors.current

private fun ThemeColors.getTextSecondary() = textSecondary
