/*
 * Reads and writes TransferLatestCartRequest through kotlinx.serialization, using one required
 * string element, visitorRef. deserialize walks element indices until the decoder reports the end,
 * then builds the request through its constructor that takes a presence mask. serialize hands the
 * writing of elements to the class's own write$Self, called between beginStructure and
 * endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.StringSerializer

// Here FieldSerializer is kotlinx.serialization's KSerializer (the override types need it).
private typealias FieldSerializer = KSerializer<*>

object TransferLatestCartRequestSerializer : GeneratedSerializer<Any?> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest",
        this,
        1,
    ).apply { addElement("visitorRef", false) }

    // There is one serializer per element, in descriptor order; visitorRef is a plain string.
    override fun childSerializers(): Array<FieldSerializer> {
        return arrayOf<FieldSerializer>(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): Any? {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var visitorRef: String? = null
        while (reading) {
            val index = structure.decodeElementIndex(descriptor)
            // -1 is the decoder's done marker. Index 0 is the only element, so any other index is
            // rejected.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                visitorRef = structure.decodeStringElement(descriptor, 0)
                // Bit 0 of the presence mask records that visitorRef was read. If the element
                // never appears, the mask stays 0 and visitorRef stays null.
                seen = 1
                continue
            }
            reading = false
        }
        structure.endStructure(descriptor)
        return TransferLatestCartRequest(seen, visitorRef, null)
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        val request = value as TransferLatestCartRequest
        val descriptor = this.descriptor
        val structure = encoder.beginStructure(descriptor)
        TransferLatestCartRequest.`write$Self$viatorql_release`(request, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
