package unnamed

/** A photo's address as the product page's photo section loads it: an image source over its URL. */
typealias NetworkUrl = UrlSource2

/**
 * The product page's photo section: the thumbnails of the travellers' photos of [productCode]. buildSections
 * hands the photo count as [productTitle]; [isVrOverview] is set when the thumbnails are the product's own
 * photo set rather than those collected from the reviews.
 */
data class PdpPhotoData(
    val productCode: String,
    val productTitle: Int,
    val thumbnailUrls: List<NetworkUrl>,
    val isVrOverview: Boolean,
) : PdpLegacySection(FeedItemType.PHOTOS)
