/*
 * Converts UniqueContent to and from any kotlinx.serialization format as a structure of four
 * elements. The first is highlights, read with the first entry of UniqueContent.serializers; the
 * other three are the nullable strings insiderTips, longDescription and briefDescription. The
 * descriptor built once in init names these elements. Their order sets the element indexes that
 * childSerializers, deserialize and serialize all use.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UniqueContentSerializer : GeneratedSerializer<UniqueContent> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the full DTO path and 4 is the element count. Each element is added
        // with isOptional set to false.
        val descriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.PdpResponse.UniqueContent", this, 4)
        descriptor.addElement("highlights", false)
        descriptor.addElement("insiderTips", false)
        descriptor.addElement("longDescription", false)
        descriptor.addElement("briefDescription", false)
        this.descriptor = descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializer is held lazily, so reading value creates it on first use.
        val lazyIntrinsic = UniqueContent.serializers[0].value
        return arrayOf(
            lazyIntrinsic,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): UniqueContent {
        val beginStructure = decoder.beginStructure(descriptor)
        val list = UniqueContent.serializers
        var fieldIndex = 0
        var loop = true
        // Each field starts as null and keeps the last decoded value. A key that appears twice is
        // decoded again, and the previous value is passed to the decoder.
        var field = null as List<*>?
        var field2 = null as String?
        var field3 = null as String?
        var field4 = null as String?
        while (loop) {
            // Formats may return elements in any order. -1 ends the structure, and any other
            // unknown index throws UnknownFieldException.
            when (val i = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                // Each decoded element sets its bit in fieldIndex: 1, 2, 4 and 8 for indexes 0 to
                // 3. So decoding only highlights and briefDescription gives 9.
                0 -> {
                    field = beginStructure.decodeSerializableElement(descriptor, 0, list[0].value, field) as List<*>?
                    fieldIndex = fieldIndex or 1
                }
                1 -> {
                    field2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field2) as String?
                    fieldIndex = fieldIndex or 2
                }
                2 -> {
                    field3 = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field3) as String?
                    fieldIndex = fieldIndex or 4
                }
                3 -> {
                    field4 = beginStructure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field4) as String?
                    fieldIndex = fieldIndex or 8
                }
                else -> throw UnknownFieldException(i)
            }
        }
        beginStructure.endStructure(descriptor)
        // The constructor takes the seen-mask first and highlights last, which differs from the
        // descriptor order.
        return UniqueContent(fieldIndex, field2, field3, field4, field)
    }

    override fun serialize(encoder: Encoder, value: UniqueContent) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, UniqueContent.serializers[0].value, value.highlights)
        beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.insiderTips)
        beginStructure.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.longDescription)
        beginStructure.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.briefDescription)
        beginStructure.endStructure(descriptor)
    }
}
