package unnamed

import com.velvizo.android.common.Media

fun List<Media.PhotoSize>.selectThumbnail(): Media.PhotoSize? =
    pickPhotoSize(400, this)

fun List<Media.PhotoSize>.selectLarge(): Media.PhotoSize? =
    pickPhotoSize(3200, this)

fun Media.Photo.selectThumbnailFromPhoto(): Media.PhotoSize? =
    sizes.selectThumbnail()

fun Media.Photo.selectLargeFromPhoto(): Media.PhotoSize? =
    sizes.selectLarge()

// Smallest size at least targetWidth wide with a URL, else the widest narrower one with a URL.
fun pickPhotoSize(targetWidth: Int, sizes: List<Media.PhotoSize>): Media.PhotoSize? {
    // Sorting widest first lets findLast return the narrowest size that still meets targetWidth,
    // and find return the widest size below it.
    val sortedSizes = sizes.sortedByDescending { it.width }

    // Sizes with an empty url are skipped. For widths 200, 600 and 1200, a target of 400 gives 600
    // and a target of 3200 gives 1200. The result is null when no size has a url.
    return sortedSizes.findLast { it.width >= targetWidth && it.url.isNotEmpty() }
        ?: sortedSizes.find { it.width < targetWidth && it.url.isNotEmpty() }
}
