/*
 * Holds the loaded state of a photo gallery screen. It carries offline and fullscreen flags,
 * separate paged streams and counts for user and provider photos, and the current fullscreen view
 * type, index and photo.
 */
package unnamed

import androidx.paging.PagingData
import com.velvizo.android.common.Media
import kotlinx.coroutines.flow.Flow

/**
 * showSnackbar is only a flag carried in the state; toString prints every field under the short
 * name.
 */
data class LoadedState18(
    val isOffline: Boolean,
    val isFullscreen: Boolean,
    val hasUserAndProviderPhotos: Boolean,
    val userPhotosResponse: Flow<PagingData<Media.Photo>>,
    val providerPhotosResponse: Flow<PagingData<Media.Photo>>,
    val totalUserPhotos: Int,
    val totalProviderPhotos: Int,
    val fullScreenViewType: FullScreenViewType,
    val fullScreenPhotoIndex: Int,
    val fullScreenPhoto: Media.Photo?,
    val showSnackbar: Boolean
) : PhotoGalleryUiState() {
    // Printed under the state's short name "Loaded".
    override fun toString(): String =
        "Loaded(isOffline=$isOffline, isFullscreen=$isFullscreen, hasUserAndProviderPhotos=$hasUserAndProviderPhotos" +
            ", userPhotosResponse=$userPhotosResponse, providerPhotosResponse=$providerPhotosResponse" +
            ", totalUserPhotos=$totalUserPhotos, totalProviderPhotos=$totalProviderPhotos" +
            ", fullScreenViewType=$fullScreenViewType, fullScreenPhotoIndex=$fullScreenPhotoIndex" +
            ", fullScreenPhoto=$fullScreenPhoto, showSnackbar=$showSnackbar)"
}
