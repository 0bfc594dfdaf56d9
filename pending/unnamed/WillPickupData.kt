package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * As a data class, equality covers both title and pickupPointCount.
 */
data class WillPickupData(
    val title: UiText.StringResource,
    val pickupPointCount: Int
) : DetailsState(null)
