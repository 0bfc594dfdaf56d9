package unnamed

import com.velvizo.android.common.Media

/**
 * As a data class, equality and copy cover all eleven properties. toString is written by hand, so
 * any added property must also be listed there.
 */
data class LoadedState18(
    val isOffline: Boolean,
    val isFullscreen: Boolean,
    val hasUserAndProviderPhotos: Boolean,
    val userPhotosResponse: ec8,
    val providerPhotosResponse: ec8,
    val totalUserPhotos: Int,
    val totalProviderPhotos: Int,
    val fullScreenViewType: FullScreenViewType,
    val fullScreenPhotoIndex: Int,
    val fullScreenPhoto: Media.Photo?,
    val showSnackbar: Boolean
) : ViewState() {
    // Printed under the state's short name "Loaded".
    override fun toString(): String =
        "Loaded(isOffline=$isOffline, isFullscreen=$isFullscreen, hasUserAndProviderPhotos=$hasUserAndProviderPhotos" +
            ", userPhotosResponse=$userPhotosResponse, providerPhotosResponse=$providerPhotosResponse" +
            ", totalUserPhotos=$totalUserPhotos, totalProviderPhotos=$totalProviderPhotos" +
            ", fullScreenViewType=$fullScreenViewType, fullScreenPhotoIndex=$fullScreenPhotoIndex" +
            ", fullScreenPhoto=$fullScreenPhoto, showSnackbar=$showSnackbar)"
}
