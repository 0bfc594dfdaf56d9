/*
 * Compose UI for the still-interested section. It picks a layout from the number of destinations:
 * a banner card for exactly one, or a row of location chips for several. Both layouts get their
 * spacing from the theme's content padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R

object StillInterestedComponents {
    /**
     * Sample entries whose ids are their positions, "0" to "4", with empty click handlers and no
     * image.
     */
    private val previewDestinationList =
        listOf("Copenhagen", "Helsinki", "Oslo", "Reykjavik", "Stockholm")
            .mapIndexed { index, destinationName ->
                StillInterestedDestination(
                    id = index.toString(),
                    destinationName = destinationName,
                    onClick = {},
                    imageSource = null,
                )
            }

    @Composable
    fun DestinationsContent(destinations: ArrayList<StillInterestedDestination>, modifier: Modifier) {
        // An empty list draws nothing. One entry gets horizontal padding on the modifier, while
        // two or more use the same padding value as the gap between chips.
        when (destinations.size) {
            0 -> Unit
            1 ->
                with(destinations.first()) {
                    SingleDestinationCard(
                        geoId = id,
                        onClick = onClick,
                        destinationName = destinationName,
                        imageSource = imageSource ?: UrlImageSource(""),
                        modifier = modifier.padding(horizontal = iconsLocal.current.contentPadding),
                    )
                }
            else ->
                DestinationCards(
                    destinations = destinations,
                    modifier = modifier,
                    gap = iconsLocal.current.contentPadding,
                )
        }
    }

    @Composable
    private fun DestinationCards(
        destinations: ArrayList<StillInterestedDestination>,
        modifier: Modifier,
        gap: Dp,
    ) {
        // Each destination becomes one chip, keyed by its id and labelled with its name, and every
        // chip uses the filled location icon.
        val chipList =
            destinations
                .map {
                    ChipData(
                        key = it.id,
                        onClick = it.onClick,
                        label = it.destinationName,
                        leadingIcon = Icon.LOCATION_FILLED,
                    )
                }
        // screenArea receives the localized section title.
        ChipRow(
            chipList = chipList,
            screenArea = stringResource(R.string.velvizo_explore_still_interested_in),
            modifier = modifier,
            gap = gap,
        )
    }

    @Composable
    private fun SingleDestinationCard(
        geoId: String,
        onClick: () -> Unit,
        destinationName: String,
        imageSource: ImageSource,
        modifier: Modifier,
    ) {
        // The destination name fills the format argument of the message string.
        val message = stringResource(R.string.still_interested_in_ffffe986, destinationName)
        val action = stringResource(R.string.velvizo_explore_still_interested_in_description)
        // The banner data reuses the geo id as its id and forwards the click handler unchanged.
        val statusBannerData =
            StillInterestedCardData(
                id = geoId,
                message = message,
                actionText = action,
                imageSource = imageSource,
                onClick = onClick,
            )
        StatusBanner(data = statusBannerData, modifier = modifier)
    }
}
