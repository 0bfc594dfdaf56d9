/*
 * Builds a PhotosQuery from the request, mapping the media source enum and converting pagination
 * through toModel. It runs the query through apolloService, wraps the result in a ResultFlow, and
 * maps each emitted item, cast to PhotosData, into a photos response.
 */
package unnamed

import com.velvizo.android.common.Media
import kotlinx.coroutines.flow.map
import unnamed.ReviewsPaginationRequest as Pagination

/**
 * A [FlowSource2] which fetches photos for a product from GraphQL using a [PhotosRequest].
 */
internal class PhotosFetcher2(
    private val apolloService: ApolloService,
    private val photosRequest: PhotosRequest
) : FlowSource2 {
    override fun getFlow() = ResultFlow(
        apolloService.query(
            PhotosQuery(
                productCode = photosRequest.productCode,
                mediaSource = when (photosRequest.mediaSource) {
                    // The when is used as a value, so it must cover every Media.Source constant or
                    // this will not compile.
                    Media.Source.SUPPLIER -> MediaSource.SUPPLIER_PROVIDED
                    Media.Source.PROFESSIONAL -> MediaSource.PROFESSIONAL
                    Media.Source.USER -> MediaSource.USER
                },
                pagination = toModel(
                    photosRequest.pagination.let {
                        // Copies only offset and limit into the request type that toModel accepts.
                        Pagination(
                            offset = it.offset,
                            limit = it.limit,
                        )
                    }
                )
            ),
            null
        ),
        10
    ).map { (it as PhotosData).toPhotosResponse() }
}
