/*
 * Serializes TravelCompanionSummaryRequest as a structure with one required element,
 * invitationCode. deserialize reads it and records whether it appeared. serialize always writes
 * it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TravelCompanionSummaryRequestSerializer : GeneratedSerializer<TravelCompanionSummaryRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest", this, 1).apply {
            addElement("invitationCode", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): TravelCompanionSummaryRequest {
        val input = decoder.beginStructure(descriptor)

        var invitationCode : String? = null
        var seen = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    invitationCode = input.decodeStringElement(descriptor, 0)
                    // Bit 0 is the only element bit, so seen is set to 1 directly rather than
                    // combined with or.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Passing the mask together with the possibly null code lets the constructor tell whether
        // invitationCode was absent.
        return TravelCompanionSummaryRequest(seen, invitationCode)
    }

    override fun serialize(encoder: Encoder, value: TravelCompanionSummaryRequest) {
        val output = encoder.beginStructure(descriptor)
        // invitationCode is written as a non-null string at index 0, the same index that
        // deserialize reads.
        output.encodeStringElement(descriptor, 0, value.invitationCode)
        output.endStructure(descriptor)
    }
}
