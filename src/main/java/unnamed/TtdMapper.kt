/*
 * Maps things-to-do API DTOs into domain models. A map response becomes pins and product items, an
 * attraction becomes its display data, and the API filter list becomes a Filters map keyed by
 * FilterType. The mappers copy fields across and fill missing text with empty strings. Most option
 * lists skip entries whose needed value is null rather than failing.
 */
package unnamed

import com.velvizo.android.common.IntRange
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.ttd.domain.model.TtdAttractionData
import com.velvizo.android.ttd.domain.model.TtdMapData
import com.velvizo.android.ttd.domain.model.TtdMapPin
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.ttd.domain.model.filter.options.RatingRangeOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.ttd.Filter
import com.velvizo.android.viatorql.dtos.ttd.MapPin
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse

import kotlin.math.roundToInt

/**
 * Attraction pins keep their coordinates and image. Product pins are named by the formatted
 * display-from price, or an empty string when formatting yields null, and get an icon derived from
 * the primary tag id.
 */
internal fun ThingsToDoMapResponse.toTtdMapData() = TtdMapData(
    mapPins = ArrayList(mapPins.map { mapPin ->
        when (mapPin) {
            is MapPin.AttractionMapPin -> TtdMapPin.TtdAttractionMapPin(
                mapPin.id,
                mapPin.name,
                mapPin.latitude,
                mapPin.longitude,
                mapPin.destinationLatitude,
                mapPin.destinationLongitude,
                mapPin.imageUrl,
            )

            is MapPin.ProductMapPin -> TtdMapPin.TtdProductMapPin(
                id = mapPin.id,
                name = mapPin.pricing.getDisplayFromPrice().formatMoneyAmount().orEmpty(),
                productTitle = mapPin.productTitle,
                latitude = mapPin.latitude,
                longitude = mapPin.longitude,
                displayClass = ProductUtils.toCategoryIcon(mapPin.primaryTagId),
                rating = mapPin.rating
            )
        }
    }),
    mapProductItems = ProductUtils.toProductItems(mapProducts)
)

/**
 * A null receiver gives null. Only photo sizes with a non-empty URL reach the hero photo, and a
 * missing description or parent name becomes an empty string.
 */
internal fun Attraction?.toTtdAttractionData(): TtdAttractionData? {
    // Only the photo list reads through the named lambda parameter; the other fields read the same
    // receiver implicitly, and the trending position is always left null.
    return this?.let { attraction ->
        TtdAttractionData(
            id = id,
            title = name,
            description = description.orEmpty(),
            destinationId = destinationId,
            destinationName = destinationName,
            parentName = parentName.orEmpty(),
            heroPhoto = Media.Photo(
                null,
                attraction.photoSizes.filter { it.url.isNotEmpty() },
                null
            ),
            trendingPositionInGeo = null
        )
    }
}

/**
 * An empty filter list gives null rather than an empty Filters. Each API filter fills the map slot
 * for its type, so a later filter of the same kind replaces an earlier one, because put on a map
 * keeps the last value.
 */
internal fun toFilters(
    currencyCode: String,
    apiFilters: List<Filter>
): Filters? = if (apiFilters.isEmpty()) null else Filters(
    buildMap {
        // Filters are read in list order, which matters only when two of them share a type.
        for (item in apiFilters) {
            // Category options skip tags without a name and carry the tag's id list. Time-of-day
            // options keep every tag and send the enum value's name. Duration, rating, special and
            // language options skip tags with no value. Rating bounds become whole numbers through
            // roundToInt, which rounds halves up, so 3.5 gives 4 and 4.4 gives 4. Language labels
            // are the locale's display language in the device's default display locale.
            when (item) {
                is Filter.Category -> put(
                    FilterType.CATEGORY,
                    MultiChoiceFilter(
                        filterType = FilterType.CATEGORY,
                        filterName = item.tags.name,
                        options = item.tags.tags.mapNotNull { tag ->
                            tag.name?.let { name ->
                                StringListChoiceOption(
                                    label = name,
                                    isSelected = tag.selected,
                                    apiValue = tag.tagIds,
                                )
                            }
                        },
                    )
                )

                is Filter.TimeOfDay -> put(
                    FilterType.TIME_OF_DAY,
                    MultiChoiceFilter(
                        filterType = FilterType.TIME_OF_DAY,
                        filterName = item.tags.name,
                        options = item.tags.tags.map { tag ->
                            StringChoiceOption(
                                label = tag.name,
                                description = tag.description,
                                apiValue = tag.value.name,
                            )
                        },
                    )
                )

                is Filter.Price -> item.tags.let {
                    // The price range comes from the first tag only, and first() throws when the
                    // tag list is empty. A missing bound becomes 0.0. Only the upper bound goes
                    // through roundToNearestHundred, and both amounts take the caller's currency
                    // code, with showPlus set on the range.
                    put(
                        FilterType.PRICE,
                        PriceRangeFilter(
                            filterType = FilterType.PRICE,
                            filterName = it.name,
                            maxMinRange = MoneyRange(
                                from = Money(
                                    amount = it.tags.first().value.from?.toDouble() ?: 0.0,
                                    currency = currencyCode,
                                ),
                                to = Money(
                                    amount = it.tags.first().value.to?.toDouble() ?: 0.0,
                                    currency = currencyCode,
                                ).roundToNearestHundred(),
                                showPlus = true
                            ),
                            null,
                        )
                    )
                }

                is Filter.Duration -> put(
                    FilterType.DURATION,
                    MultiChoiceFilter(
                        filterType = FilterType.DURATION,
                        filterName = item.tags.name,
                        options = item.tags.tags.mapNotNull { tag ->
                            tag.value?.let { value ->
                                IntRangeChoiceOption(
                                    label = tag.name,
                                    apiValue = IntRange(
                                        from = value.from,
                                        to = value.to,
                                    )
                                )
                            }
                        },
                    )
                )

                is Filter.Rating -> put(
                    FilterType.RATING,
                    RatingRangeFilter(
                        filterType = FilterType.RATING,
                        filterName = item.tags.name,
                        options = item.tags.tags.mapNotNull { tag ->
                            tag.value?.let { value ->
                                RatingRangeOption(
                                    label = tag.name,
                                    numOfStars = value.numStars,
                                    apiValue = IntRange(
                                        from = value.from?.roundToInt(),
                                        to = value.to?.roundToInt(),
                                    )
                                )
                            }
                        },
                    )
                )

                is Filter.Special -> put(
                    FilterType.MORE_SPECIALS,
                    MultiChoiceFilter(
                        filterType = FilterType.MORE_SPECIALS,
                        filterName = item.tags.name,
                        options = item.tags.tags.mapNotNull { tag ->
                            tag.value?.let { value ->
                                StringChoiceOption(
                                    label = tag.name,
                                    apiValue = value.name
                                )
                            }
                        },
                    )
                )

                is Filter.Language -> put(
                    FilterType.LANGUAGES,
                    LanguageChoiceFilter(
                        filterType = FilterType.LANGUAGES,
                        filterName = item.tags.name,
                        options = item.tags.tags.mapNotNull { tag ->
                            tag.value?.let { value ->
                                LocaleChoiceOption(
                                    label = value.locale.displayLanguage,
                                    apiValue = value.locale,
                                )
                            }
                        },
                    )
                )
            }
        }
    }
)
