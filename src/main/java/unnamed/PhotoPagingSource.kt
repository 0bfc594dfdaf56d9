package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import unnamed.ReviewsPaginationRequest as Pagination

/**
 * The photo gallery's pages of one product's photos from one [source] (DispatchingAction kind 21
 * builds one for each pager): the key is the offset of the page's first photo, and each page asks
 * the photos repository for [pageSize] photos from there. The last page is the one that reaches
 * the set's count or comes back empty. A failed fetch is the page's error.
 */
class PhotoPagingSource(
    private val productCode: String,
    private val photoRepository: PhotosFetcher,
    private val pageSize: Int,
    private val source: Media.Source,
) : PagingSource<Int, Media.Photo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media.Photo> {
        val offset = params.key ?: 0
        return try {
            val request = PhotosRequest(productCode, source, Pagination(offset, pageSize))
            // A cached page is served while it is valid, else the network's. chosen: not shown in the code
            val media = (photoRepository.loadPhotos(CacheFirstRequest(request)).first().unwrap() as PhotosResponse).media
            val next = offset + media.photos.size
            LoadResult.Page(
                data = media.photos,
                prevKey = if (offset == 0) null else maxOf(0, offset - pageSize),
                nextKey = if (media.photos.isEmpty() || next >= media.count) null else next,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the first photo. */
    override fun getRefreshKey(state: PagingState<Int, Media.Photo>): Int? = null
}
