/*
 * Bundles resume, close and save callbacks; save receives an MmbTravellerInfo.
 */
package unnamed

data class UpdatePersonalInfoActions(
    val onResume: () -> Unit,
    val onCloseClick: () -> Unit,
    val onSaveClick: (MmbTravellerInfo) -> Unit
)
