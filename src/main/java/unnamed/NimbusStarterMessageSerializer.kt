/*
 * Serializes NimbusStarterMessage by hand as a structure of two string elements: messageRef at
 * index 0 and text at index 1, both marked required in the descriptor. deserialize reads the
 * elements in whatever order the decoder reports them and records each one it sees in a bit mask.
 * serialize writes both in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NimbusStarterMessageSerializer : GeneratedSerializer<NimbusStarterMessage> {
    /**
     * The element count of 2 must match the addElement calls, and their order sets the indexes
     * that deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.aiassistant.data.dtos.NimbusStarterMessage", NimbusStarterMessageSerializer, 2).apply {
            addElement("messageRef", false)
            addElement("text", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): NimbusStarterMessage {
        val dec = decoder.beginStructure(descriptor)
        var reading = true
        // Bit 1 marks messageRef and bit 2 marks text. With both read the mask is 3, and it goes
        // to the constructor together with the values, which may be null.
        var mask = 0
        var messageRef: String? = null
        var text: String? = null
        while (reading) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                // -1 is the decoder's signal that no elements remain; any index above 1 throws
                // UnknownFieldException.
                index == -1 -> {
                    reading = false
                }
                index == 0 -> {
                    messageRef = dec.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                index == 1 -> {
                    text = dec.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return NimbusStarterMessage(mask, messageRef, text)
    }

    override fun serialize(encoder: Encoder, value: NimbusStarterMessage) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.messageRef)
        output.encodeStringElement(descriptor, 1, value.text)
        output.endStructure(descriptor)
    }
}
