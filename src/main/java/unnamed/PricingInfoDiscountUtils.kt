/*
 * Rounded percent saved against comparisonPrice: 80 against 60 gives 25. Null if there is no
 * comparison price or the saving is under 1.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import kotlin.math.roundToInt

fun PricingInfo.discountPercentage(): Int? = this.comparisonPrice?.let {
    ((it.amount - this.getDisplayPrice().amount) / it.amount * 100)
        .roundToInt().takeIf { it >= 1 }
}
