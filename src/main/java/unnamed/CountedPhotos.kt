package unnamed

/** The PhotosAttributes fragment (`count photos { ... }`) that CountedPhotosAdapter reads, under the name TypenameAdapter7 gives it. */
typealias CountedPhotos = PhotosAttributes
