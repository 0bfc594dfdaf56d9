package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.search.SearchResultSource
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

/**
 * Converts generated GraphQL fragment data into the shared domain model.
 */
public object ProductMapper {
  /**
   * Maps the product fragment data to a [BaseProduct] domain object.
   * Returns null if fragment title is missing. Returns a BaseProduct with defaults for the following fields
   * missing from fragment data response: [ItineraryDuration.Fixed] of zero minutes if itineraryDuration is null.
   *
   * @param usedSearchRef Caller provided value, copied into BaseProduct. Not from fragment data.
   * @param cgType Caller provided value, copied into BaseProduct. Not from fragment data.
   * @param cgScore Caller provided value, copied into BaseProduct. Not from fragment data.
   * @param rankerScore Caller provided value, copied into BaseProduct. Not from fragment data.
   */
  public fun ProductFragment.toBaseProduct(
    usedSearchRef: String?,
    cgType: String?,
    cgScore: Double?,
    rankerScore: Double?,
    otherSources: List<SearchResultSource>?,
  ): BaseProduct? {
    // The elvis return makes title non-null for the rest of the function.
    val title = title.text ?: return null
    val itineraryDuration = ItineraryDurationMapper.toItineraryDuration(itinerary.itineraryDuration) ?:
        ItineraryDuration.Fixed(duration = Duration.Minutes(value = 0))
    val productCode = productCode
    val primaryTag = primaryTag?.id
    val pricingInfo = pricingInfo?.pricingInfoAttributes?.toPricingInfo()
    // A null photoSizes list yields no default photos instead of failing.
    val photos = defaultPhoto.photoAttributes.sizes?.map {
        PhotoMapper.toPhotoSize(photoSize = it.imageSizeAttributes) } ?: emptyList()
    // The fragment field is reached through this, because the local val shadows it.
    val reviewSummary =
        this.reviewSummary.reviewSummaryAttributes.toReviewSummary()
    val freeCancellation = cancellationPolicy.freeCancellation
    val likelyToSellOut = likelyToSellOut
    // Each location value is null when primaryLocation or its productLocationAttributes is null.
    // Latitude and longitude are taken separately, so they cannot be checked as a pair here.
    val primaryLocationCity = primaryLocation?.productLocationAttributes?.city
    val primaryLocationCountry = primaryLocation?.productLocationAttributes?.country
    val latitude = primaryLocation?.productLocationAttributes?.latitude
    val longitude = primaryLocation?.productLocationAttributes?.longitude
    // supplierPhotos and cancellationPolicy are required by the adapter, so they are read without
    // null checks.
    val supplierPhotos = PhotoMapper.toMedia(supplierPhotos = supplierPhotos.photos)
    return BaseProduct(title = title, productCode = productCode, primaryTagId = primaryTag, pricing =
        pricingInfo, photoSizes = photos, itinerary = itineraryDuration, reviewSummary =
        reviewSummary, freeCancellation = freeCancellation, likelyToSellOut = likelyToSellOut,
        city = primaryLocationCity, country =
        primaryLocationCountry, latitude = latitude, longitude = longitude, supplierPhotos =
        supplierPhotos, usedSearchRef = usedSearchRef, cgType = cgType, cgScore = cgScore,
        rankerScore = rankerScore, otherSources = otherSources)
  }
}
