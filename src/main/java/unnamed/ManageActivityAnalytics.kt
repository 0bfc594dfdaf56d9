/*
 * An analytics event labelled vi_manage_activity for changes to a booked activity. It records
 * which of date, time and option changed, with the before and after values. It also records any
 * extra cost, item and transaction identifiers, and calendar type. The parameter map is built from
 * the fields alone, and the passed label, context and params type are ignored.
 */
package unnamed

import kotlin.collections.mapOf

data class ManageActivityAnalytics(
    val dateChanged: Boolean,
    val currentDate: String?,
    val newDate: String?,
    val timeChanged: Boolean,
    val currentTime: String?,
    val newTime: String?,
    val optionChanged: Boolean,
    val currentOption: String?,
    val newOption: String?,
    val otherOptionsAvailable: Boolean?,
    val extraCostFlag: Boolean,
    val extraCostCurrency: String?,
    val extraCost: Double?,
    val itemId: String?,
    val transactionId: String?,
    val calendarType: CalendarDisplayType?,
) : AnalyticsEvent2() {

    /**
     * This value is the same for every instance, whatever its fields hold.
     */
    override val label: String get() {
        return "vi_manage_activity"
    }

    /**
     * Every key is always present, and null fields become null values instead of being dropped.
     * For example, a time-only change still sends date_changed false alongside current_date.
     */
    override fun emptyMapFor(
        label: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        // calendar_type carries the type's analyticsName, or null when calendarType is null. Every
        // other entry is the raw field value.
        return mapOf(
            "date_changed" to dateChanged,
            "current_date" to currentDate,
            "new_date" to newDate,
            "time_changed" to timeChanged,
            "current_time" to currentTime,
            "new_time" to newTime,
            "option_changed" to optionChanged,
            "current_option" to currentOption,
            "new_option" to newOption,
            "other_options_available" to otherOptionsAvailable,
            "extra_cost_flag" to extraCostFlag,
            "extra_cost_currency" to extraCostCurrency,
            "extra_cost" to extraCost,
            "item_id" to itemId,
            "transaction_id" to transactionId,
            "calendar_type" to calendarType?.analyticsName
        )
    }

    /**
     * The text uses the name AnalyticsManageActivity and lists all sixteen fields.
     */
    override fun toString(): String {
        return "AnalyticsManageActivity(dateChanged=$dateChanged, currentDate=$currentDate, newDate=$newDate, " +
            "timeChanged=$timeChanged, currentTime=$currentTime, newTime=$newTime, optionChanged=$optionChanged, " +
            "currentOption=$currentOption, newOption=$newOption, otherOptionsAvailable=$otherOptionsAvailable, " +
            "extraCostFlag=$extraCostFlag, extraCostCurrency=$extraCostCurrency, extraCost=$extraCost, " +
            "itemId=$itemId, transactionId=$transactionId, calendarType=$calendarType)"
    }
}
