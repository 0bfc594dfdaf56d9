package unnamed

import androidx.paging.compose.LazyPagingItems as PagedItems
import com.velvizo.android.common.Media
import unnamed.FullscreenViewType as GallerySource

class GalleryPhotoLambda(
    private val media: PagedItems<Media.Photo>,
    private val callback: (FullScreenPhotoInfo) -> Unit,
    private val owner: GallerySource,
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        // An index past the loaded items gives a null photo, but the callback still runs.
        val photo: Media.Photo? = if (media.itemCount > index) media.get(index) else null
        callback(FullScreenPhotoInfo(owner, photo, index))
    }
}
