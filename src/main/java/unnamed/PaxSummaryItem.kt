package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.common.paxmix.AgeBandType

/**
 * One line of a price's traveller summary (AvailabilityMapper.toPaxList): an age band, how many
 * travellers of it, and the price per traveller.
 */
data class PaxSummaryItem(
    val type: AgeBandType,
    val count: Int,
    val price: Money,
)
