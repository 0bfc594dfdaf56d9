/*
 * Converts ContactCsResponse to and from kotlinx.serialization formats through its single element,
 * customerSupportNumbers, whose list serializer comes from the class's childSerializers table.
 * Deserialize reads element indices until the decoder signals the end and hands the constructor a
 * flag telling whether the field appeared. Serialize always writes that one element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** Serializer for [ContactCsResponse], which has the single element "customerSupportNumbers". */
object ContactCsResponseSerializer : GeneratedSerializer<ContactCsResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse", this, 1).apply {
            // Passing false marks the element as not optional, so formats treat it as required.
            addElement("customerSupportNumbers", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ContactCsResponse.childSerializers[0].value)

    override fun deserialize(decoder: Decoder): ContactCsResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializers = ContactCsResponse.childSerializers
        var list: List<*>? = null
        var decoding = true
        var seen = 0
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // An index of -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any index
            // other than 0 is rejected.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // The previous list goes in as the old value so a repeated key can merge into it,
                // and seen becomes 1 to record that the field was present.
                list = composite.decodeSerializableElement(descriptor, 0, serializers[0].value, list) as List<*>?
                seen = 1
                continue
            }
            decoding = false
        }
        composite.endStructure(descriptor)
        // For an empty object seen stays 0 and list stays null, and the constructor receives both.
        return ContactCsResponse(seen, list)
    }

    override fun serialize(encoder: Encoder, value: ContactCsResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            0,
            ContactCsResponse.childSerializers[0].value,
            value.customerSupportNumbers
        )
        composite.endStructure(descriptor)
    }
}
