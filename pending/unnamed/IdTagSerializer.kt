@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringElementSerializer
import kotlinx.serialization.internal.BooleanSerializer as BooleanElementSerializer
import com.velvizo.android.viatorql.dtos.ttd.IdTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

/**
 * Four elements with fixed indexes: 0 id, 1 name, 2 tagIds, 3 selected. The descriptor,
 * childSerializers, deserialize and serialize must all use the same order.
 */
object IdTagSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.IdTag", this, 4)
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("name", false)
        pluginDescriptor.addElement("tagIds", false)
        pluginDescriptor.addElement("selected", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = IdTag.childSerializers
        val stringSerializer = StringElementSerializer
        // Order follows the element indexes. Only name is nullable, and tagIds uses IdTag's lazily
        // created serializer at slot 2.
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            lazySerializers[2].value,
            BooleanElementSerializer
        )
    }

    override fun deserialize(decoder: Decoder): Any {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = IdTag.childSerializers
        // Bit per element seen: 1 id, 2 name, 4 tagIds, 8 selected. For example, only id and
        // selected gives 9. The mask goes to the IdTag constructor along with the values.
        var seenMask = 0
        var selected = false
        var id: String? = null
        var name: String? = null
        var tagIds: List<*>? = null
        var decoding = true
        while (decoding) {
            // -1 means the structure is exhausted. Elements may arrive in any order.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The previous value is passed in, so a repeated element is decoded against
                    // what was already read.
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, StringElementSerializer, name
                    ) as String?
                    seenMask = seenMask or 2
                }
                2 -> {
                    tagIds = compositeDecoder.decodeSerializableElement(
                        descriptor, 2, lazySerializers[2].value as KSerializer<List<*>>, tagIds
                    ) as List<*>?
                    seenMask = seenMask or 4
                }
                3 -> {
                    selected = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return IdTag(seenMask, id, name, tagIds, selected)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val tag = value as IdTag
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = IdTag.childSerializers
        // id is written to slot 0, the same slot that deserialize reads back as id.
        compositeEncoder.encodeStringElement(descriptor, 0, tag.id)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringElementSerializer, tag.name)
        compositeEncoder.encodeSerializableElement(descriptor, 2, lazySerializers[2].value as KSerializer<List<*>>, tag.tagIds)
        compositeEncoder.encodeBooleanElement(descriptor, 3, tag.selected)
        compositeEncoder.endStructure(descriptor)
    }
}
