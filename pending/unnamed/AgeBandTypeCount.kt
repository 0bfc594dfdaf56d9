package unnamed

import com.velvizo.android.common.paxmix.AgeBandType
import kotlinx.serialization.Serializable

/**
 * Serializable pair of an age band type and its count. The count is not range-checked.
 */
@Serializable(with = AgeBandTypeCountSerializer::class)
data class AgeBandTypeCount(
    val ageBandType: AgeBandType,
    val count: Int,
)
