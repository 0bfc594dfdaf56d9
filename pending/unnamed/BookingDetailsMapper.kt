/*
 * Maps a booking record's nested bookingsListItemAttributes into a BookedItemResult. Departure
 * date, time and product time zone form the travel summary, the status is mapped with a fallback,
 * and product shelves become ProductShelf lists. The product photo and review flag are read with
 * defaults. Missing sections are tolerated: no shelves gives an empty list, no product gives an
 * empty Media.Photo, and no review counts as not submitted. isRecommendationEnabled is always true
 * in the result.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

fun Booking2.toBookingDetails(): BookedItemResult {
  val attrs = bookingsListItemAttributes
  val bookedItemId = attrs.id
  val productId = attrs.bookedProduct.id

  // Travel info summary
  val departureDate = attrs.travelInformation.departureDateTime.departureDate
  val departureTime = attrs.travelInformation.departureDateTime.departureTime
  val productTimeZone = attrs.travelInformation.departureDateTime.productTimezone.zoneId
  val zoneId = ProductTimeZone(productTimeZone)

  val departureDateTime = DepartureDateTime2(departureDate, departureTime, zoneId)
  val travelInfoSummary = BookingTravelInfoSummary(departureDateTime)

  // Booking status
  val bookingStatus = VelvizoComposeHelpers.toBookingStatus(attrs.status) ?: BookingStatus.OTHER

  // Shelves
  val shelves =
      attrs.shelves?.mapNotNull { shelf ->
        val shelfItem = shelf.onExploreProductShelf
        // mapNotNull drops shelves whose onExploreProductShelf is null, and also null products
        // inside a shelf. A kept shelf can therefore hold an empty product list.
        if (shelfItem != null) {
          val shelfId = UiHelpers.toExploreSectionId(shelfItem.shelfId)
          val title = shelfItem.title
          val products =
              shelfItem.products.mapNotNull { product ->
                if (product != null) {
                  val productCode = product.productCode
                  val productTitle = product.title.text ?: ""
                  val reviewSummary = product.reviewSummary
                  // Only the rating and review count are carried over; the review list is always
                  // empty.
                  val reviewStat =
                      ReviewSummary(reviewSummary.rating, reviewSummary.reviewCount, emptyList())
                  val defaultPhoto = product.defaultPhoto
                  val photo =
                      defaultPhoto.sizes?.map {
                        Media.PhotoSize(
                            it.imageSizeAttributes.url,
                            it.imageSizeAttributes.width,
                            it.imageSizeAttributes.height)
                      } ?: emptyList()
                  // A product without pricingInfo gets a null PricingInfo3, not a zero price.
                  val pricingInfo =
                      product.pricingInfo?.let { pricing ->
                        val fromPrice = pricing.fromPrice
                        val amount = fromPrice.priceAttributes.amount
                        val currency = fromPrice.priceAttributes.currency.currencyCode
                        val money = Money(amount, currency)
                        PricingInfo3(money)
                      }
                  Product13(productCode, productTitle, pricingInfo, photo, reviewStat)
                } else {
                  null
                }
              }
          ProductShelf(shelfId, title, products)
        } else {
          null
        }
      } ?: listOf()

  // Product photo
  val photo =
      attrs.product?.let { product -> PhotoMapper.toPhoto(product.image.photo) }
          ?: Media.Photo(null, listOf(), null)

  // Review submission status
  val hasSubmittedReview = attrs.review?.hasSubmittedReview ?: false

  return BookedItemResult(
      bookedItemId,
      productId,
      travelInfoSummary,
      bookingStatus,
      photo,
      shelves,
      hasSubmittedReview,
      isRecommendationEnabled = true)
}
