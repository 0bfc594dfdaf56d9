/*
 * Maps a kind number to the kotlinx.serialization serializer of one model element, so a lazy
 * child-serializer table builds each entry only when it is invoked. Unknown kinds throw
 * IllegalArgumentException, and the suppression covers the final cast of each typed serializer to
 * KSerializer<Any>.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import com.velvizo.android.viatorql.dtos.pdp.ProductFeature
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.android.viatorql.dtos.shared.TravelerPickup
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Makes one element serializer of a model's lazy child-serializer table, chosen by kind
 * (PdpResponse.childSerializers: kinds 14 to 26, one per element that needs its own serializer).
 */
class ChildSerializerFactory(private val kind: Int) : () -> KSerializer<Any> {
    /**
     * Each call looks the serializer up through the reified serializer<T>(). Kinds 14 and 21, and
     * kinds 20 and 25, give the same list type, so each pair gets matching serializers.
     */
    override fun invoke(): KSerializer<Any> = when (kind) {
        14, 21 -> serializer<List<InclusionExclusionDetail>>()
        15 -> serializer<TravelerPickup>()
        16 -> serializer<ProductBadge>()
        17 -> serializer<List<ProductFeature>>()
        18 -> serializer<List<PdpShelf>>()
        19 -> serializer<ProductStatus>()
        20, 25 -> serializer<List<Review>>()
        22 -> serializer<List<String>>()
        23 -> serializer<List<PdpResponse.Language>>()
        24 -> serializer<List<FrequentAskedQuestion>>()
        26 -> serializer<TicketType>()
        else -> throw IllegalArgumentException("no child serializer of kind $kind")
    } as KSerializer<Any>
}
