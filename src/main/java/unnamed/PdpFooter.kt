/*
 * Renders the product page footer. PdpFooter checks data.isAvailable and shows the full footer
 * when it is true; otherwise it shows an error snackbar. The full footer lays out a row with a
 * weighted price column and the main action button, whose click and enabled state come from the
 * caller. Both variants apply the same withSize, background, Corner12 shape and applyFooterInsets
 * chain, so the frame stays the same when availability changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

@Composable
fun PdpFooter(
    data: FooterData,
    onCheckAvailabilityClick: ClickCallback,
    onFooterCtaClick: ClickCallback,
    isCtaEnabled: Boolean,
    modifier: Modifier,
) {
    // Only isAvailable decides the branch. The unavailable branch ignores both callbacks and
    // isCtaEnabled.
    if (data.isAvailable) {
        FooterContent(
            data = data,
            onCheckAvailabilityClick = onCheckAvailabilityClick,
            onFooterCtaClick = onFooterCtaClick,
            isCtaEnabled = isCtaEnabled,
            modifier = modifier,
        )
    } else {
        UnavailableFooter(modifier = modifier)
    }
}

@Composable
fun FooterContent(
    data: FooterData,
    onCheckAvailabilityClick: ClickCallback,
    onFooterCtaClick: ClickCallback,
    isCtaEnabled: Boolean,
    modifier: Modifier,
) {
    VelvizoSurface(
        modifier = modifier
            .withSize(1f)
            .background(VelvizoTheme.colorsLocal.current.backgroundSecondary, RoundedShapes.Corner12)
            .applyFooterInsets(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PriceSection(
                data = data,
                onCheckAvailabilityClick = onCheckAvailabilityClick,
            )
            // The button has no weight, so it keeps its own width and the weighted price section
            // fills the rest of the row.
            ActionButton(
                onClick = onFooterCtaClick,
                text = data.ctaLabel,
                modifier = Modifier.testTag("pdp_footer_main_cta"),
                enabled = isCtaEnabled,
            )
        }
    }
}

@Composable
fun UnavailableFooter(modifier: Modifier) {
    Box(
        modifier = modifier
            .withSize(1f)
            .background(VelvizoTheme.colorsLocal.current.backgroundSecondary, RoundedShapes.Corner12)
            .applyFooterInsets(),
    ) {
        // The title and description are read through stringResource, so they follow the current
        // configuration's locale.
        SnackbarContent(
            data = SnackbarData.Error(
                title = stringResource(R.string.velvizo_pdp_footer_unavailable_title),
                description = stringResource(R.string.velvizo_pdp_footer_unavailable_description),
                icon = Icon.WARNING,
            )
        )
    }
}

@Composable
fun RowScope.PriceSection(
    data: FooterData,
    onCheckAvailabilityClick: ClickCallback,
) {
    // weight(1f) needs the RowScope receiver, which is why PriceSection is declared as a RowScope
    // extension.
    Column(
        modifier = Modifier
            .weight(1f),
    ) {
        // A null price becomes an empty string, so the from-price line is still rendered when no
        // price is set.
        VelvizoText(
            text = stringResource(
                R.string.from_price,
                data.price.orEmpty(),
            ).makeNonBreaking(true),
            style = VelvizoTheme.typographyLocal.current.titleMedium,
            modifier = Modifier
                .testTag("pdp_lowest_price_value"),
        )

        val destinationPrice = data.destinationPrice
        // A price payable at the destination replaces the lowest price guarantee button. The
        // button appears only when destinationPrice is null.
        if (destinationPrice != null) {
            VelvizoText(
                modifier = Modifier
                    .padding(top = VelvizoTheme.dimensionsLocal.current.spacing.small.dp)
                    .testTag("pdp_extra_charges_value_footer"),
                text = stringResource(R.string.velvizo_pdp_paid_in_destination, destinationPrice),
                style = VelvizoTheme.typographyLocal.current.titleSmall,
            )
        } else {
            // This button fires the same onCheckAvailabilityClick the caller passed in, and its
            // loading flag is fixed to false.
            ActionButton(
                onClick = onCheckAvailabilityClick,
                text = stringResource(R.string.orion_lowest_price_guarantee),
                modifier = Modifier
                    .padding(top = VelvizoTheme.dimensionsLocal.current.spacing.small.dp)
                    .testTag("pdp_txt_lowest_price"),
                size = ButtonSize.SMALL,
                loading = false,
            )
        }
    }
}
