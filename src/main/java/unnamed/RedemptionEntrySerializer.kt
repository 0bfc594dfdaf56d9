/*
 * Serializes RedemptionEntry as a structure with one required element, data, and hands the value
 * to CreditRedemptionSerializer in both directions. Deserialization loops over element indices
 * until the decoder reports the end, records in a bit mask which elements arrived, and passes the
 * mask and the value to RedemptionEntry's constructor. Encoding always writes the single element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RedemptionEntrySerializer : GeneratedSerializer<RedemptionEntry> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.credits.data.dtos.credits.CreditsLedger.Entry.Redemption", this, 1).apply {
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CreditRedemptionSerializer)

    override fun deserialize(decoder: Decoder): RedemptionEntry {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        var value: CreditRedemption? = null
        var shouldDecode = true
        while (shouldDecode) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldDecode = false
                0 -> {
                    // The previous value is passed in so a repeated data element can be merged.
                    // Bit 0 records that data was seen; if data never arrives, the mask stays 0
                    // and the value stays null.
                    value = composite.decodeSerializableElement(descriptor, 0, CreditRedemptionSerializer, value)
                    bitMask = bitMask or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder finishes reading this structure before
        // control returns to the caller.
        composite.endStructure(descriptor)
        return RedemptionEntry(bitMask, value)
    }

    override fun serialize(encoder: Encoder, value: RedemptionEntry) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CreditRedemptionSerializer, value.data)
        output.endStructure(descriptor)
    }
}
