package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import com.velvizo.android.viatorql.dtos.ttd.DurationTag
import com.velvizo.android.viatorql.dtos.ttd.Filter
import com.velvizo.android.viatorql.dtos.ttd.IdTag
import com.velvizo.android.viatorql.dtos.ttd.IdentifiableTags
import com.velvizo.android.viatorql.dtos.ttd.LanguageTag
import com.velvizo.android.viatorql.dtos.ttd.MapPin
import com.velvizo.android.viatorql.dtos.ttd.PriceTag
import com.velvizo.android.viatorql.dtos.ttd.RatingTag
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import com.velvizo.android.viatorql.dtos.ttd.ValueTag
import com.velvizo.android.viatorql.dtos.ttd.ValueTags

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
     * keyed filters (`filters`) follow, each as the filter of its FilterKey (see [toFilter]).
     */
    fun toFilters(thingsToDo: ThingsToDo): List<Filter> {
        val tags = thingsToDo.dynamicTagFilters.orEmpty().mapNotNull { filter ->
            // chosen: not shown in the code (a dynamic tag carries one id, so its tag id list is that id)
            filter.tag?.let { IdTag(it.id, it.localisedName, listOf(it.id), filter.selected ?: false) }
        }
        val keyed = thingsToDo.filters.orEmpty().mapNotNull { toFilter(it.productListFilterAttributes) }
        return (if (tags.isEmpty()) emptyList() else listOf(Filter.Category(IdentifiableTags(null, tags)))) + keyed
    }

    /**
     * The price range becomes one tag of its bounds; an option filter a tag per value (its text, or
     * its value when it has none, and its description), whose code ValueConverter reads as the
     * schema's special, duration, language or time-of-day code. TAGS (the dynamic tags give the
     * categories) and the link filters map to null.
     */
    private fun toFilter(filter: ProductListFilterAttributes): Filter? {
        fun <V> tags(value: (String) -> V) = ValueTags(filter.name, filter.productListOptionFilterAttributes?.values.orEmpty()
            .map { ValueTag(it.text ?: it.value, it.description, value(it.value)) })
        return when (filter.key) {
            FilterKey.PRICE -> filter.productListRangeFilterAttributes?.let {
                Filter.Price(ValueTags(filter.name, listOf(ValueTag(filter.name, null, PriceTag(it.min?.value, it.max?.value)))))
            }
            FilterKey.DURATION -> Filter.Duration(tags { ValueConverter(20)(it) as DurationTag? })
            // chosen: not shown in the code (a rating value is its number of stars, the lowest rating it lets through)
            FilterKey.RATING -> Filter.Rating(tags { it.toFloatOrNull()?.let { stars -> RatingTag(stars, stars, null) } })
            FilterKey.TIME_OF_DAY -> Filter.TimeOfDay(tags { ValueConverter(22)(it) as FilterTimeOfDay })
            FilterKey.SPECIALS -> Filter.Special(tags { ValueConverter(19)(it) as SpecialFilter? })
            FilterKey.LANGUAGES -> Filter.Language(tags { ValueConverter(21)(it) as LanguageTag? })
            else -> null
        }
    }
}
