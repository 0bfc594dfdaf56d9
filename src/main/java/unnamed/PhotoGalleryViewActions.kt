/*
 * Groups the photo gallery's callbacks; fullscreenPhotoInfo takes an Int and onShowReport a
 * Boolean.
 */
package unnamed

public data class PhotoGalleryViewActions(
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val onPhotoClicked: () -> Unit,
    val fullscreenPhotoInfo: (Int) -> Unit,
    val onNavigateUp: () -> Unit,
    val onReportClicked: () -> Unit,
    val onShowReport: (Boolean) -> Unit
)
