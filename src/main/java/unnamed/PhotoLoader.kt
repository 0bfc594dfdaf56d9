package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.NetworkStateRepository as ConfigHolder5
import unnamed.ReviewsPaginationRequest as Pagination2

class PhotoLoader(
	val networkStateRepository: ConfigHolder5,
	val photosRepository: PhotosFetcher,
) {
	fun loadPhotos(s: String, source: Media.Source): Flow<Media> {
		val request = PhotosRequest(s, source, Pagination2(0, 1))
		// One photo is asked for: the answer's media carries the source's photo count. The cached
		// answer comes first, then the network's; a failure ends the flow with its throwable.
		return photosRepository.loadPhotos(RefreshingRequest(request))
			.map { (it.unwrap() as PhotosResponse).media }
	}
}
