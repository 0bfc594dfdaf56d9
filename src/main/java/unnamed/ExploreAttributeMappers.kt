package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Tag
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

/**
 * A shelf product as the explore feed shows it. A product without a title or default photo
 * cannot be shown and maps to null; ExploreMapper drops it.
 */
fun ExploreProductAttributes.toProduct(): Product? {
    val title = title?.text ?: return null
    val photo = defaultPhoto?.photoAttributes?.let { PhotoMapper.toPhoto(it) } ?: return null
    return Product(
        title = title,
        productCode = productCode,
        likelyToSellOut = likelyToSellOut ?: false,
        isFreeCancellation = cancellationPolicy?.freeCancellation ?: false,
        location = primaryLocation?.productLocationAttributes?.let {
            ProductLocation(it.displayName, it.city, it.region, it.country, it.latitude, it.longitude)
        },
        pricing = pricingInfo?.pricingInfoAttributes?.let { PricingInfoMapper.map(it) },
        defaultPhoto = photo,
        photoSizes = listOf(photo),
        reviewSummary = reviewSummary?.reviewSummaryAttributes?.toReviewSummary(),
        duration = itinerary?.itineraryDurationAttributes?.let { ItineraryDurationMapper.toItineraryDuration(it) },
    )
}

/** The review summary; each breakdown entry is the map of rating, count and percentage the adapter read. */
fun ReviewSummaryAttributes.toReviewSummary(): ReviewSummary =
    ReviewSummary(
        count = count,
        rating = exactRating,
        breakdown = ratingBreakdown.orEmpty().mapNotNull { entry ->
            val values = entry as? Map<*, *> ?: return@mapNotNull null
            ReviewSummary.Breakdown(
                count = (values["count"] as? Number)?.toInt() ?: 0,
                rating = (values["rating"] as? Number)?.toInt() ?: 0,
                percentage = (values["percentage"] as? Number)?.toDouble() ?: 0.0,
            )
        },
    )

/**
 * An attraction of an attraction shelf, in the destination the fragment names, with the image sizes
 * it selects. An attraction without a destination cannot be opened and maps to null;
 * ExploreMapper drops it.
 */
fun AttractionAttributes.toAttraction(): Attraction? {
    val destination = destination ?: return null
    val sizes = imageSizes.orEmpty().map { size ->
        val attributes = size.imageSizeAttributes
        Media.PhotoSize(attributes.url, attributes.width, attributes.height)
    }
    return Attraction(
        id = id,
        name = name,
        destinationId = destination.id,
        destinationName = destination.name,
        photoSizes = sizes,
        parentName = destination.parentName,
        description = description?.text,
        shortDescription = shortDescription?.text,
        productCount = productCount,
        roundedProductCount = roundedProductCount,
    )
}

/** A tag with the sizes of its images that have a URL. */
fun ExploreTagAttributes.toTag(): Tag =
    Tag(
        id = id,
        photoSizes = images.orEmpty().mapNotNull { image ->
            val url = image?.url ?: return@mapNotNull null
            Media.PhotoSize(url, image.width ?: 0, image.height ?: 0)
        },
        localisedName = localisedName,
    )

/** A shelf's show-more link: the destination (and tag) its list opens with; none without a destination. */
fun ExploreShowMoreAttributes.toExploreShowMore(): ExploreShowMore? {
    val destination = appliedFilters?.destination ?: return null
    return ExploreShowMore(count, destination.id, destination.name, appliedFilters?.tag?.id)
}
