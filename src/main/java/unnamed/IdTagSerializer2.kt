/*
 * Reads and writes IdTag as a structure of three elements: a required id string, a nullable name,
 * and a tagIds list whose serializer comes from IdTag's own childSerializers. deserialize loops
 * over element indexes until the decoder reports the end. It records each field it sees as a bit
 * in a mask, which goes to the IdTag constructor along with the values. serialize writes the three
 * elements in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.filter.IdTag
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object IdTagSerializer2 : GeneratedSerializer<IdTag> {
    /**
     * The order of these elements fixes the indexes 0, 1 and 2 that both methods use, and none of
     * them is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.filter.IdTag",
            this,
            3
        ).apply {
            addElement(
                "id",
                false
            )
            addElement(
                "name",
                false
            )
            addElement(
                "tagIds",
                false
            )
        }

    /**
     * Index 2 uses the lazily held serializer from IdTag.childSerializers, the same one that
     * deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        IdTag.childSerializers[2].value
    )

    override fun deserialize(decoder: Decoder): IdTag {
        val descriptor = IdTagSerializer2.descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = IdTag.childSerializers
        var obj2: Any? = null
        var z = true
        var obj: Any? = null
        var obj3: Any? = null
        var i = 0

        while (z) {
            // An index of -1 ends the loop. Any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            val decodeElementIndex = input.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    obj = input.decodeStringElement(
                        descriptor,
                        0
                    )
                    // The presence mask sets 1 for id, 2 for name and 4 for tagIds. A payload with
                    // only id and tagIds yields 5.
                    i = i or 1
                } else if (decodeElementIndex == 1) {
                    obj2 = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        obj2
                    )
                    i = i or 2
                } else if (decodeElementIndex == 2) {
                    obj3 = input.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value,
                        obj3
                    )
                    i = i or 4
                } else {
                    throw UnknownFieldException(
                        decodeElementIndex
                    )
                }
            } else {
                z = false
            }
        }

        input.endStructure(descriptor)
        // Fields that never arrived stay null, which the nullable casts allow. The mask, passed
        // first, records which fields did arrive.
        return IdTag(
            i,
            obj as String?,
            obj2 as String?,
            obj3 as List<*>?
        )
    }

    override fun serialize(encoder: Encoder, value: IdTag) {
        val descriptor = IdTagSerializer2.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = IdTag.childSerializers
        // id is written as a plain string. name goes through the nullable path, so a null name is
        // encoded as null rather than skipped.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            value.name
        )
        output.encodeSerializableElement(
            descriptor,
            2,
            serializers[2].value,
            value.tagIds
        )
        output.endStructure(
            descriptor
        )
    }
}
