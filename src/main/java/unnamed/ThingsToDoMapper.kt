package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import com.velvizo.android.viatorql.dtos.ttd.Filter
import com.velvizo.android.viatorql.dtos.ttd.IdTag
import com.velvizo.android.viatorql.dtos.ttd.IdentifiableTags
import com.velvizo.android.viatorql.dtos.ttd.MapPin
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse

/**
 * Maps ThingsToDoQuery's data (ResponseMapper7 kinds 7, 9 and 11) to the things-to-do dtos: a product
 * card to a [BaseProduct], the map block to its pins and products, the filter blocks to [Filter]s.
 */
object ThingsToDoMapper {

    /**
     * Like ProductMapper.toBaseProduct for the search fragment: a card without a title maps to null,
     * and a duration that doesn't map becomes a fixed duration of zero minutes. The card selects no
     * coordinates, so latitude and longitude stay null.
     */
    fun toBaseProduct(card: ThingsToDoProductCardAttributes): BaseProduct? {
        val title = card.title.text ?: return null
        return BaseProduct(
            title = title,
            productCode = card.productCode,
            primaryTagId = card.primaryTag?.id,
            pricing = card.pricingInfo?.pricingInfoAttributes?.toPricingInfo(),
            photoSizes = PhotoMapper.toPhoto(card.defaultPhoto.media).sizes,
            itinerary = ItineraryDurationMapper.toItineraryDuration(card.itinerary.itineraryDurationAttributes)
                ?: ItineraryDuration.Fixed(Duration.Minutes(0)),
            reviewSummary = ReviewSummary(card.reviewSummary.count, card.reviewSummary.exactRating, emptyList()),
            freeCancellation = card.cancellationPolicy.freeCancellation ?: false,
            likelyToSellOut = card.likelyToSellOut,
            city = card.primaryLocation?.city,
            country = card.primaryLocation?.country,
            supplierPhotos = PhotoMapper.toMedia(card.supplierPhotos.photosAttributes),
        )
    }

    /**
     * The map's pins in their order, and the products of its product pins (placed at their pin). An
     * attraction pin without its attraction, and a product pin without a product, a title or a price,
     * cannot be shown and are dropped.
     */
    fun toMapData(map: ThingsToDoMapBlock): ThingsToDoMapResponse {
        val pins = ArrayList<MapPin>()
        val products = ArrayList<BaseProduct>()
        for (pin in map.pins.orEmpty()) {
            pin.onProductListAttractionMapPin?.let { attractionPin ->
                val attraction = attractionPin.attraction ?: return@let
                val coordinate = attractionPin.coordinateAttributes
                pins += MapPin.AttractionMapPin(
                    attraction.id,
                    attraction.name,
                    coordinate.latitude,
                    coordinate.longitude,
                    // chosen: not shown in the code (the adapter skips the attraction's destination
                    // coordinate, so the pin's own coordinate stands for it)
                    coordinate.latitude,
                    coordinate.longitude,
                    attraction.imageSizes?.firstOrNull()?.imageSizeAttributes?.url,
                )
            }
            pin.onProductListProductMapPin?.let { productPin ->
                val card = productPin.product?.thingsToDoProductCardAttributes ?: return@let
                val coordinate = productPin.coordinateAttributes
                val product = toBaseProduct(card)?.copy(latitude = coordinate.latitude, longitude = coordinate.longitude)
                    ?: return@let
                val pricing = product.pricing ?: return@let
                pins += MapPin.ProductMapPin(
                    product.productCode,
                    product.title,
                    pricing,
                    coordinate.latitude,
                    coordinate.longitude,
                    product.primaryTagId,
                    card.reviewSummary.exactRating.toFloat(),
                )
                products += product
            }
        }
        return ThingsToDoMapResponse(pins, products)
    }

    /**
     * The dynamic tag filters become one category filter, a tag per entry (its own id as its tag id
     * list); entries without a tag are dropped, and a missing selected counts as not selected. The
     * keyed filters (`filters`) are told apart by their FilterKey, whose values no file shows: they
     * are not mapped yet.
     */
    fun toFilters(thingsToDo: ThingsToDo): List<Filter> {
        val tags = thingsToDo.dynamicTagFilters.orEmpty().mapNotNull { filter ->
            // chosen: not shown in the code (a dynamic tag carries one id, so its tag id list is that id)
            filter.tag?.let { IdTag(it.id, it.localisedName, listOf(it.id), filter.selected ?: false) }
        }
        return if (tags.isEmpty()) emptyList() else listOf(Filter.Category(IdentifiableTags(null, tags)))
    }
}
