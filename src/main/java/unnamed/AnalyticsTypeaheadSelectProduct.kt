/*
 * Describes one analytics event for a product picked from typeahead results and flattens it into a
 * parameter map under a fixed label. The map, hashCode and toString all follow the same full slot
 * layout. That layout includes origin, date, passenger and pax-mix slots this event never fills,
 * so each of those is written as null. Keep the three members in step when a slot is added or
 * moved.
 */
package unnamed

data class AnalyticsTypeaheadSelectProduct(
        val itemCategory: AnalyticsItemCategory,
        val itemId: String,
        val itemName: String,
        val destination: String?,
        val location: String?,
        val currency: String?,
        val price: Double?,
        val itemListName: ItemListName?,
        val index: Int?,
        val rating: Double?,
        val textInput: String?,
        val prePopulatedText: String?
) : AnalyticsEvent2() {

    /**
     * Returns the same event name for every instance, whatever the field values.
     */
    override val label: String get() =
            "vi_typeahead_select_product"

    /**
     * Builds the map from the fields alone, ignoring source, context and paramsType. Nullable
     * fields pass through as null, and itemCategory and itemListName contribute their
     * analyticsName rather than the object itself.
     */
    override fun emptyMapFor(source: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
            mapOf(
                    "item_category" to itemCategory.analyticsName,
                    "item_id" to itemId,
                    "item_name" to itemName,
                    "origin" to null,
                    "destination" to destination,
                    "location_id" to null,
                    "location" to location,
                    "currency" to currency,
                    "price" to price,
                    "start_date" to null,
                    "end_date" to null,
                    "number_of_passengers" to null,
                    "item_list_name" to itemListName?.analyticsName,
                    "index" to index,
                    "start_time" to null,
                    "rating" to rating,
                    "status" to null,
                    "tour_type" to null,
                    "pax_mix_infant" to null,
                    "pax_mix_child" to null,
                    "pax_mix_youth" to null,
                    "pax_mix_adult" to null,
                    "pax_mix_senior" to null,
                    "text_input" to textInput,
                    "pre_populated_text" to prePopulatedText,
                    "cg_type" to null,
                    "cg_score" to null,
                    "ranker_score" to null
            )

    // The always-null fields still count as hash slots, hence the powers of 31.
    override fun hashCode(): Int {
        var result = itemCategory.hashCode()
        result = result * 31 + itemId.hashCode()
        result = result * 31 + itemName.hashCode()
        // 961 is 31 squared: one multiply for the skipped origin slot and one for destination.
        result = result * 961 + (destination?.hashCode() ?: 0)
        result = result * 961 + (location?.hashCode() ?: 0)
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + (price?.hashCode() ?: 0)
        // 923521 is 31 to the fourth, covering startDate, endDate and numberOfPassengers plus
        // itemListName itself.
        result = result * 923521 + (itemListName?.hashCode() ?: 0)
        result = result * 31 + (index?.hashCode() ?: 0)
        result = result * 961 + (rating?.hashCode() ?: 0)
        // This is 31 to the eighth wrapped to a 32-bit Int. It covers seven null slots (status,
        // tourType and the five pax-mix slots) plus textInput.
        result = result * -1807454463 + (textInput?.hashCode() ?: 0)
        result = result * 31 + (prePopulatedText?.hashCode() ?: 0)
        // The last multiply by 31 cubed stands for the trailing cgType, cgScore and rankerScore
        // slots.
        return result * 29791
    }

    /**
     * Prints every slot in map order and writes the unused ones as a literal null, so the text
     * mirrors the layout hashCode uses.
     */
    override fun toString(): String =
            "AnalyticsTypeaheadSelectProduct(itemCategory=$itemCategory, itemId=$itemId, itemName=$itemName" +
                    ", origin=null, destination=$destination, locationId=null, location=$location" +
                    ", currency=$currency, price=$price" +
                    ", startDate=null, endDate=null, numberOfPassengers=null, itemListName=$itemListName" +
                    ", index=$index, startTime=null, rating=$rating" +
                    ", status=null, tourType=null, paxMixInfant=null, paxMixChild=null, paxMixYouth=null, paxMixAdult=null, paxMixSenior=null, textInput=$textInput" +
                    ", prePopulatedText=$prePopulatedText, cgType=null, cgScore=null, rankerScore=null)"
}
