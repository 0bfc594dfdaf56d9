/*
 * An immutable snapshot for a checkout screen: product identity, optional location, pricing and
 * start date, passenger counts by age group, optional cart eligibility, and session items.
 */
package unnamed

import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.checkout.CheckoutSessionItem
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import java.time.LocalDate

public data class FastCheckoutViewData(val productCode: String, val productTitle: String, val productLocation: ProductLocation?, val pricingInfo: PricingInfo?, val totalPassengers: Int, val infantCount: Int, val childrenCount: Int, val adultCount: Int, val startDate: LocalDate?, val isEligibleForCart: Boolean?, val items: List<CheckoutSessionItem>)
