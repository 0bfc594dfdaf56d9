package unnamed

import androidx.annotation.DrawableRes

/**
 * A marker image given as a drawable resource. Equal ids are equal images, so the snapshot's
 * bitmap cache renders each resource once.
 */
data class ResourceMarkerImage(@DrawableRes val resId: Int) : MarkerImage()
