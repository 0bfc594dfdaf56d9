/*
 * A BottomSheetAction that carries the PointDirections for a directions dialog.
 */
package unnamed

import com.velvizo.android.maps.ui.models.PointDirections

data class OpenDirectionsDialog(
    val directions: PointDirections
) : BottomSheetAction()
