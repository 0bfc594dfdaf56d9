/*
 * Builds a TypeaheadResponse with at most one result per suggestion. Each suggestion becomes the
 * first kind it maps to, in this order: product, attraction, destination, geolocation, then
 * destination tag. Null suggestions, and suggestions that match no kind, are dropped. A null
 * results list gives an empty list.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Tag
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse

/**
 * Converts [TypeaheadSuggestionsData] to [TypeaheadResponse].
 */
fun TypeaheadSuggestionsData.toTypeaheadResponse(): TypeaheadResponse {
    // mapNotNull drops every null returned by the steps below, so unmatched suggestions leave no
    // gap in the list.
    val results = typeaheadSuggestions.results
        ?.mapNotNull { result ->
            if (result == null) return@mapNotNull null

            // Try to map ProductItem
            val productItem = result.exploreProductAttributes
                ?.toProduct()
                ?.let { TypeaheadResponse.Result.ProductItem(it) }
            // This early return gives products precedence: a suggestion carrying both product and
            // attraction attributes becomes a ProductItem.
            if (productItem != null) return@mapNotNull productItem

            // Try to map AttractionItem
            val attractionItem = result.attractionAttributes
                ?.toAttraction()
                ?.let { TypeaheadResponse.Result.AttractionItem(it) }
            // From here, each elvis stops at the first non-null branch, so destination attributes
            // win over geolocation, and geolocation wins over a destination tag.
            if (attractionItem != null) return@mapNotNull attractionItem

            // Then DestinationItem, GeoLocationItem and TagItem, in that order
            val destinationItem = result.destinationAttributes
                ?.let { TypeaheadResponse.Result.DestinationItem(it.toDestination()) }
                ?: result.geoLocationAttributes
                    ?.let { TypeaheadResponse.Result.GeoLocationItem(it.toGeoLocation()) }
                ?: result.onDestinationTag
                    ?.let { tagResult ->
                        val destinationAttrs = tagResult.destination?.destinationAttributes
                        val tag = tagResult.tag
                        // A tag suggestion is kept only when both its tag and its destination's
                        // attributes are present. If either is missing, it yields null and is
                        // dropped.
                        if (tag != null && destinationAttrs != null) {
                            // The last argument falls back from regionCode to localCode to the
                            // name. For example, a destination with no regionCode but a localCode
                            // passes the localCode.
                            Tag(
                                tag.id,
                                destinationAttrs.id,
                                destinationAttrs.name,
                                tagResult.name,
                                destinationAttrs.regionCode ?: destinationAttrs.localCode ?: destinationAttrs.name
                            )
                        } else {
                            null
                        }
                    }
                    ?.let { TypeaheadResponse.Result.TagItem(it) }

            // This is null when no branch matched, and mapNotNull then removes it.
            destinationItem
        }
        ?: emptyList()

    return TypeaheadResponse(results)
}
