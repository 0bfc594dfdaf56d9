/*
 * Reads and writes PaxRules as two elements, an int maxTravelers and an ageGroups list whose
 * serializer comes from PaxRules.childSerializers. deserialize collects the values and a presence
 * mask until the decoder signals the end, then builds PaxRules from the mask and the values.
 * serialize writes both elements in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.PaxRules
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object PaxRulesSerializer : GeneratedSerializer<PaxRules> {
    /**
     * The order in which elements are added sets index 0 for maxTravelers and index 1 for
     * ageGroups in both methods.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                    "com.velvizo.android.viatorql.dtos.booking.PaxRules",
                    this,
                    2
            ).apply {
                addElement(
                        "maxTravelers",
                        false
                )
                addElement(
                        "ageGroups",
                        false
                )
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            IntSerializer,
            PaxRules.childSerializers[1].value
    )

    override fun deserialize(decoder: Decoder): PaxRules {
        val descriptor = PaxRulesSerializer.descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = PaxRules.childSerializers
        var z = true
        // i holds maxTravelers and i2 holds the presence mask. If maxTravelers never arrives, i
        // stays 0 and bit 1 stays clear, which is how a missing value differs from a real 0.
        var i = 0
        var i2 = 0
        var obj2: Any? = null
        while (z) {
            // An index of -1 ends the loop. Any index other than 0 or 1 throws
            // UnknownFieldException.
            val decodeElementIndex = input.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = input.decodeIntElement(
                            descriptor,
                            0
                    )
                    // Reading both elements gives i2 = 3, and ageGroups alone gives 2.
                    i2 = i2 or 1
                } else if (decodeElementIndex == 1) {
                    obj2 = input.decodeSerializableElement(
                            descriptor,
                            1,
                            childSerializers[1].value,
                            obj2
                    )
                    i2 = i2 or 2
                } else {
                    throw UnknownFieldException(
                            decodeElementIndex
                    )
                }
            } else {
                z = false
            }
        }
        input.endStructure(descriptor)
        // The constructor takes the mask first, then maxTravelers, then ageGroups, which stays
        // null if it never arrived.
        return PaxRules(
                i2,
                i,
                obj2 as List<*>?
        )
    }

    override fun serialize(encoder: Encoder, value: PaxRules) {
        val descriptor = PaxRulesSerializer.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = PaxRules.childSerializers
        // Writes maxTravelers at index 0, then writes ageGroups at index 1 with the same lazily
        // held serializer that deserialize uses.
        output.encodeIntElement(descriptor, 0, value.maxTravelers)
        output.encodeSerializableElement(
                descriptor,
                1,
                serializers[1].value,
                value.ageGroups
        )
        output.endStructure(
                descriptor
        )
    }
}
