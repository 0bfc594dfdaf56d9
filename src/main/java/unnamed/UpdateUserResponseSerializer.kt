/*
 * Serializes UpdateUserResponse with kotlinx.serialization as a structure of two elements: userId
 * as a nullable string, and errors as a list whose serializer comes from
 * UpdateUserResponse.childSerializers. Decoding loops over element indexes in whatever order the
 * format yields them and records which were seen in a bit mask. It then hands the values and the
 * mask to the UpdateUserResponse constructor. Encoding always writes both elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
object UpdateUserResponseSerializer : GeneratedSerializer<UpdateUserResponse> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse",
            this,
            2
        )
        // Element order fixes the indexes used below: userId is 0 and errors is 1, and neither is
        // added as optional.
        generatedDescriptor.addElement("userId", false)
        generatedDescriptor.addElement("errors", false)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = UpdateUserResponse.childSerializers
        return arrayOf<KSerializer<*>>(StringSerializer.nullable, childSerializers[1].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): UpdateUserResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = UpdateUserResponse.childSerializers
        var local0 = null as String?
        var loop = true
        // Bit 1 marks userId as decoded and bit 2 marks errors. Input with only userId leaves the
        // mask at 1; input with both leaves it at 3.
        var bitMask0 = 0
        var local1 = null as List<*>?
        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as KSerializer<List<*>>,
                        local1
                    )
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments are positional: userId, then the seen mask, then errors.
        return UpdateUserResponse(local0, bitMask0, local1)
    }

    override fun serialize(encoder: Encoder, obj: UpdateUserResponse) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = UpdateUserResponse.childSerializers
        // userId goes through the nullable encoder, so a null value is handed to the format rather
        // than skipped here; errors is written on every call.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, obj.userId)
        composite.encodeSerializableElement(
            descriptor,
            1,
            childSerializers[1].value as KSerializer<List<*>>,
            obj.errors
        )
        composite.endStructure(descriptor)
    }
}
