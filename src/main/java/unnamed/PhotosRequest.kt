package unnamed

import com.velvizo.android.common.Media
import unnamed.ReviewsPaginationRequest as Pagination

/**
 * Identifies which product's photos to load, from which source and page.
 */
public data class PhotosRequest(
    val productCode: String,
    val mediaSource: Media.Source,
    val pagination: Pagination,
)

/** The page a PhotosRequest asks for, as the photos query's pagination input (offset and limit unchanged). */
fun toModel(pagination: Pagination): PaginationInput = PageInput(limit = pagination.limit, offset = pagination.offset)
