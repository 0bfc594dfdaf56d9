package app.mobile.core.photos.ui.full

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mobile.core.photos.ui.PhotoFetcherViewModel
import app.mobile.core.photos.ui.full.state.PhotoViewerState
import com.app.android.photos.data.model.PhotoGroup
import com.app.android.photos.data.model.PhotoSource
import com.velvizo.android.photoviewer.ui.full.FullPhotoViewerParam

/**
 * The full photo viewer's state: the photos of the param's display type, read from the activity's
 * shared photo fetcher, opened on the selected photo ([startPosition], found on the first load);
 * [pageEvents] carries the page shown.
 */
class FullPhotoViewerViewModel(
    val dataViewModel: PhotoFetcherViewModel?,
    private val param: FullPhotoViewerParam,
) : ViewModel() {

    val photos = MediatorLiveData<PhotoViewerState>(PhotoViewerState.Loading)

    val pageEvents = MutableLiveData<Int>()

    var startPosition = 0
        private set

    private var startFound = false

    init {
        dataViewModel?.let { photos.addSource(it.photoGroups, ::onPhotoGroups) }
    }

    private fun onPhotoGroups(result: Result<Map<PhotoSource, PhotoGroup>>) {
        val groups = result.getOrNull()
        if (groups == null) {
            photos.value = PhotoViewerState.Error
            return
        }
        val shown = param.displayType.sources.flatMap { groups[it]?.photos.orEmpty() }
        if (!startFound) {
            startPosition = shown.indexOf(param.selectedPhoto).coerceAtLeast(0)
            startFound = true
        }
        // A (re)load opens on the start position: the page is set before the photos are shown.
        pageEvents.value = startPosition
        photos.value = PhotoViewerState.Loaded(shown, startPosition)
    }

    fun onPageSelected(position: Int) {
        pageEvents.value = position
    }

    /** A fetch of the display type's sources that reaches at least the photo at [position]. */
    fun buildParams(position: Int) = PhotoFetcherViewModel.FetchParams(
        param.displayType.sources,
        maxOf(PhotoFetcherViewModel.PAGE_SIZE, position + 1),
    )

    class Factory(
        private val dataViewModel: PhotoFetcherViewModel?,
        private val param: FullPhotoViewerParam,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FullPhotoViewerViewModel(dataViewModel, param) as T
    }
}
