package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the photo gallery screen shows (PhotoGalleryViewModel.photoState; PhotoGalleryFragment casts
 * photosFlow's value to it): [Unset] until the first load answers, then the loaded gallery
 * (LoadedState18), [EmptyContent] or [PhotoGalleryError].
 */
abstract class PhotoGalleryUiState

/** No answer yet: the state the gallery starts in. */
object Unset : PhotoGalleryUiState()

/** The product has no photos to show. */
object EmptyContent : PhotoGalleryUiState()

/** A failed load (PhotoGalleryViewModel.reportError): whether the device is online, and the retry. */
data class PhotoGalleryError(
    val isConnected: Boolean,
    val onRetry: () -> Unit,
) : PhotoGalleryUiState()

/**
 * The retry of a failed gallery load: loads the photo counts again in the view model's scope, as the
 * screen's reload does (DispatchSuspendLambda2 kind 12, flag set). [kind] is the tag the view model
 * builds it with (10).
 */
class PhotoGalleryRetry(
    private val viewModel: PhotoGalleryViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = DispatchSuspendLambda2(viewModel, true, null, 12) as suspend CoroutineScope.() -> Unit,
        )
    }
}
