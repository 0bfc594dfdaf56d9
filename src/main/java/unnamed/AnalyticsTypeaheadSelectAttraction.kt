/*
 * Analytics event for picking an attraction from typeahead that sends all five fields as
 * parameters, with null text, geo or pre-populated values kept as null map entries.
 */
package unnamed

data class AnalyticsTypeaheadSelectAttraction(
    val index: Int,
    val attractionId: String,
    val textInput: String?,
    val geoId: String?,
    val prePopulatedText: String?
) : AnalyticsEvent() {
    override val label = "vi_typeahead_select_attraction"

    override fun emptyMapFor(
        key: String?,
        events: AnalyticsContext?,
        paramsType: ParamsType
    ) = mapOf(
        "attraction_id" to attractionId,
        "index" to index,
        "text_input" to textInput,
        "geo_id" to geoId,
        "pre_populated_text" to prePopulatedText
    )

    // Hashes the attraction id before the index
    override fun hashCode(): Int {
        var result = attractionId.hashCode()
        result = result * 31 + index
        // Null optional fields add 0, so with all three null the result is (h*31 +
        // index)*31*31*31, with h the attraction id's hash; Int arithmetic wraps on overflow.
        result = result * 31 + (textInput?.hashCode() ?: 0)
        result = result * 31 + (geoId?.hashCode() ?: 0)
        return result * 31 + (prePopulatedText?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "AnalyticsTypeaheadSelectAttraction(attractionId=" + attractionId + ", index=" + index +
            ", textInput=" + textInput + ", geoId=" + geoId + ", prePopulatedText=" + prePopulatedText + ")"
}
