/*
 * Immutable data for one time entry: its selection flag, grade code, total and comparison prices,
 * price lines, cut-off and extra-charge details, and optional capacity.
 */
package unnamed

import com.velvizo.android.common.Money

public data class TimeItem(
    public val time: String,
    public val selected: Boolean,
    public val gradeCode: String,
    public val rnplInclusions: List<Any?>,
    public val bookingCutOffData: BookingCutOffData?,
    public val totalPrice: Money,
    public val priceLines: List<Any?>,
    public val extraChargesData: ExtraChargesViewData?,
    public val capacity: Int?,
    public val hasSpecialOffer: Boolean,
    public val comparisonPrice: Money?,
)
