package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.PricingInfo

/** PricingInfo.getDisplayFromPrice() in the property form that CheckoutTrackingViewModel reads. */
val PricingInfo.displayFromPrice: Money
    get() = getDisplayFromPrice()
