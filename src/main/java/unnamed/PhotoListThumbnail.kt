package unnamed

import com.velvizo.android.common.Media

/**
 * The thumbnail size of a product's photos (Product.photoSizes is a list of photos, each in its sizes; the
 * product cards read its thumbnail): the thumbnail among all the photos' sizes, as selectThumbnail picks it.
 */
fun List<Media.Photo>.selectThumbnail(): Media.PhotoSize? =
    flatMap { it.sizes }.selectThumbnail()
