/*
 * Navigation event carrying the Screen and the PointDirections to open directions with.
 */
package unnamed

import com.velvizo.android.maps.ui.models.PointDirections

data class OpenGetDirections(val screen: Screen, val pointDirections: PointDirections) : NavigationEvent()
