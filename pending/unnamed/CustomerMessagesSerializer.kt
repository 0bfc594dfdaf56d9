/*
 * Reads and writes a CustomerMessages value as a kotlinx.serialization structure with one element,
 * "data", whose content is handled by CustomerMessagesDataSerializer. Both directions share one
 * descriptor, so the element index 0 used when decoding and encoding must match the position given
 * in addElement. deserialize loops over element indexes until the decoder reports the end, and
 * keeps a bit mask of the elements it saw. It passes that mask and the decoded data to the
 * CustomerMessages constructor. serialize always writes the single element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object CustomerMessagesSerializer : GeneratedSerializer<CustomerMessages> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("customer_messages", this, 1).apply {
        // The false flag marks "data" as not optional in the descriptor.
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CustomerMessagesDataSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): CustomerMessages {
        val discriminator = descriptor
        var bitCode = 0
        var data: ItemListData? = null
        val composite: CompositeDecoder = decoder.beginStructure(discriminator)

        var complete = true
        while (complete) {

            val i = composite.decodeElementIndex(discriminator)

            when (i) {
                0 -> {
                    data = composite.decodeSerializableElement(discriminator, 0, CustomerMessagesDataSerializer, data)
                    // Bit 0x1 records that element 0 was present; with no "data" in the input the
                    // mask stays 0 and data stays null.
                    bitCode = bitCode or 0x1
                }
                -1 -> {
                    complete = false
                }
                else -> {
                    // Any index other than 0 or the end marker aborts decoding.
                    throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(discriminator)
        return CustomerMessages(bitCode, data)
    }

    override fun serialize(encoder: Encoder, value: CustomerMessages) {
        val discriminator = descriptor
        val output: CompositeEncoder = encoder.beginStructure(discriminator)
        output.encodeSerializableElement(discriminator, 0, CustomerMessagesDataSerializer, value.data)
        output.endStructure(discriminator)
    }
}
