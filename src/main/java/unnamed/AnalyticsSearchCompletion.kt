/*
 * Holds one search-completion analytics event: the text typed, the chosen result's position, how
 * many results were visible, the selected attraction, geo or tag ids, the date choices and the
 * adult and child counts. It reports the fixed label "vi_search_completion" and turns its fields
 * into a map of snake_case parameter names. equals, hashCode and toString all cover the same
 * fourteen constructor values in the same order, so equal events hash alike.
 */
package unnamed

public class AnalyticsSearchCompletion(
    public val textInput: String?,
    public val index: Int,
    public val resultsVisible: Int,
    public val searchType: String?,
    public val attractionId: String?,
    public val geoId: String?,
    public val tagId: String?,
    public val todaySelected: Boolean?,
    public val tomorrowSelected: Boolean?,
    public val calendarSelected: Boolean?,
    public val dateFrom: String?,
    public val dateTo: String?,
    public val paxMixAdult: Int?,
    public val paxMixChild: Int?
): AnalyticsEvent2() {
    /**
     * A constant string that is the same for every instance; it is not a constructor value, so
     * equals and hashCode leave it out.
     */
    public override val label: String
        get() = "vi_search_completion"

    /**
     * Ignores all three parameters, so the map depends only on this event's fields. Null fields
     * stay in the map as null values rather than being dropped.
     */
    public override fun emptyMapFor(
        userTrackingId: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        // mapOf keeps the order of its pairs, so keys come out in this order. Every key is
        // distinct, so no value overwrites another.
        return mapOf(
            "text_input" to textInput,
            "index" to index,
            "results_visible" to resultsVisible,
            "search_type" to searchType,
            "attraction_id" to attractionId,
            "geo_id" to geoId,
            "tag_id" to tagId,
            "today_selected" to todaySelected,
            "tomorrow_selected" to tomorrowSelected,
            "calendar_selected" to calendarSelected,
            "date_from" to dateFrom,
            "date_to" to dateTo,
            "pax_mix_adult" to paxMixAdult,
            "pax_mix_child" to paxMixChild
        )
    }

    /**
     * Null fields print as "null" through string concatenation; for example, textInput null and
     * index 2 start the output as "AnalyticsSearchCompletion(textInput=null, index=2".
     */
    public override fun toString(): String = buildString {
        append("AnalyticsSearchCompletion(")
        append("textInput=" + textInput)
        append(", index=" + index)
        append(", resultsVisible=" + resultsVisible)
        append(", searchType=" + searchType)
        append(", attractionId=" + attractionId)
        append(", geoId=" + geoId)
        append(", tagId=" + tagId)
        append(", todaySelected=" + todaySelected)
        append(", tomorrowSelected=" + tomorrowSelected)
        append(", calendarSelected=" + calendarSelected)
        append(", dateFrom=" + dateFrom)
        append(", dateTo=" + dateTo)
        append(", paxMixAdult=" + paxMixAdult)
        append(", paxMixChild=" + paxMixChild)
        append(")")
    }

    /**
     * Folds each field into the hash with a multiplier of 31, in constructor order. Int fields are
     * added as they are and null fields add 0, and the Int arithmetic wraps on overflow. For
     * example, textInput null, index 3 and resultsVisible 5 give 0, then 3, then 31*3+5 = 98.
     */
    public override fun hashCode(): Int {
        var hash: Int = textInput?.hashCode() ?: 0
        hash = ((31 * hash) + index)
        hash = ((31 * hash) + resultsVisible)
        hash = ((31 * hash) + (searchType?.hashCode() ?: 0))
        hash = ((31 * hash) + (attractionId?.hashCode() ?: 0))
        hash = ((31 * hash) + (geoId?.hashCode() ?: 0))
        hash = ((31 * hash) + (tagId?.hashCode() ?: 0))
        hash = ((31 * hash) + (todaySelected?.hashCode() ?: 0))
        hash = ((31 * hash) + (tomorrowSelected?.hashCode() ?: 0))
        hash = ((31 * hash) + (calendarSelected?.hashCode() ?: 0))
        hash = ((31 * hash) + (dateFrom?.hashCode() ?: 0))
        hash = ((31 * hash) + (dateTo?.hashCode() ?: 0))
        hash = ((31 * hash) + (paxMixAdult?.hashCode() ?: 0))
        return ((31 * hash) + (paxMixChild?.hashCode() ?: 0))
    }

    /**
     * The class is final, so the is check accepts only this exact type. Fields are compared with
     * == in constructor order, and the first mismatch returns false.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsSearchCompletion) return false
        if (textInput != other.textInput) return false
        if (index != other.index) return false
        if (resultsVisible != other.resultsVisible) return false
        if (searchType != other.searchType) return false
        if (attractionId != other.attractionId) return false
        if (geoId != other.geoId) return false
        if (tagId != other.tagId) return false
        if (todaySelected != other.todaySelected) return false
        if (tomorrowSelected != other.tomorrowSelected) return false
        if (calendarSelected != other.calendarSelected) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (paxMixAdult != other.paxMixAdult) return false
        if (paxMixChild != other.paxMixChild) return false
        return true
    }
}
