/*
 * Draws the overview drawer as a top-aligned column of up to three sections. These are an optional
 * bullet list of highlights, the description, and an optional insider-tips heading with its text,
 * with theme spacers between them. The three helper functions at the end read colors, typography
 * and spacing from the current composition locals.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.mobile.android.R

@Composable
fun renderOverviewDrawer(data: PdpDrawerData.OverviewDrawerData, modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // An empty highlights list renders nothing, not even the spacer that follows, so the
        // description then starts at the top of the column.
        data.highlights.takeIf { it.isNotEmpty() }?.let { highlightPoints ->
            BulletList(
                list = highlightPoints,
                textStyle = LocalAppTypography.current.body.copy(color = LocalAppColors.current.textPrimary),
            )

            Spacer(Modifier.height(LocalAppDimensions.current.spacing.sectionGap))
        }

        Text(
            text = data.description,
            color = appColors().textPrimary,
            style = appTypography().body,
        )
        // A null insiderTips drops the whole block, including its leading spacer, which leaves the
        // description as the last item.
        data.insiderTips?.let { insiderTips ->
            Spacer(Modifier.height(appSpacing().sectionGap))
            Text(
                text = stringResource(id = R.string.orion_product_insider_tips_v2),
                color = appColors().textPrimary,
                style = appTypography().heading,
            )
            // The heading sits closer to its text, using headingGap rather than sectionGap.
            Spacer(Modifier.height(appSpacing().headingGap))
            Text(
                text = insiderTips,
                color = appColors().textPrimary,
                style = appTypography().body,
            )
        }
    }
}

// The theme's values as this drawer reads them: the same locals that its highlights read (LocalAppColors,
// LocalAppTypography, LocalAppDimensions' spacing).
@Composable
fun appColors() = LocalAppColors.current

@Composable
fun appTypography() = LocalAppTypography.current

@Composable
fun appSpacing() = LocalAppDimensions.current.spacing
