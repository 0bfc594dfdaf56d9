package unnamed

import com.velvizo.android.common.Media

class PhotoLoader(
	val networkStateRepository: ConfigHolder5,
	val photosRepository: PhotosFetcher,
) {
	fun loadPhotos(s: String, source: Media.Source): PhotoFlow {
		val request = PhotosRequest(s, source, Pagination2(0, 1))
		val state = PhotosRequestState(request)
		// The fetch and the follow-up task share one request state, and the result is mapped
		// afterwards.
		val fetchTask = PhotosFetchTask(this, state, null, 7)
		val chain = FlowOps.attach(SuspendFlow(fetchTask), PhotosFollowUpTask(this, state, null))
		val mapped = MappedFlow(chain, 8)
		return PhotoFlow(22, mapped, this)
	}
}
