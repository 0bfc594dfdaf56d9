package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.media.PhotosResponse

/**
 * The photos query's data as the photos repository caches and serves it (PhotosFetcher stores
 * PhotosResponse): the set's count and its photos, each mapped as PhotoMapper maps a photo fragment.
 */
@Suppress("UNCHECKED_CAST")
fun PhotosData.toPhotosResponse(): PhotosResponse {
    val attributes = photos.photosAttributes
    return PhotosResponse(
        Media(
            attributes.count,
            attributes.photos.orEmpty().map { photo ->
                PhotoMapper.toPhoto(
                    PhotoAttributes(
                        photo.mediaSource,
                        // The sizes are the ImageSizeAttributes selections PhotoAttributes holds.
                        photo.sizes as List<ImageSize6>?,
                        photo.mediaIdentifier?.mediaIdentifierAttributes,
                    ),
                )
            },
        ),
    )
}
