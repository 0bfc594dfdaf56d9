package app.mobile.core.photos.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.mobile.core.photos.data.PhotoFetcherFactory
import app.mobile.core.photos.data.model.PreloadedPhotoGroups
import app.mobile.core.storage.LocalStore
import com.app.android.photos.data.model.Photo
import com.app.android.photos.data.model.PhotoGroup
import com.app.android.photos.data.model.PhotoSource
import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CacheFirstRequest
import unnamed.PhotosRequest
import unnamed.ReviewsPaginationRequest
import unnamed.unwrap

/**
 * One product's photos, fetched once for the whole photos activity (the gallery and the full
 * viewer share it). Preloaded groups are shown as they are; else every source's first page is
 * fetched at once. [photoGroups] holds the groups by source, or the fetch's failure.
 */
class PhotoFetcherViewModel(
    private val productCode: String,
    private val fetcherFactory: PhotoFetcherFactory,
    private val store: LocalStore,
    preloadedPhotoGroups: PreloadedPhotoGroups?,
) : ViewModel() {

    val photoGroups = MutableLiveData<Result<Map<PhotoSource, PhotoGroup>>>()

    init {
        if (preloadedPhotoGroups != null) {
            photoGroups.value = Result.success(
                mapOf(
                    PhotoSource.USER to preloadedPhotoGroups.userPhotoGroup,
                    PhotoSource.SUPPLIER to preloadedPhotoGroups.supplierPhotoGroup,
                )
            )
        } else {
            fetchPhotos(PhotoSource.ALL_SUPPORTED_SOURCES)
        }
    }

    fun fetchPhotos(sources: List<PhotoSource>) = fetch(FetchParams(sources, PAGE_SIZE))

    /** Fetches the first [FetchParams.limit] photos of each source; groups of other sources stay as they were. */
    fun fetch(params: FetchParams) {
        viewModelScope.launch {
            val fetched = try {
                Result.success(params.sources.associateWith { loadGroup(it, params.limit) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            val kept = photoGroups.value?.getOrNull().orEmpty()
            photoGroups.value = fetched.map { kept + it }
        }
    }

    private suspend fun loadGroup(source: PhotoSource, limit: Int): PhotoGroup {
        val request = PhotosRequest(productCode, source.mediaSource, ReviewsPaginationRequest(0, limit))
        val media = (fetcherFactory.loadPhotos(CacheFirstRequest(request)).first().unwrap() as PhotosResponse).media
        return PhotoGroup(source, media.count, media.photos.map { Photo.from(it, source) })
    }

    /** Which sources to fetch, and how many photos of each. */
    data class FetchParams(val sources: List<PhotoSource>, val limit: Int)

    /**
     * Builds the view model for whichever photo screen asks first. [photoViewerViewModelFactory]
     * is the full viewer's preloaded groups (the gallery passes none).
     */
    class Factory(
        private val productCode: String,
        private val fetcherFactory: PhotoFetcherFactory,
        private val store: LocalStore,
        private val photoViewerViewModelFactory: PreloadedPhotoGroups?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PhotoFetcherViewModel(productCode, fetcherFactory, store, photoViewerViewModelFactory) as T
    }

    companion object {
        // chosen: not shown in the code
        const val PAGE_SIZE = 50
    }
}
