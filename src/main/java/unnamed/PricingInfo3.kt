/*
 * Serializable wrapper for a single starting price, given as Money.
 */
package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.Serializable

@Serializable
data class PricingInfo3(
        val fromPrice: Money
) {
        /**
         * The printed name is PricingInfo, not the class name.
         */
        override fun toString(): String = "PricingInfo(fromPrice=$fromPrice)"
}
