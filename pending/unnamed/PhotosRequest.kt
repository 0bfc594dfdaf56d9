package unnamed

import com.velvizo.android.common.Media

/**
 * Identifies which product's photos to load, from which source and page.
 */
public data class PhotosRequest(
    val productCode: String,
    val mediaSource: Media.Source,
    val pagination: Pagination,
)
