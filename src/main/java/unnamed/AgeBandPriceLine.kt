/*
 * Pairs an age band type with a traveller count and a Money price.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.common.paxmix.AgeBandType

data class AgeBandPriceLine(
    val type: AgeBandType,
    val count: Int,
    val price: Money
)
