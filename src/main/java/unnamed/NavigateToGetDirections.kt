/*
 * A navigation action pairing a screen with the point directions to open.
 */
package unnamed

import com.velvizo.android.maps.ui.models.PointDirections

data class NavigateToGetDirections(
    val screen: Screen,
    val pointDirections: PointDirections
) : NavigationAction()
