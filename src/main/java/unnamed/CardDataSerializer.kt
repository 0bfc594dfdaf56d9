/*
 * Serializes BaseCardData as a structure with one element, id at index 0, encoded as a string.
 * deserialize reads elements until the decoder signals the end, then passes BaseCardData a bit
 * mask of the elements it saw together with the id. serialize writes id alone.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CardDataSerializer : GeneratedSerializer<BaseCardData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.uicomponentscompose.cards.CardData", this, 1).apply {
            // false marks id as not optional, so the descriptor treats it as required.
            addElement("id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): BaseCardData {
        var index: Int
        val input = decoder.beginStructure(descriptor)
        var id: String? = null
        var index1 = 1
        // Bit mask of the elements that were present
        var seen = 0
        while (index1 != 0) {
            index = input.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure value and stops the loop; any index other than
            // 0 throws UnknownFieldException.
            when (index) {
                -1 -> index1 = 0

                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    // Bit 0 records that id arrived; with no id element, seen stays 0 and id stays
                    // null.
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return BaseCardData(seen, id)
    }

    override fun serialize(encoder: Encoder, value: BaseCardData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.endStructure(descriptor)
    }
}
