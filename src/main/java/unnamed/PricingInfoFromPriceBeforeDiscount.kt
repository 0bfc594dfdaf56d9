package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.PricingInfo

/**
 * The product card's "from" price before its discount (ProductCardFactory's tagText): the comparison price
 * as PricingInfo shows it (with extra charges when they are shown), null when the product has none.
 */
val PricingInfo.fromPriceBeforeDiscount: Money?
    get() = getDisplayComparisonPrice()
