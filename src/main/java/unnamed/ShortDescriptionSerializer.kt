/*
 * Serializes ShortDescription as a structure of two fields, description and then highlights, both
 * marked as required in the descriptor. description uses the built-in String serializer, and
 * highlights uses the serializer at index 1 of ShortDescription.childSerializers. deserialize
 * accepts the fields in whatever order the decoder reports them and keeps a bit mask of the ones
 * it saw, which it passes to the constructor with the decoded values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.pdp.ShortDescription
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShortDescriptionSerializer : GeneratedSerializer<ShortDescription> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.pdp.ShortDescription",
        this,
        2,
    ).run {
        addElement("description", false)
        addElement("highlights", false)
        this
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // childSerializers holds lazy entries, and only entry 1 is read, through .value.
        val d = ShortDescription.childSerializers
        return arrayOf(
            String.serializer(),
            d[1].value,
        )
    }

    override fun deserialize(decoder: Decoder): ShortDescription {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val d = ShortDescription.childSerializers
        var description: String? = null
        var decoding = true
        // This is a bit mask, not a position: bit 1 means description was read and bit 2 means
        // highlights was read. For example, both fields give 1 or 2 = 3.
        var index = 0
        var model: List<*>? = null
        while (decoding) {
            val element = input.decodeElementIndex(descriptor)
            if (element != -1) {
                if (element != 0) {
                    if (element != 1) {
                        // Any index other than 0, 1 or -1 (end of structure) aborts decoding.
                        throw UnknownFieldException(element)
                    }
                    // The earlier highlights value is passed in as the previous value in case the
                    // element shows up again.
                    model = input.decodeSerializableElement(descriptor, 1, d[1].value, model) as List<*>?
                    index = index or 2
                } else {
                    description = input.decodeStringElement(descriptor, 0)
                    index = index or 1
                }
            } else {
                decoding = false
            }
        }

        input.endStructure(descriptor)
        // Only description present gives a mask of 1 and a null list.
        return ShortDescription(description, index, model)
    }

    override fun serialize(encoder: Encoder, value: ShortDescription) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val d = ShortDescription.childSerializers
        // Both fields are always written, in descriptor order.
        output.encodeStringElement(descriptor, 0, value.description)
        output.encodeSerializableElement(descriptor, 1, d[1].value, value.highlights)
        output.endStructure(descriptor)
    }
}
