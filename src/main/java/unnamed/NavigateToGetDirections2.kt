/*
 * Navigation event pairing a Screen with PointDirections, compared by both values.
 */
package unnamed

import com.velvizo.android.maps.ui.models.PointDirections

data class NavigateToGetDirections2(
    val screen: Screen,
    val pointDirections: PointDirections
) : NavigationEvent()
