/*
 * Maps explore attribute objects into the domain ExploreResponse. toExploreResponse first picks an
 * ExploreType from the attributes' type. It then builds the header from the page title, link
 * texts, associated destination, upcoming booking and the header's own shelves, and finally maps
 * the screen's top-level shelves. Every shelf, whether in the header or at top level, goes through
 * toExploreSection with the same ExploreType. A shelf that maps to null is dropped from its list,
 * and the object keeps no state between calls.
 */
package unnamed

import com.velvizo.android.explore.data.dtos.explore.ExploreDisclaimer
import com.velvizo.android.explore.data.dtos.explore.ExploreDistance
import com.velvizo.android.explore.data.dtos.explore.ExploreHeader
import com.velvizo.android.explore.data.dtos.explore.ExploreProductWithDistance
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import com.velvizo.android.explore.data.dtos.explore.ExploreScreenAssociations
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.explore.data.dtos.explore.ExploreUpcomingBooking
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import unnamed.UiHelpers.Companion.toExploreSectionId

import java.time.ZoneId

@Suppress("DEPRECATION")
object ExploreMapper {
    /**
     * Tries the shelf variants in a fixed order and returns on the first one present: attraction,
     * banner, destination, product, products for tag, products with distance, tag, disclaimer,
     * then CRM content card. If a shelf carried two variants, the earlier check wins. Apart from
     * the destination and CRM cases, the nested attributes object must also be non-null, or the
     * check falls through to the next variant.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toExploreSection(
        shelf: ExploreShelfAttributes,
        id: ExploreSectionId,
        type: ExploreType,
    ): ExploreSection? {
        // mapNotNull drops null entries and any null result of toAttraction. exploreType is passed
        // only to the section kinds that take it.
        shelf.onExploreAttractionShelf?.exploreAttractionShelfAttributes?.let { attrs ->
            return ExploreSection.AttractionShelf(
                id = id,
                exploreType = type,
                title = attrs.title,
                attractions = attrs.attractions.mapNotNull { it?.attractionAttributes?.toAttraction() },
            )
        }
        // htmlContent is kept only when content is a String; any other type, or null, gives null.
        shelf.onExploreBanner?.exploreBannerAttributes?.let { attrs ->
            return ExploreSection.Banner(
                id = id,
                title = attrs.title,
                htmlContent = attrs.content as? String,
                ctaText = attrs.cta,
            )
        }
        // Each entry is cast to Destination?, so null entries are dropped and the list is expected
        // to hold only Destination values.
        shelf.onExploreDestinationShelf?.let { attrs ->
            return ExploreSection.DestinationShelf(
                id = id,
                title = attrs.title,
                destinations = attrs.destinations.mapNotNull { (it as Destination?)?.destinationAttributes?.toDestination() },
            )
        }
        shelf.onExploreProductShelf?.exploreProductShelfAttributes?.let { attrs ->
            return ExploreSection.ProductShelf(
                id = id,
                exploreType = type,
                title = attrs.title,
                products = attrs.products.mapNotNull { it?.exploreProductAttributes?.toProduct() },
                showMore = attrs.showMore?.exploreShowMoreAttributes?.toExploreShowMore(),
            )
        }
        shelf.onExploreProductsForTagShelf?.exploreProductsForTagShelfAttributes?.let { attrs ->
            return ExploreSection.ProductsForTagShelf(
                id = id,
                exploreType = type,
                title = attrs.title,
                tag = attrs.tag.exploreTagAttributes.toTag(),
                products = attrs.products.mapNotNull { it?.exploreProductAttributes?.toProduct() },
                showMore = attrs.showMore?.exploreShowMoreAttributes?.toExploreShowMore(),
            )
        }
        // An item is dropped when it is null or when its product maps to null. Both the kilometre
        // and the mile distance are copied unchanged, and the destination is optional.
        shelf.onExploreProductWithDistanceShelf?.exploreProductWithDistanceShelfAttributes?.let { attrs ->
            return ExploreSection.ProductsWithDistanceShelf(
                id = id,
                exploreType = type,
                title = attrs.title,
                productsWithDistance = attrs.products.mapNotNull { item ->
                    val shelfItem = item as ExploreProductWithDistance2? ?: return@mapNotNull null
                    val baseItem = shelfItem.product
                    val product = baseItem.exploreProductAttributes.toProduct() ?: return@mapNotNull null
                    val distance = ExploreDistance(
                        kilometres = shelfItem.distance.kilometres,
                        miles = shelfItem.distance.miles,
                    )
                    ExploreProductWithDistance(
                        product = product,
                        distance = distance,
                        destination = baseItem.primaryDestination?.destinationAttributes?.toDestination(),
                    )
                },
            )
        }
        // Entries are cast to ExploreTag?; null entries and tags without attributes are skipped.
        shelf.onExploreTagShelf?.exploreTagShelfAttributes?.let { attrs ->
            return ExploreSection.TagShelf(
                id = id,
                title = attrs.title,
                tags = attrs.tags.mapNotNull { (it as ExploreTag?)?.exploreTagAttributes?.toTag() },
            )
        }
        // disclaimer is null when disclaimerTarget is absent; otherwise it wraps the converted
        // target.
        shelf.onExploreDisclaimerShelf?.exploreDisclaimerShelfAttributes?.let { attrs ->
            return ExploreSection.DisclaimerShelf(
                id = id,
                disclaimer = attrs.disclaimerTarget?.let {
                    ExploreDisclaimer(target = it.toDisclaimerTarget())
                },
            )
        }
        // This section carries only the shelf id.
        shelf.onExploreCrmContentCardShelf?.let {
            return ExploreSection.CrmContentCardShelf(id = id)
        }
        // No variant matched; callers using mapNotNull leave this shelf out.
        return null
    }

    /**
     * A null exploreAttributes still yields a response: type UNKNOWN, a header with null texts and
     * no associations, and no sections.
     */
    fun toExploreResponse(exploreAttributes: ExploreAttributes?): ExploreResponse {
        // Any type not listed here, including a null type, becomes UNKNOWN.
        val exploreType = when (exploreAttributes?.type) {
            ShelfType2.EXPLORE -> ExploreType.EXPLORE
            ShelfType2.EXPLORE_WITH_BOOKING -> ExploreType.EXPLORE_WITH_BOOKING
            ShelfType2.EXPLORE_WITH_GEO -> ExploreType.EXPLORE_WITH_GEO
            ShelfType2.EXPLORE_IN_DESTINATION -> ExploreType.EXPLORE_IN_DESTINATION
            else -> ExploreType.UNKNOWN
        }
        val header = exploreAttributes?.let { exploreAttrs ->
            val headerAttrs = exploreAttrs.currentHeader.exploreHeaderAttributes
            ExploreHeader(
                title = headerAttrs.pageTitle,
                localizedLinkText = headerAttrs.headerLink?.localisedText,
                roundedLocalizedLinkText = headerAttrs.headerLink?.roundedLocalisedText,
                associations = headerAttrs.associations.associatedAttributes.let { assoc ->
                    ExploreScreenAssociations(
                        destination = assoc.destination?.destinationAttributes?.toDestination(),
                        booking = assoc.bookingItem?.attributes?.let { bookingAttrs ->
                            val departure = bookingAttrs.travelInformation.departureDateTime
                            // status falls back to UNAVAILABLE when toBookingStatus gives null,
                            // and photoSizes falls back to an empty list when there is no default
                            // photo. ZoneId.of throws a DateTimeException for a zone id it does
                            // not recognise, which would fail the whole mapping.
                            ExploreUpcomingBooking(
                                id = bookingAttrs.bookingReference,
                                productName = bookingAttrs.bookedProduct.name,
                                status = EnumMappers.toBookingStatus(bookingAttrs.status)
                                    ?: BookingStatus.UNAVAILABLE,
                                photoSizes = bookingAttrs.product?.defaultPhoto?.photoAttributes
                                    ?.let { PhotoMapper.toPhoto(it).sizes }
                                    ?: emptyList(),
                                dateTime = departure.productDateTime,
                                timeZone = ZoneId.of(
                                    departure.productTimezone.zoneId,
                                ),
                            )
                        },
                    )
                },
                sections = headerAttrs.shelves?.mapNotNull { item ->
                    item?.exploreShelfAttributes?.let {
                        // A null shelves list gives an empty list, and null items or items without
                        // attributes are skipped before mapping.
                        toExploreSection(
                            shelf = it,
                            id = it.id.toExploreSectionId(),
                            type = exploreType,
                        )
                    }
                } ?: emptyList(),
            )
        } ?: ExploreHeader(
            title = null,
            localizedLinkText = null,
            roundedLocalizedLinkText = null,
            associations = ExploreScreenAssociations(null, null),
            sections = emptyList(),
        )
        // Top-level sections come from the screen's shelves and are kept apart from the header's
        // shelves. A null exploreAttributes gives an empty list, and shelves that map to null are
        // skipped.
        return ExploreResponse(
            type = exploreType,
            header = header,
            sections = exploreAttributes?.shelves?.mapNotNull { item ->
                toExploreSection(
                    shelf = item.exploreShelfAttributes,
                    id = item.exploreShelfAttributes.id.toExploreSectionId(),
                    type = exploreType,
                )
            } ?: emptyList(),
        )
    }
}
