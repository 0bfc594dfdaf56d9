/*
 * Builds the parameter map for a list-item impression event, picking its fields by the runtime
 * type of the wrapped item. Each branch either lays out its map inline or stamps the customer geo
 * on the item and asks the item for its own analyticsParams. Most branches also add the shelf
 * index. The branch's map is then merged with one that holds the constructor's list name.
 */
package unnamed

/**
 * The constructor is internal, so only code in the same module creates these events. usedSearchRef
 * and shelfIndex default to null, and a null is still written under its key rather than left out.
 */
data class AnalyticsViewListItemImpression internal constructor(
    private val item: AnalyticsItem,
    private val itemListName: AnalyticsListName,
    private val usedSearchRef: String? = null,
    private val shelfIndex: Int? = null
) : AnalyticsEvent() {
    override val label: String
        get() = "vi_list_item_impression"
    /**
     * customerGeo becomes the origin field, or is stamped onto the item before it builds its own
     * params. analyticsContext and paramsType are not read here.
     */
    override fun emptyMapFor(customerGeo: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        // The when has no else branch, so it compiles only while every possible type of item has a
        // branch here; a new item type needs one. In Kotlin's map plus, the right side wins on
        // duplicate keys, so the trailing item_list_name replaces any list name a branch set. For
        // example, an ArticleSection branch first writes ARTICLE's name, but the final map carries
        // itemListName's name. Product titles are cut to their first 100 characters, so a
        // 150-character title is sent as its first 100.
        return when (item) {
            is ArticleSection -> mapOf(
                "item_category" to ItemCategory.ARTICLE_SECTION.analyticsName,
                "item_id" to item.id,
                "item_name" to item.name,
                "item_list_name" to AnalyticsListName.ARTICLE.analyticsName,
                "index" to item.index
            )
            is Product -> item.withCustomerGeo(customerGeo).let { product ->
                mapOf(
                    "item_category" to ItemCategory.PRODUCT.analyticsName,
                    "item_id" to product.productCode,
                    "item_name" to product.productTitle.take(100),
                    "origin" to product.customerGeo,
                    "destination" to product.destinationCode,
                    "location_id" to product.locationId,
                    "location" to product.locationName,
                    "currency" to product.currencyCode,
                    "price" to product.price,
                    "item_list_name" to product.itemListName?.analyticsName,
                    "index" to product.index,
                    "used_search_ref" to usedSearchRef,
                    "average_rating" to product.averageRating,
                    "duration" to product.duration,
                    "total_reviews" to product.totalReviews,
                    "cg_type" to product.cgType,
                    "cg_score" to product.cgScore,
                    "ranker_score" to product.rankerScore,
                    "shelf_index" to shelfIndex
                )
            }
            is AttractionItem -> item.withCustomerGeo(customerGeo).analyticsParams(null) + mapOf("shelf_index" to shelfIndex)
            is GeoEventParams -> GeoEventParams(item.id, item.name, item.description, item.type, customerGeo, item.locationId).analyticsParams(null) + mapOf("shelf_index" to shelfIndex)
            is TagData -> mapOf(
                "item_category" to ItemCategory.TAG.analyticsName,
                "item_id" to item.tagId,
                "item_name" to item.title,
                "origin" to customerGeo,
                "item_list_name" to item.itemListName?.analyticsName,
                "index" to item.index
            ) + mapOf("shelf_index" to shelfIndex)
            is BookingAnalyticsEvent -> item.withCustomerGeo(customerGeo).analyticsParams() + mapOf("shelf_index" to shelfIndex)
            is CartItem -> mapOf(
                "item_id" to item.itemId,
                "item_name" to item.itemName,
                "location" to item.location,
                "currency" to item.currency,
                "price" to item.price,
                "destination" to item.destination,
                "origin" to customerGeo
            )
            is ReviewItem -> {
                // Reviews carry no origin and no shelf_index, unlike most other branches.
                mapOf(
                    "item_category" to ItemCategory.REVIEW.analyticsName,
                    "item_id" to item.id,
                    "item_list_name" to item.list?.analyticsName,
                    "index" to item.index
                )
            }
        } + mapOf("item_list_name" to itemListName.analyticsName)
    }
}
