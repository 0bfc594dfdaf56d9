/*
 * Pairs an age band with a count and serializes through AgeBandTypeCountSerializer rather than a
 * generated serializer.
 */
package unnamed

import com.velvizo.android.common.paxmix.AgeBandType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable(with = AgeBandTypeCountSerializer::class)
data class AgeBandTypeCount(
    val ageBandType: AgeBandType,
    val count: Int,
)
{
    /**
     * PUBLICATION lets several threads build a serializer at the same time and keeps the first
     * result stored, so no thread blocks on first use.
     */
    companion object {
        // Element serializers in descriptor order, as AgeBandTypeCountSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AgeBandType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
        )
    }
}
