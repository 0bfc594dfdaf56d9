package unnamed

import com.velvizo.android.common.Media

/** Maps the GraphQL photo fragment (PhotoAttributes) to the app's Media.Photo. */
object PhotoMapper {
    /**
     * A source or identifier type the app doesn't know gives a null source or identifier; missing
     * sizes give an empty list.
     */
    fun toPhoto(photo: PhotoAttributes): Media.Photo = Media.Photo(
        when (photo.mediaSource) {
            MediaSource.PROFESSIONAL -> Media.Source.PROFESSIONAL
            MediaSource.SUPPLIER_PROVIDED -> Media.Source.SUPPLIER
            MediaSource.USER -> Media.Source.USER
            MediaSource.UNKNOWN__, null -> null
        },
        photo.sizes.orEmpty().map { size ->
            val attributes = size.imageSizeAttributes
            Media.PhotoSize(attributes.url, attributes.width, attributes.height)
        },
        photo.mediaIdentifier?.let { identifier ->
            when (identifier.mediaIdentifierType) {
                MediaIdentifierType.PHOTO_ID ->
                    Media.MediaIdentifier(identifier.mediaRef, Media.MediaIdentifierType.PHOTO_ID)
                MediaIdentifierType.UNKNOWN__ -> null
            }
        },
    )

    /** One image size of a photo as the app's photo size. */
    fun toPhotoSize(photoSize: ImageSizeAttributes): Media.PhotoSize =
        Media.PhotoSize(photoSize.url, photoSize.width, photoSize.height)

    /** A photo set (supplier photos): each photo read as the single-photo fragment that it selects the same fields of. */
    fun toMedia(supplierPhotos: PhotosAttributes): Media = Media(
        supplierPhotos.count,
        supplierPhotos.photos.orEmpty().map { photo ->
            @Suppress("UNCHECKED_CAST")
            toPhoto(
                PhotoAttributes(
                    photo.mediaSource,
                    photo.sizes as List<ImageSize6>?,
                    photo.mediaIdentifier?.mediaIdentifierAttributes
                )
            )
        }
    )
}
