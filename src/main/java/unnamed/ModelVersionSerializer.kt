/*
 * Converts ModelVersion to and from any kotlinx.serialization format under a fixed serial name,
 * where id is required and version and remoteVersion may be left out. The descriptor,
 * childSerializers, deserialize and serialize must all agree on the element indices 0 id, 1
 * version and 2 remoteVersion. deserialize reads the elements in whatever order the decoder yields
 * them and records each one it sees in a bit mask, then checks that mask after endStructure.
 * serialize always writes id, and writes each nullable string only when it is non-null or the
 * format asks for defaults. The suppressions and opt-in allow the internal GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException to be used.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ModelVersionSerializer : GeneratedSerializer<ModelVersion> {
    /**
     * The order of the addElement calls sets the element indices, and their number must match
     * elementsCount 3.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.inmobile.sse.models.ModelVersion",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement(name = "id", isOptional = false)
        addElement(name = "version", isOptional = true)
        addElement(name = "remoteVersion", isOptional = true)
    }

    /**
     * The serializers are listed in descriptor index order, and the nullable wrappers match the
     * two String? properties.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
    )

    public override fun deserialize(decoder: Decoder): ModelVersion {
        val input = decoder.beginStructure(descriptor = descriptor)

        // Bit n is set once element n has been read; for example, input holding only id and
        // remoteVersion leaves the mask at 0b101.
        var bitField0 = 0
        var prop_id = 0
        var prop_version: String? = null
        var prop_remoteVersion: String? = null

        decode@ while (true) {
            when (val index = input.decodeElementIndex(descriptor = descriptor)) {
                // The format signals that no elements remain, which ends the loop.
                CompositeDecoder.DECODE_DONE -> break@decode

                0 -> {
                    prop_id = input.decodeIntElement(descriptor = descriptor, index = 0)
                    bitField0 = bitField0 or 0b00000001
                }

                1 -> {
                    // The nullable path is used so that an explicit null in the input decodes to
                    // null rather than failing.
                    prop_version = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = prop_version,
                    )
                    bitField0 = bitField0 or 0b00000010
                }

                2 -> {
                    prop_remoteVersion = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = prop_remoteVersion,
                    )
                    bitField0 = bitField0 or 0b00000100
                }

                else -> throw UnknownFieldException(index = index)
            }
        }

        input.endStructure(descriptor = descriptor)

        // Only bit 0 is tested, because id is the only required element; for example, a mask of
        // 0b110 gives 0b110 and 1 = 0, so the check throws.
        if (bitField0 and 0b00000001 != 0b00000001) {
            throwMissingFieldException(bitField0, 0b00000001, descriptor)
        }

        // Elements absent from the input keep their initial values: id 0, version and
        // remoteVersion null.
        // Instead, an absent id throws MissingFieldException above, as the descriptor marks it required.
        return ModelVersion(
            id = prop_id,
            version = prop_version,
            remoteVersion = prop_remoteVersion,
        )
    }

    public override fun serialize(encoder: Encoder, value: ModelVersion) {
        val output = encoder.beginStructure(descriptor = descriptor)
        // id has no default, so it is written unconditionally.
        output.encodeIntElement(descriptor = descriptor, index = 0, value = value.id)
        // With version null and defaults not requested, the element is omitted entirely, and
        // deserialize reads that absence back as null.
        if (output.shouldEncodeElementDefault(descriptor = descriptor, index = 1) ||
            value.version != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.version,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor = descriptor, index = 2) ||
            value.remoteVersion != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.remoteVersion,
            )
        }
        // Closes the structure opened by beginStructure at the start of serialize.
        output.endStructure(descriptor = descriptor)
    }
}
