package app.mobile.core.photos.ui.full.state

import com.app.android.photos.data.model.Photo

/** What the full photo viewer shows: the fetch under way, the photos with the page to open on, or the error page. */
sealed class PhotoViewerState {
    object Loading : PhotoViewerState()

    data class Loaded(val photos: List<Photo>, val position: Int) : PhotoViewerState()

    object Error : PhotoViewerState()
}
