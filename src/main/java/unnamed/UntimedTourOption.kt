/*
 * Holds one tour option's display and booking data: its text, availability, grade code, total and
 * comparison prices, per-age-band price lines, and optional policies, capacity and booking
 * cut-off.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
// An option's age-band price lines (band, count, price), as AgeBandsData holds them.
import unnamed.AgeBandPriceLine as AgeBandPricing

import java.time.OffsetDateTime

/**
 * Every field is a constructor value, so data-class equality and copy cover all of them.
 */
data class UntimedTourOption(
    val title: String,
    val description: String,
    val isUnitPricing: Boolean,
    val isAvailable: Boolean,
    val gradeCode: String,
    val totalPrice: Money,
    val ageBandPrices: ArrayList<AgeBandPricing>,
    val cancellationPolicy: DetailedAvailabilityResponse.CancellationPolicy?,
    val rnplPolicy: String?,
    val extraChargesSummary: ExtraChargesSummary?,
    val capacity: Int?,
    val bookingCutOffTime: OffsetDateTime?,
    val hasSpecialOffer: Boolean,
    val comparisonPrice: Money?,
) : UniqueIdHolder()
