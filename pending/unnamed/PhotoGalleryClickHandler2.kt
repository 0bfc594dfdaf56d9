/*
 * Serves as one Function1 for two photo gallery callbacks, chosen by targetScreen: 0 handles a
 * photo opened in full screen and updates the view model state, and any other value opens the
 * report screen for an id.
 */
package unnamed

import com.velvizo.android.photoviewer.ui.photoGallery.PhotoGalleryFragment
import com.velvizo.mobile.android.R

class PhotoGalleryClickHandler2(val fragment: PhotoGalleryFragment, val targetScreen: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(targetScreen) {
            0 -> {
                // p1 must be a FullScreenPhotoInfo here, or the cast throws ClassCastException.
                val photoInfo = p1 as FullScreenPhotoInfo
                with(fragment.viewModel) {
                    val currentState = photoState.value
                    if (currentState is LoadedState18) {
                        // Tracks only when a provider photo different from the one already shown
                        // is opened, because the state stores index + 1.
                        if (currentState.fullScreenViewType == FullScreenViewType.PROVIDER &&
                            currentState.fullScreenPhotoIndex != photoInfo.index + 1
                        ) {
                            trackingUseCase.track(
                                AnalyticsSupplierPhotoViewerImage(
                                    productCode = productCode, productGeoId = productGeoId?.toIntOrNull(),
                                    productID = photoInfo.photo?.mediaIdentifier?.id, imageNumber = photoInfo.index,
                                    totalImageCount = currentState.totalProviderPhotos
                                ))
                        }

                        // Nothing changes unless the state is already LoadedState18; the copy
                        // stores the photo, its view type and index + 1, and sets isOffline,
                        // isFullscreen and showSnackbar to false.
                        photoState.updateState(
                            null, currentState.copy(
                                isOffline = false, isFullscreen = false,
                                fullScreenViewType = photoInfo.fullscreenViewType,
                                fullScreenPhotoIndex = photoInfo.index + 1,
                                fullScreenPhoto = photoInfo.photo,
                                showSnackbar = false))
                    }
                }
            }

            else -> {
                // On this path p1 must be the reported id as a String, or the cast throws.
                val reportedId = p1 as String
                navigateSafely(findNavController(fragment), R.id.photo_gallery_to_report_screen,
                    ReportFragmentArgs(null, reportedId, true).toBundle())
            }
        }
    }
}
