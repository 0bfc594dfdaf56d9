/*
 * Reads and writes CreditsLedgerEntryAward as a structure with one required element, data, whose
 * value goes through CreditAwardSerializer. The descriptor fixes the element's name and index, and
 * childSerializers lists the same serializer. deserialize and serialize each work between
 * beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.credits.CreditAward
import com.velvizo.android.viatorql.dtos.credits.CreditAwardSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CreditsLedgerAwardSerializer : GeneratedSerializer<CreditsLedgerEntryAward> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.credits.data.dtos.credits.CreditsLedger.Entry.Award", this, 1).apply {

        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CreditAwardSerializer)

    override fun deserialize(decoder: Decoder): CreditsLedgerEntryAward {
        val beginStructure = decoder.beginStructure(descriptor)
        var award: CreditAward? = null
        var seenElements = 0
        // Loops until decodeElementIndex returns -1, the end marker; index 0 is the only element,
        // so any other index throws UnknownFieldException. If data never appears, award stays null
        // and seenElements stays 0.
        while (true) {
            val index = beginStructure.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                } else {
                    // The previous award is passed back in, so a repeated data key is decoded with
                    // the earlier value as its old value.
                    award = beginStructure.decodeSerializableElement(descriptor, 0, CreditAwardSerializer, award)
                    seenElements = 1
                }
            } else {
                break
            }
        }
        beginStructure.endStructure(descriptor)
        // seenElements goes to the constructor as a bitmask, where bit 0 means data was read.
        return CreditsLedgerEntryAward(seenElements, award)
    }

    override fun serialize(encoder: Encoder, value: CreditsLedgerEntryAward) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, CreditAwardSerializer, value.award)
        beginStructure.endStructure(descriptor)
    }
}
